/*
 * Routes clicks to FreeClassDetailActivity.onClick with the clicked view, like the activity's
 * other binding. The inherited debounce lets one click through, then blocks more until the main
 * thread has handled it.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FreeClassFeedbackClickListener extends DebouncingOnClickListener {

    public final FreeClassDetailActivity_ViewBinding binding;
    public final FreeClassDetailActivity activity;

    public FreeClassFeedbackClickListener(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
