/*
 * Confirms logout from the settings dialog. For a logged-in user it wipes stored user data, goes
 * back from settings, finishes MainActivity and opens the login guidance screen. Otherwise it only
 * shows an already-logged-out toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.login.AppPreferences;
import com.zalvetra.supervision.ytivitca.LoginGuidanceActivity;
import com.zalvetra.supervision.ytivitca.MainActivity;
import com.zalvetra.supervision.ytivitca.SettingActivity;
import app.core.common.manager.AppActivityManager;

/**
 * 设置
 */
public class SettingLogoutListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppPreferences.isLogin()) {
            AppPreferences.clearUserData();
            // The dialog is dismissed before the screen goes back, so it is not left attached to a
            // closing window.
            dialog.dismiss();
            activity.onBackPressed();
            AppActivityManager.getInstance().finishActivity(MainActivity.class);
            SettingActivity.openActivity(activity, LoginGuidanceActivity.class);
        } else {
            Toast.makeText(activity.mContext, "已退出登录", Toast.LENGTH_SHORT).show();
        }
    }
}
