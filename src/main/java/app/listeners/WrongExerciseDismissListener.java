/*
 * Dialog button handler for the wrong-exercise screen that only closes the dialog and leaves the
 * favorite state unchanged.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;

public class WrongExerciseDismissListener implements DialogInterface.OnClickListener {

    public final WrongExerciseActivity activity;

    public WrongExerciseDismissListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
