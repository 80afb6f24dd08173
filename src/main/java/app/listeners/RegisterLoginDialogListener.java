/*
 * Dialog button handler on the register screen. It opens LoginActivity, dismisses the dialog and
 * then finishes RegisterActivity, so going back from login does not return to registration.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LoginActivity;
import com.zalvetra.supervision.ytivitca.RegisterActivity;

public class RegisterLoginDialogListener implements DialogInterface.OnClickListener {
    private final RegisterActivity activity;

    public RegisterLoginDialogListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RegisterActivity.openActivity(activity, LoginActivity.class);
        dialog.dismiss();
        activity.finish();
    }
}
