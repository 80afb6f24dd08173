/*
 * Confirms leaving a live session by dropping queued handler messages of type 10, finishing the
 * activity and dismissing the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LiveActivity;

/**
 * LiveExitDialogListener - 直播退出对话框监听器
 */
public class LiveExitDialogListener implements DialogInterface.OnClickListener {

    public final LiveActivity owner;

    public LiveExitDialogListener(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removing them first keeps a pending message 10 from being delivered after the user has
        // chosen to leave.
        LiveActivity.getHandler(owner).removeMessages(10);
        owner.finish();
        dialog.dismiss();
    }
}
