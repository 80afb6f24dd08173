/*
 * Debounced click bridge for the register screen's view binding. DebouncingOnClickListener drops
 * rapid repeat clicks, and each click it lets through is passed to the activity's onClick with the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.RegisterActivity;
import com.zalvetra.supervision.ytivitca.RegisterActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class RegisterViewClickListener extends DebouncingOnClickListener {
    public final RegisterActivity activity;
    public final RegisterActivity_ViewBinding binding;

    public RegisterViewClickListener(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
        this.binding = registerActivity_ViewBinding;
        this.activity = registerActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
