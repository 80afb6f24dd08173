/*
 * Connects one login view to the login screen. The debouncing base drops a tap that comes before
 * the main thread re-enables clicks, and hands the rest to doClick.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.LoginActivity;
import com.zalvetra.supervision.ytivitca.LoginActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Created with the login view binding. Each click goes to LoginActivity.onViewClicked with the
 * clicked view.
 */
public class LoginRegisterClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;
    public final LoginActivity_ViewBinding binding;

    public LoginRegisterClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The same onViewClicked serves the other login listeners, so the clicked view is what it
        // has to branch on.
        this.activity.onViewClicked(view);
    }
}
