/*
 * Title bar handler for the test report screen. The left button behaves like the back key, and the
 * right button has no action.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.TestReportActivity;

public class TestReportTitleListener implements TGTitle.TitleBarListener {
    public final TestReportActivity activity;
    
    public TestReportTitleListener(TestReportActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
    
    @Override
    public void onRightClick() {
    
    }
}
