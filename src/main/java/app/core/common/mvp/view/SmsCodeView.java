package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.bean.result.TGSMSCode;

/**
 * The screens that send and check SMS codes; each takes the answers of its own steps.
 */
public interface SmsCodeView extends BaseView {
    /** Sent, or refused for the phone: "004" registered already, "005" not registered. */
    void onCodeSent(BaseResult result);

    default void onCodeChecked() {
    }

    default void onLoginSuccess(TGSMSCode data) {
    }
}
