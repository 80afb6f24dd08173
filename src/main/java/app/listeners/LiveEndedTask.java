/*
 * Task that shows the live status overlay with a message saying the live has ended and asking the
 * viewer to watch for the next live time.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

public class LiveEndedTask implements Runnable {
    public final LiveCCDocActivity activity;
    
    public LiveEndedTask(LiveCCDocActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.mLiveDocState.setVisibility(View.VISIBLE);
        activity.mTvLiveState.setText("直播已结束\n请您留意下次直播时间");
    }
}
