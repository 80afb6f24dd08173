/*
 * Ties one view on the test explanation screen to that screen's shared click handler, through the
 * base class's path from onClick to doClick.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;
import com.zalvetra.supervision.ytivitca.TestExplainActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to the activity's onClick unchanged; the debouncing base class drops quick
 * repeats.
 */
public class TestExplainShouCangClickListener extends DebouncingOnClickListener {
    public final TestExplainActivity_ViewBinding binding;
    public final TestExplainActivity activity;
    
    public TestExplainShouCangClickListener(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // A second tap before the base class re-enables clicks on the main thread never reaches
        // here, so onClick runs once.
        activity.onClick(view);
    }
}
