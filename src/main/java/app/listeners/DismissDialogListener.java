/*
 * Dialog button handler used by ShowWinDialog's confirm button; a click only dismisses the dialog
 * it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final ShowWinDialog showWinDialog;

    public DismissDialogListener(ShowWinDialog showWinDialog) {
        this.showWinDialog = showWinDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
