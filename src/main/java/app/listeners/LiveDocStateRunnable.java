/*
 * Shows or hides the not-started overlay on the live document screen, based on a live play status.
 */
package app.listeners;

import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

public class LiveDocStateRunnable implements Runnable {

    public final LiveCCDocActivity activity;
    public final DWLive.PlayStatus playStatus;

    public LiveDocStateRunnable(LiveCCDocActivity activity, DWLive.PlayStatus playStatus) {
        this.activity = activity;
        this.playStatus = playStatus;
    }

    @Override
    public void run() {
        // Only PLAYING hides the overlay; every other status shows it and sets the text saying the
        // live session has not started yet.
        if (playStatus == DWLive.PlayStatus.PLAYING) {
            activity.mLiveDocState.setVisibility(View.GONE);
        } else {
            activity.mLiveDocState.setVisibility(View.VISIBLE);
            activity.mTvLiveState.setText("直播未开始\n请您留意直播时间");
        }
    }
}
