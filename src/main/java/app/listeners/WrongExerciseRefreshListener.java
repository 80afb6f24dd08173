/*
 * Connects the shared refresh handler to the wrong-exercise screen: its refresh hook reloads the
 * exercise data through the activity.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;
import app.core.common.widget.BaseRefreshHandler;

public class WrongExerciseRefreshListener extends BaseRefreshHandler {
    public final WrongExerciseActivity activity;

    public WrongExerciseRefreshListener(WrongExerciseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        WrongExerciseActivity.loadData(activity);
    }
}
