/*
 * Submits a caller-built FeedbackRequest; an accepted answer calls onFeedbackSent, a refused one
 * shows its msg.
 */
package app.core.common.mvp.presenter;

import com.zalvetra.supervision.bean.request.FeedbackRequest;

import app.core.common.mvp.view.FeedBackView;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public void submitFeedback(FeedbackRequest request) {
        request(api().submitFeedback(request), result -> view.onFeedbackSent());
    }
}
