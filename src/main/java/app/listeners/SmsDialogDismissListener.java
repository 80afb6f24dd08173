/*
 * Dialog button handler for the SMS login screen that only dismisses the dialog, whichever button
 * was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.SMSLoginActivity;

public class SmsDialogDismissListener implements DialogInterface.OnClickListener {
    public final SMSLoginActivity activity;

    public SmsDialogDismissListener(SMSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
