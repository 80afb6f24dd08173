/*
 * Screen callback that receives the server's login data after a successful login.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.TGSMSCode;

public interface LoginView extends BaseView {
    void onLoginSuccess(TGSMSCode data);
}
