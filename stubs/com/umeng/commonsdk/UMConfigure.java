/*
 * Plain stand-in for the analytics SDK (com.umeng.commonsdk), which is not rebuilt: init only
 * records that the app asked for it.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
