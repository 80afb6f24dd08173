package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TestReportActivity;
import com.zalvetra.supervision.ytivitca.TestReportActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The test report's wrong-answer explanation click binding. It forwards views to the same
 * activity onClick for dispatch.
 */
public class TestReportWrongExplainClickListener extends DebouncingOnClickListener {
    private final TestReportActivity_ViewBinding binding;
    private final TestReportActivity activity;

    public TestReportWrongExplainClickListener(TestReportActivity_ViewBinding binding, TestReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
