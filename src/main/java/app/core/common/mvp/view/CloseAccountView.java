/*
 * Screen callback that is told once the user's account has been closed.
 */
package app.core.common.mvp.view;

public interface CloseAccountView extends BaseView {
    void onAccountClosed();
}
