/*
 * The submit control's click reaches the same CorrectActivity.onClick as the three other
 * forwarders; only the view argument lets the activity treat submit differently from them.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.CorrectActivity;
import com.zalvetra.supervision.ytivitca.CorrectActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view unchanged to CorrectActivity.onClick. The binding is held alongside the
 * activity.
 */
public class CorrectSubmitClickForwarder extends DebouncingOnClickListener {

    public final CorrectActivity_ViewBinding binding;
    public final CorrectActivity activity;

    public CorrectSubmitClickForwarder(CorrectActivity_ViewBinding view_binding, CorrectActivity activity) {

        this.binding = view_binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the debouncing base lets through, so a quick double tap submits
        // once.
        activity.onClick(view);
    }
}
