/*
 * Turns a submitted feedback form into a FeedbackRequest for the lesson now playing and hands it
 * to the activity's presenter; closing the popup does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;
import app.core.common.mvp.presenter.FreeClassPresenter;

/**
 * 反馈提交监听
 */
public class FreeClassFeedbackListener implements FeedBackPopupWindow.FeedbackSubmitListener {
    public final FreeClassDetailActivity activity;

    public FreeClassFeedbackListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFeedbackSubmit(int type, String content) {
        // A class type of 1 gives log type 7, and any other class type gives 6.
        int logType = FreeClassDetailActivity.getClassType(activity) == 1 ? 7 : 6;
        // The lesson name is read at the current index, so the lesson list must hold that index.
        // The presenter must also be a FreeClassPresenter, or the cast throws.
        FeedbackRequest request = new FeedbackRequest(logType,
                FreeClassDetailActivity.getCourseId(activity),
                FreeClassDetailActivity.getLessonList(activity).get(FreeClassDetailActivity.getCurrentIndex(activity)).getLessonName(),
                type, content);
        ((FreeClassPresenter) FreeClassDetailActivity.getPresenter(activity)).submitFeedback(request);
    }

    @Override
    public void onClose() {}
}
