/*
 * Passes accepted clicks on its view to WrongExerciseActivity.onClick, as the back listener does.
 * The base class drops quick repeats first.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;
import com.zalvetra.supervision.ytivitca.WrongExerciseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WrongExerciseShouCangClickListener extends DebouncingOnClickListener {

    public final WrongExerciseActivity_ViewBinding binding;
    public final WrongExerciseActivity activity;

    public WrongExerciseShouCangClickListener(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity gets only the view, so its handler has to tell this control from the back
        // one by that view.
        this.activity.onClick(view);
    }
}
