/*
 * Title bar handler for the password setting screen. The left button acts as the back key, and the
 * right button is left without any action.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.PasswordSettingActivity;

public class PasswordSettingTitleListener implements TGTitle.TitleBarListener {
    public final PasswordSettingActivity activity;
    
    public PasswordSettingTitleListener(PasswordSettingActivity activity) {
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
