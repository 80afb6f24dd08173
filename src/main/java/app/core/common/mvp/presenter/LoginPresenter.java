/*
 * Logs in by phone and password; an accepted answer's data goes to onLoginSuccess.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void login(String phone, String password) {
        request(api().login(phone, password), data -> view.onLoginSuccess(data));
    }
}
