/*
 * Debounced binding that sends clicks to LiveActivity.onClick with the clicked view. Every
 * LiveActivity view binding here uses that one handler, so the view argument decides the action.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.LiveActivity;
import com.zalvetra.supervision.ytivitca.LiveActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveBackBindingClickListener extends DebouncingOnClickListener {

    public final LiveActivity_ViewBinding binding;
    public final LiveActivity activity;

    public LiveBackBindingClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
