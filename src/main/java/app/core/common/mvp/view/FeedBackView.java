/*
 * Screen callback that is told once the user's feedback has been sent.
 */
package app.core.common.mvp.view;

public interface FeedBackView extends BaseView {
    void onFeedbackSent();
}
