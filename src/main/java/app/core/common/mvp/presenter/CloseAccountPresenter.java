/*
 * Asks the server to close the AppPreferences user's account; an accepted answer calls
 * onAccountClosed.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.CloseAccountView;
import app.login.AppPreferences;

public class CloseAccountPresenter extends BasePresenter<CloseAccountView> {

    public void closeAccount() {
        request(api().closeAccount(AppPreferences.getUserID()), result -> view.onAccountClosed());
    }
}
