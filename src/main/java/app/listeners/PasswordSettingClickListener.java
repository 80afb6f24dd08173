/*
 * Click listener for the password setting screen's bound views. ButterKnife's debouncing base
 * ignores repeat clicks that arrive before the first one is handled, and doClick passes the view
 * on to the activity's onViewClicked.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.PasswordSettingActivity;
import com.zalvetra.supervision.ytivitca.PasswordSettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PasswordSettingClickListener extends DebouncingOnClickListener {
    public final PasswordSettingActivity_ViewBinding binding;
    public final PasswordSettingActivity activity;
    
    public PasswordSettingClickListener(PasswordSettingActivity_ViewBinding binding, PasswordSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
