/*
 * Loads a directory's live classes into showLiveClasses, sends a mobile request, and submits
 * feedback with a fixed thank-you message.
 */
package app.core.common.mvp.presenter;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.bean.request.MobileRequest;

import app.core.common.mvp.view.LiveView;

public class LiveChatPresenter extends BasePresenter<LiveView> {

    public void loadLiveClasses(int directoryId) {
        request(api().getLiveClasses(directoryId), result -> view.showLiveClasses(result));
    }

    public void sendMobile(MobileRequest request) {
        // An accepted answer is ignored, but a refused answer or a failed request still shows a
        // message.
        request(api().sendMobile(request), result -> {
        });
    }

    public void submitFeedback(FeedbackRequest request) {
        request(api().submitFeedback(request), result -> view.showMessage("反馈成功，感谢您的意见"));
    }
}
