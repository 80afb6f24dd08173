package app.listeners;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

/**
 * The CC room's events for its screen, each run on the main thread.
 */
public class LiveCCDocLiveListener implements DWLiveListener {
    /** The screen (named as an inner class names its outer one, as LiveCCDocSwapRunnable reads it). */
    public final LiveCCDocActivity this$0;

    public LiveCCDocLiveListener(LiveCCDocActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onLiveStatus(DWLive.PlayStatus status) {
        this$0.runOnUiThread(new LiveDocStateRunnable(this$0, status));
    }

    @Override
    public void onStreamEnd() {
        this$0.runOnUiThread(new LiveEndedTask(this$0));
    }

    @Override
    public void onSwitchVideoDoc(boolean videoMain) {
        this$0.runOnUiThread(new LiveCCDocSwapRunnable(this, videoMain));
    }
}
