/*
 * Debounced click bridge for the login guidance screen's view binding. DebouncingOnClickListener
 * drops rapid repeat clicks, and each click it lets through is passed unchanged to the activity's
 * onClick with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.LoginGuidanceActivity;
import com.zalvetra.supervision.ytivitca.LoginGuidanceActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class LoginGuidanceClickListener extends DebouncingOnClickListener {
    public final LoginGuidanceActivity activity;
    public final LoginGuidanceActivity_ViewBinding binding;

    public LoginGuidanceClickListener(LoginGuidanceActivity_ViewBinding loginGuidanceActivity_ViewBinding, LoginGuidanceActivity loginGuidanceActivity) {
        this.binding = loginGuidanceActivity_ViewBinding;
        this.activity = loginGuidanceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
