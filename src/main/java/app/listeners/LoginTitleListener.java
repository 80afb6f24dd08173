/*
 * Title-bar listener for the login screen. The left button behaves as back through onBackPressed,
 * and the right button is ignored.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.LoginActivity;

public class LoginTitleListener implements TGTitle.TitleBarListener {
    private final LoginActivity activity;

    public LoginTitleListener(LoginActivity activity) {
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
