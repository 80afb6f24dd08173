/*
 * Dialog button handler on the register screen that restarts the flow. It opens a new
 * RegisterActivity with FromType "Register" and the current phone number, dismisses the dialog,
 * and finishes this activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zalvetra.supervision.ytivitca.RegisterActivity;

public class RegisterSignUpDialogListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterSignUpDialogListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putString("FromType", "Register");
        bundle.putString("RegisterPhone", RegisterActivity.getRegisterPhone(activity));
        RegisterActivity.openActivity(activity, RegisterActivity.class, bundle);
        dialog.dismiss();
        // finish runs last, after the new screen has been started from this activity.
        activity.finish();
    }
}
