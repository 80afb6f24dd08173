/*
 * Runs when the user answers the privacy dialog. It stores the agreement, initialises the
 * analytics SDK with the launcher's context, and then resumes the launch flow.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LauncherActivity;
import com.umeng.commonsdk.UMConfigure;
import app.login.AppPreferences;
import app.client.core.widget.PrivacyDialog;

public class LauncherAgreementCallback implements PrivacyDialog.OnPrivacyListener {
    public final LauncherActivity activity;
    
    public LauncherAgreementCallback(LauncherActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPrivacyAccepted(boolean accepted) {
        // The agreement is saved before the SDK starts and before launching continues, so later
        // steps that read the flag see it set.
        AppPreferences.setAgreeProtocol(true);
        UMConfigure.init(activity.mContext, "YOUR_UMENG_APP_KEY",
                "",
                UMConfigure.DEVICE_TYPE_PHONE, null);
        LauncherActivity.continueLaunch(activity);
    }
}
