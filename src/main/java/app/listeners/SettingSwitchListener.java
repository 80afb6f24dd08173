/*
 * Saves the switch's new state as the no-Wi-Fi playback preference through AppPreferences every
 * time it is toggled.
 */
package app.listeners;

import com.suke.widget.SwitchButton;
import com.zalvetra.supervision.ytivitca.SettingActivity;

import app.login.AppPreferences;

/**
 * SettingSwitchListener - 设置Switch监听器
 */
public class SettingSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final SettingActivity owner;

    public SettingSwitchListener(SettingActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean isOn) {
        // The value is written on each change, including when the switch is turned off.
        AppPreferences.setNowifiPlay(isOn);
    }
}
