/*
 * Result callback for a live task: it logs the message with both flags and, when built with
 * isAccept true, posts a SignInDialogTask to the activity's handler whatever isSuccess is.
 */
package app.listeners;

import com.gensee.taskret.OnTaskRet;
import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.login.AppLogger;

public class LiveTaskCallback implements OnTaskRet {
    public final LiveActivity activity;
    public final boolean isAccept;

    public LiveTaskCallback(LiveActivity activity, boolean isAccept) {
        this.activity = activity;
        this.isAccept = isAccept;
    }

    @Override
    public void onTaskRet(boolean isSuccess, int ret, String msg) {
        // The parts are joined with no separator; a message "ok" with both flags true logs
        // "oktruetrue".
        AppLogger.i("LiveActivity", msg + isSuccess + this.isAccept);
        if (this.isAccept) {
            LiveActivity.getHandler(activity).post(new SignInDialogTask(this));
        }
    }
}
