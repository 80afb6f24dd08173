/*
 * Handles a dialog button by finishing LiveActivity first and then dismissing the dialog. The
 * button index in which is ignored, so any button does this.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LiveActivity;

public class LiveEndedExitDialogListener implements DialogInterface.OnClickListener {
    private final LiveActivity activity;

    public LiveEndedExitDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
