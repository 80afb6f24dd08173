/*
 * Handles confirmation of the cancel-favorite dialog on the wrong-exercise screen: it resets the
 * icon and flag, cancels through the presenter using the stored collect type, subject id and exam
 * id, and then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;


public class WrongExerciseCollectListener implements DialogInterface.OnClickListener {

    public final WrongExerciseActivity activity;

    public WrongExerciseCollectListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.iv_shoucang.setImageResource(R.drawable.soucang_normal);

        WrongExerciseActivity.setIsCollect(activity, 0);
        WrongExerciseActivity.getPresenter(activity).cancelCollect(WrongExerciseActivity.getCollectType(activity),
                WrongExerciseActivity.getSubjectId(activity), WrongExerciseActivity.getExamId(activity));
        // The dialog is closed before afterCancelCollect runs.
        dialog.dismiss();
        WrongExerciseActivity.afterCancelCollect(activity);
    }
}
