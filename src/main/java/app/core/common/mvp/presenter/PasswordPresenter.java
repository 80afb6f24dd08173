/*
 * Registers a phone with a password, device number and channel, or resets its password given
 * twice, and passes the server's login data to the matching view callback.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.PasswordView;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public void register(String phone, String password, String deviceNo, String channel) {
        request(api().register(phone, password, deviceNo, channel), data -> view.onRegisterSuccess(data));
    }

    public void resetPassword(String phone, String password, String password2) {
        request(api().resetPassword(phone, password, password2), data -> view.onResetSuccess(data));
    }
}
