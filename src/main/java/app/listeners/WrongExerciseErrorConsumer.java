/*
 * Error callback for an Rx stream on the wrong-exercise screen; it receives the Throwable and
 * ignores it.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;

import rx.functions.Action1;

public class WrongExerciseErrorConsumer implements Action1<Throwable> {

    public final WrongExerciseActivity activity;

    public WrongExerciseErrorConsumer(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
    }
}
