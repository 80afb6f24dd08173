/*
 * Handles the live operation dialog for one mode type fixed at construction. Retry requests that
 * mode again and dismiss is passed to the activity. Confirm stores the type as the mode, then
 * performs the operation at once if the activity reports it is prepared, or otherwise only
 * refreshes the dialog's state.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.dialog.OperationDialog;

public class LiveConfirmCallback implements OperationDialog.LiveOperationListener {
    public final LiveActivity activity;
    public final int type;

    public LiveConfirmCallback(LiveActivity liveActivity, int type) {
        this.activity = liveActivity;
        this.type = type;
    }

    @Override
    public void onRetry() {
        LiveActivity.requestMode(this.activity, this.type);
    }

    @Override
    public void onDismiss() {
        LiveActivity.onOperationDismissed(this.activity);
    }

    @Override
    public void onConfirm() {
        LiveActivity.setMode(this.activity, this.type);
        if (LiveActivity.isPrepared(this.activity)) {
            LiveActivity.performOperation(this.activity);
        } else {
            // Not prepared yet: the mode is already stored, and only the dialog's state is
            // refreshed.
            LiveActivity.getOperationDialog(this.activity).refreshState();
        }
    }
}
