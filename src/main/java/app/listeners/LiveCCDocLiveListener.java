/*
 * Receives the live room's callbacks and posts each one to the activity's main thread with
 * runOnUiThread, wrapped in its own small runnable, so view changes happen there and not on the
 * calling thread.
 */
package app.listeners;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

/**
 * The CC room's events for its screen, each run on the main thread.
 */
public class LiveCCDocLiveListener implements DWLiveListener {
    /** The screen. */
    public final LiveCCDocActivity activity;

    public LiveCCDocLiveListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLiveStatus(DWLive.PlayStatus status) {
        activity.runOnUiThread(new LiveDocStateRunnable(activity, status));
    }

    @Override
    public void onStreamEnd() {
        activity.runOnUiThread(new LiveEndedTask(activity));
    }

    @Override
    public void onSwitchVideoDoc(boolean videoMain) {
        // Unlike the other two, the swap runnable is built from this listener, not the activity,
        // along with which side should be the main view.
        activity.runOnUiThread(new LiveCCDocSwapRunnable(this, videoMain));
    }
}
