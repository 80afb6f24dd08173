/*
 * Refresh handler for the test explanation screen: each refresh request reloads the explanation
 * content through loadExplain.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;

import app.core.common.widget.BaseRefreshHandler;

public class TestExplainRefreshTask extends BaseRefreshHandler {

    public final TestExplainActivity activity;

    public TestExplainRefreshTask(TestExplainActivity activity, Context context) {
        // The context goes to BaseRefreshHandler, and the activity is kept for the reload call.
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        TestExplainActivity.loadExplain(activity);
    }
}
