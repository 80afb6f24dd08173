package com.zalvetra.supervision;

import android.app.Application;

import app.login.PreferenceHelper;

/**
 * The application: opens the preferences store before any screen reads it.
 */
public class TGApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper.init(this);
    }
}
