/*
 * Click binding for SettingActivity: doClick forwards the view to the activity's shared onClick,
 * which decides the action from it. The debouncing base class lets only one tap through at a time.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.SettingActivity;
import com.zalvetra.supervision.ytivitca.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingPersonalBindingClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingPersonalBindingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
