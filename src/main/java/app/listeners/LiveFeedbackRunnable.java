/*
 * When run, shows the feedback popup for the live room and wires up its submit listener. It then
 * records that feedback was shown, both on the activity and through AppPreferences under the live
 * id.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;
import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.login.AppPreferences;

/**
 * LiveFeedbackRunnable - 直播反馈Runnable
 */
public class LiveFeedbackRunnable implements Runnable {

    public final LiveActivity owner;

    public LiveFeedbackRunnable(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        FeedBackPopupWindow popupWindow = new FeedBackPopupWindow(owner.mContext, LiveActivity.getRoomId(owner));
        // Passing this runnable lets the listener reach the same activity through runnable.owner.
        popupWindow.setFeedbackSubmitListener(new LiveFeedbackPopupListener(this));
        popupWindow.show();
        LiveActivity.setFeedbackShown(owner, true);
        // The flag is saved through AppPreferences as well as on the activity object.
        AppPreferences.setFeedBack(LiveActivity.getLiveId(owner), true);
    }
}
