/*
 * On any dialog button, clears pending messages with code 10 from the handler that
 * LiveActivity.getHandler returns, so they are not delivered after exit. It then finishes the
 * activity and dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LiveActivity;

public class LiveTalkingExitDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveTalkingExitDialogListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        LiveActivity.getHandler(this.activity).removeMessages(10);
        this.activity.finish();
        dialogInterface.dismiss();
    }
}
