/*
 * Dialog button handler that closes the clicked dialog and then asks the live activity for mode 3,
 * whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LiveActivity;

public class LiveDialogDismissListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveDialogDismissListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LiveActivity.requestMode(activity, 3);
    }
}
