/*
 * Turns a submission from the live feedback popup into a FeedbackRequest and passes it to the live
 * activity's presenter. Closing the popup finishes the activity. The listener reaches the activity
 * through the LiveFeedbackRunnable that created it.
 */
package app.listeners;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;
import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.core.common.mvp.presenter.LiveChatPresenter;

/**
 * LiveFeedbackPopupListener - 直播反馈弹窗监听器
 */
public class LiveFeedbackPopupListener implements FeedBackPopupWindow.FeedbackSubmitListener {

    public final LiveFeedbackRunnable runnable;

    public LiveFeedbackPopupListener(LiveFeedbackRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFeedbackSubmit(int type, String content) {
        // The request carries the fixed value 5, the live id parsed as an int, the room id, the
        // chosen type and the text. A non-numeric live id makes parseInt throw
        // NumberFormatException.
        FeedbackRequest request = new FeedbackRequest(5, Integer.parseInt(LiveActivity.getLiveId(runnable.owner)), 
            LiveActivity.getRoomId(runnable.owner), type, content);
        ((LiveChatPresenter) LiveActivity.getPresenter(runnable.owner)).submitFeedback(request);
    }

    @Override
    public void onClose() {
        // Closing the popup without submitting ends the live screen.
        runnable.owner.finish();
    }
}
