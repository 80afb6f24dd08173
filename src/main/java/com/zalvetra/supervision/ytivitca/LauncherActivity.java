package com.zalvetra.supervision.ytivitca;

import com.zalvetra.supervision.R;

import app.client.core.widget.PrivacyDialog;
import app.core.common.base.BaseActivity;
import app.listeners.LauncherAgreementCallback;
import app.listeners.LauncherLoginListener;
import app.login.AppPreferences;
import app.login.LoginVerifier;
import android.app.Activity;

/**
 * The start: the privacy notice until it is agreed to, then home for a user who is logged in,
 * else one-tap sign-in and, failing that, the login guidance.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        if (AppPreferences.isAgreeProtocol()) {
            continueLaunch(this);
        } else {
            PrivacyDialog.show(this, new LauncherAgreementCallback(this));
        }
    }

    public static void continueLaunch(LauncherActivity activity) {
        if (AppPreferences.isLogin()) {
            enterHome(activity);
        } else {
            LoginVerifier.login(activity, new LauncherLoginListener(activity));
        }
    }

    public static void enterHome(LauncherActivity activity) {
        activity.launch(AppPreferences.getHasChooseExam() ? MainActivity.class : ChooseExamActivity.class);
        activity.finish();
    }

    public static void jumpTo(LauncherActivity activity, Class<? extends Activity> cls) {
        activity.launch(cls);
    }
}
