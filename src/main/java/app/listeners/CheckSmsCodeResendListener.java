/*
 * Relays a debounced click to the activity's sendAgain() method. The base class filters out rapid
 * repeated taps, so one burst of presses leads to a single call.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.CheckSmsCodeActivity;
import com.zalvetra.supervision.ytivitca.CheckSmsCodeActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class CheckSmsCodeResendListener extends DebouncingOnClickListener {
    private final CheckSmsCodeActivity_ViewBinding binding;
    private final CheckSmsCodeActivity activity;

    public CheckSmsCodeResendListener(CheckSmsCodeActivity_ViewBinding binding, CheckSmsCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendAgain();
    }
}
