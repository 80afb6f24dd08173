/*
 * Runs when the cache-clear dialog button is pressed. It clears all app cache, shows a completion
 * toast, asks the settings screen to refresh its cache size, and then closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import app.login.CacheUtil;
import com.zalvetra.supervision.ytivitca.SettingActivity;

/**
 * 设置
 */
public class SettingCacheClearListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingCacheClearListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheUtil.clearAllCache(activity.mContext);
        Toast.makeText(activity.mContext, "缓存清除完成",
                Toast.LENGTH_SHORT).show();
        SettingActivity.refreshCacheSize(activity);
        dialog.dismiss();
    }
}
