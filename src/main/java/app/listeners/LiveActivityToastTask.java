/*
 * Shows or cancels a toast when posted. With showToast true it shows toastMessage through
 * ToastUtil using the activity's context; otherwise it cancels the current toast and ignores the
 * message.
 */
package app.listeners;

import app.login.ToastUtil;
import com.zalvetra.supervision.ytivitca.LiveActivity;

public class LiveActivityToastTask implements Runnable {
    private final LiveActivity activity;
    private final boolean showToast;
    private final String toastMessage;

    public LiveActivityToastTask(LiveActivity activity, boolean showToast, String toastMessage) {
        this.activity = activity;
        this.showToast = showToast;
        this.toastMessage = toastMessage;
    }

    @Override
    public void run() {
        if (showToast) {
            ToastUtil.show(activity.mContext, toastMessage, true);
        } else {
            ToastUtil.cancel();
        }
    }
}
