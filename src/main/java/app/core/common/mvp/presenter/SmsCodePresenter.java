/*
 * Sends SMS codes, checks them and logs in with one, and passes each answer to its SmsCodeView
 * callback.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.SmsCodeView;

public class SmsCodePresenter extends BasePresenter<SmsCodeView> {

    public void sendCode(String phone, String type) {
        // Both callbacks forward to onCodeSent, so the view reads the result code itself in either
        // case.
        request(api().sendCode(phone, type), result -> view.onCodeSent(result), result -> view.onCodeSent(result));
    }

    public void checkCode(String phone, String code) {
        request(api().checkCode(phone, code), result -> view.onCodeChecked());
    }

    public void smsLogin(String phone, String code) {
        request(api().smsLogin(phone, code), data -> view.onLoginSuccess(data));
    }
}
