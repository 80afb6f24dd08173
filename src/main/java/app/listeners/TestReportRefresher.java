/*
 * Refresh handler for the test report screen. Each refresh that the base handler triggers reloads
 * the report by calling the activity's loadData.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.TestReportActivity;
import app.core.common.widget.BaseRefreshHandler;

public class TestReportRefresher extends BaseRefreshHandler {
    public final TestReportActivity activity;
    
    public TestReportRefresher(TestReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    
    @Override
    public void refresh() {
        activity.loadData();
    }
}
