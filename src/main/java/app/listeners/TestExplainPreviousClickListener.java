/*
 * Sends accepted clicks on its view to TestExplainActivity.onClick, the handler shared with the
 * next and back listeners.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;
import com.zalvetra.supervision.ytivitca.TestExplainActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class TestExplainPreviousClickListener extends DebouncingOnClickListener {
    public final TestExplainActivity_ViewBinding binding;
    public final TestExplainActivity activity;
    
    public TestExplainPreviousClickListener(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Reached once for each click the debouncing base accepts. The activity handler gets only
        // the view, so that view has to identify the control.
        activity.onClick(view);
    }
}
