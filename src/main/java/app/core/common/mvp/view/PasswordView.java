/*
 * Receives the login data after PasswordPresenter registers a phone or resets its password.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.TGSMSCode;

public interface PasswordView extends BaseView {
    void onResetSuccess(TGSMSCode data);

    void onRegisterSuccess(TGSMSCode data);
}
