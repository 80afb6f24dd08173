/*
 * Dialog button handler for the login screen that only dismisses the dialog, whichever button was
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LoginActivity;

public class LoginDialogListener implements DialogInterface.OnClickListener {
    private final LoginActivity activity;

    public LoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
