/*
 * Shows a sign-in success dialog on the live activity for about two seconds, driven entirely by
 * the activity's handler. A single instance serves as both the show step and the close step.
 */
package app.listeners;

import android.app.Dialog;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.LiveActivity;


public class SignInDialogTask implements Runnable {
    public final LiveTaskCallback callback;
    /**
     * False before the dialog is shown and true while it is up; it is reset after dismissal, so
     * the task can be posted again.
     */
    public boolean dialogShowing;
    public Dialog dialogSucceed;

    public SignInDialogTask(final LiveTaskCallback callback) {
        this.dialogShowing = false;
        this.callback = callback;
    }

    // The first run shows the dialog and schedules itself again; the second run closes it.
    @Override
    public void run() {
        if (!this.dialogShowing) {
            // A new dialog is built on every show step and replaces any earlier reference.
            dialogSucceed = new Dialog(this.callback.activity.mContext, R.style.Dialog);
            this.dialogSucceed.setContentView(R.layout.dialog_sign_in_succeed);
            this.dialogSucceed.show();
            LiveActivity.getHandler(this.callback.activity).postDelayed(this, 2000L);
            this.dialogShowing = true;
            return;
        }
        this.dialogSucceed.dismiss();
        // Clears any pending post of this task that is still queued on the handler.
        LiveActivity.getHandler(this.callback.activity).removeCallbacks(this);
        this.dialogShowing = false;
    }
}
