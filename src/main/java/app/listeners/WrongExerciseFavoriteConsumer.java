/*
 * Rx callback that makes the wrong-exercise favorite icon clickable again on each value; the Long
 * it receives is not used.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;

import rx.functions.Action1;

public class WrongExerciseFavoriteConsumer implements Action1<Long> {

    public final WrongExerciseActivity activity;

    public WrongExerciseFavoriteConsumer(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long time) {
        activity.iv_shoucang.setClickable(true);
    }
}
