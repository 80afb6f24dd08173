/*
 * Dialog handler that closes the dialog for any button pressed, without finishing or otherwise
 * changing the register screen behind it.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.RegisterActivity;

public class RegisterCancelDialogListener implements DialogInterface.OnClickListener {
    private final RegisterActivity activity;

    public RegisterCancelDialogListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
