/*
 * Handles the live feedback popup. A submit builds a feedback request for the current live and
 * hands it to the presenter, while closing the popup finishes the activity.
 */
package app.listeners;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;
import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;
import app.core.common.mvp.presenter.LiveChatPresenter;

public class FeedbackPopupListener implements FeedBackPopupWindow.FeedbackSubmitListener {
    public final FeedbackPopupTask task;
    
    public FeedbackPopupListener(FeedbackPopupTask feedbackPopupTask) {
        task = feedbackPopupTask;
    }
    
    @Override
    public void onFeedbackSubmit(int type, String content) {
        // The live ID must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException. The activity's presenter must be a LiveChatPresenter, or the cast
        // fails.
        FeedbackRequest request = new FeedbackRequest(5, Integer.parseInt(LiveCCDocActivity.getLiveId(task.activity)),
                LiveCCDocActivity.getLiveTitle(task.activity), type, content);
        ((LiveChatPresenter) LiveCCDocActivity.getPresenter(task.activity)).submitFeedback(request);
    }
    
    @Override
    public void onClose() {
        task.activity.finish();
    }
}
