/*
 * Links a Butter Knife binding and CloseAccountActivity so taps on the agreement view reach the
 * activity; the debouncing base drops further taps until it re-enables itself on the main thread.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.CloseAccountActivity;
import com.zalvetra.supervision.ytivitca.CloseAccountActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to the close-account agreement text. Every click also goes to CloseAccountActivity.onViewClicked
 * with the clicked view.
 */
public class CloseAccountAgreeClickListener extends DebouncingOnClickListener {
    public final CloseAccountActivity activity;
    public final CloseAccountActivity_ViewBinding binding;

    public CloseAccountAgreeClickListener(CloseAccountActivity_ViewBinding closeAccountActivity_ViewBinding, CloseAccountActivity closeAccountActivity) {
        this.binding = closeAccountActivity_ViewBinding;
        this.activity = closeAccountActivity;
    }

    @Override
    public void doClick(View view) {
        // Shares onViewClicked with the close-account button listener, so the activity must
        // distinguish the two by the view passed in.
        this.activity.onViewClicked(view);
    }
}
