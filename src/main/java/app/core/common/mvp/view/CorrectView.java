/*
 * Screen callback that is told once a correction has been submitted.
 */
package app.core.common.mvp.view;

public interface CorrectView extends BaseView {
    void onCorrectSubmitted();
}
