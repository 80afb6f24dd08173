/*
 * Title-bar listener for the register screen. A left tap is handled as back via onBackPressed, and
 * a right tap does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.RegisterActivity;

public class RegisterTitleListener implements TGTitle.TitleBarListener {
    private final RegisterActivity activity;

    public RegisterTitleListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
