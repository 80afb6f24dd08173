/*
 * Maps the settings title bar's left button to the activity's back action, and ignores the right
 * button.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.SettingActivity;

/**
 * SettingTitleListener - 设置标题监听器
 */
public class SettingTitleListener implements TGTitle.TitleBarListener {

    public final SettingActivity owner;

    public SettingTitleListener(SettingActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onLeftClick() {
        // This goes through the activity's normal back handling, the same path as the system back
        // key.
        owner.onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
