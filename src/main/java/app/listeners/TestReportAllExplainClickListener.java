/*
 * Passes accepted clicks on its view to TestReportActivity.onClick, after the debouncing base
 * class has dropped quick repeats.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TestReportActivity;
import com.zalvetra.supervision.ytivitca.TestReportActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class TestReportAllExplainClickListener extends DebouncingOnClickListener {
    private final TestReportActivity_ViewBinding binding;
    private final TestReportActivity activity;

    public TestReportAllExplainClickListener(TestReportActivity_ViewBinding binding, TestReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same activity handler also serves the wrong-answer explanation listener, so it
        // receives only the view to tell the two apart.
        activity.onClick(view);
    }
}
