/*
 * Keeps one list of open screens in the order they opened. BaseActivity adds each screen on create
 * and removes it on destroy. Screens can be finished by instance or by class.
 */
package app.core.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so one can be closed from another.
 */
public class AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The screen opened last that is still open. */
    public Activity currentActivity() {
        // Null when no screen is open.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        // Skips a null screen and one already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates a copy so the list may change while screens are finishing.
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact class only, not subclasses.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
