/*
 * Second live operation dialog callback for one mode type fixed at construction. Confirm stores
 * the type, falls back to mode 1 when the activity reports that mode as unsupported, and then
 * applies it. Retry requests the type and then mode 1, in that order; dismiss does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.dialog.OperationDialog;

public class LiveRetryCallback implements OperationDialog.LiveOperationListener {
    public final LiveActivity activity;
    public final int type;

    public LiveRetryCallback(LiveActivity liveActivity, int type) {
        this.activity = liveActivity;
        this.type = type;
    }

    @Override
    public void onConfirm() {
        LiveActivity.setMode(this.activity, this.type);
        // The check runs after setMode, so it tests the type that was just stored.
        if (!LiveActivity.isModeSupported(this.activity)) {
            LiveActivity.setMode(this.activity, 1);
        }
        LiveActivity.applyMode(this.activity);
    }

    @Override
    public void onRetry() {
        LiveActivity.requestMode(this.activity, this.type);
        LiveActivity.requestMode(this.activity, 1);
    }

    @Override
    public void onDismiss() {
    }
}
