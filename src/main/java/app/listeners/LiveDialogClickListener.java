/*
 * Click handler for the countdown dialog's button. It dismisses the dialog and reports the close
 * to the activity with true, unlike the timer's own expiry, which passes false.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalvetra.supervision.ytivitca.LiveActivity;

public class LiveDialogClickListener implements View.OnClickListener {

    private final LiveActivity activity;

    private final Dialog dialog;

    public LiveDialogClickListener(LiveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        LiveActivity.onCountdownDialogClosed(activity, true);
    }
}
