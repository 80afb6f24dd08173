package com.zalvetra.supervision;

import android.app.Application;

import app.core.common.config.AppConfig;
import app.login.PreferenceHelper;
import app.login.ToastUtil;

/**
 * The application: opens the preferences store and the toasts before any screen uses them.
 */
public class TGApplication extends Application {
    /** Where live replays stream from: the server's address. */
    public static String aliCdn = AppConfig.baseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper.init(this);
        ToastUtil.init(this);
    }
}
