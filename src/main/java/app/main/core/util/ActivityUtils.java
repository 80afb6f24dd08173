package app.main.core.util;

import android.app.Activity;
import android.content.Context;

import app.core.common.manager.AppActivityManager;

public class ActivityUtils {

    /** Whether the screen opened last, and still open, has this simple class name. */
    public static boolean isTopActivity(Context context, String simpleClassName) {
        Activity top = AppActivityManager.getInstance().currentActivity();
        return top != null && top.getClass().getSimpleName().equals(simpleClassName);
    }
}
