/*
 * Handles the outcome of the login check on launch. Success goes straight to home. Failure logs
 * the reason, opens the login guidance screen and finishes the launcher.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LauncherActivity;
import com.zalvetra.supervision.ytivitca.LoginGuidanceActivity;
import app.core.common.manager.AppActivityManager;
import app.login.AppLogger;
import app.login.LoginVerifier;

public class LauncherLoginListener implements LoginVerifier.LoginCallback {
    public final LauncherActivity activity;
    
    public LauncherLoginListener(LauncherActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(String s) {
        AppLogger.i("一键登录", "失败：" + s);
        LauncherActivity.jumpTo(activity, LoginGuidanceActivity.class);
        // The launcher is finished only after the jump to the guidance screen has been started,
        // and it is finished through the app's activity manager.
        AppActivityManager.getInstance().finishActivity(activity);
    }
    
    @Override
    public void onSuccess(String s) {
        LauncherActivity.enterHome(activity);
    }
}
