/*
 * Forwards a debounced click on the SMS-code screen's next button to the activity's next() method.
 * The debouncing base class drops taps that arrive in quick succession before doClick runs.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.CheckSmsCodeActivity;
import com.zalvetra.supervision.ytivitca.CheckSmsCodeActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class CheckSmsCodeNextListener extends DebouncingOnClickListener {
    private final CheckSmsCodeActivity_ViewBinding binding;
    private final CheckSmsCodeActivity activity;

    public CheckSmsCodeNextListener(CheckSmsCodeActivity_ViewBinding binding, CheckSmsCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }

}
