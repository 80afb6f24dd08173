/*
 * Moves the live screen from its prompt dialog to its operation dialog, dismissing the prompt
 * first and then showing the operation dialog.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.dialog.PromptDialog;

public class LiveDialogConfirmListener implements PromptDialog.LiveDialogListener {
    public final LiveActivity activity;

    public LiveDialogConfirmListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        LiveActivity.getPromptDialog(activity).dismiss();
        LiveActivity.getOperationDialog(activity).show();
    }
}
