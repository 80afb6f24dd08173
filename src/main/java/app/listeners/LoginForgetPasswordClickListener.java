/*
 * Connects one login view to the login screen. The butterknife base accepts a tap, blocks further
 * taps until the main thread re-enables it, then calls doClick.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.LoginActivity;
import com.zalvetra.supervision.ytivitca.LoginActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to a login view. Every click goes to LoginActivity.onViewClicked, which receives the
 * clicked view.
 */
public class LoginForgetPasswordClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;
    public final LoginActivity_ViewBinding binding;

    public LoginForgetPasswordClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, because onViewClicked is shared with the other login
        // listeners and must tell the views apart.
        this.activity.onViewClicked(view);
    }
}
