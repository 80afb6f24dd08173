/*
 * Shows the feedback popup for the current live and wires its submit and close handling. It then
 * records that feedback was shown, both on the activity and in stored preferences keyed by live
 * ID.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;
import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;
import app.login.AppPreferences;

public class FeedbackPopupTask implements Runnable {
    public final LiveCCDocActivity activity;
    
    public FeedbackPopupTask(LiveCCDocActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        FeedBackPopupWindow window = new FeedBackPopupWindow(activity.mContext, LiveCCDocActivity.getLiveTitle(activity));
        // The listener is set before show(), so the very first submit or close is already handled.
        window.setFeedbackSubmitListener(new FeedbackPopupListener(this));
        window.show();
        LiveCCDocActivity.setFeedbackShown(activity, true);
        AppPreferences.setFeedBack(LiveCCDocActivity.getLiveId(activity), true);
    }
}
