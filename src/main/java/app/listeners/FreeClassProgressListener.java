/*
 * Copies each progress tick into the activity's remaining time and then posts a message to the
 * activity's handler. It posts message 3 to stop the countdown when the value is 0, and message 2
 * to run a tick otherwise.
 */
package app.listeners;

import com.zalvetra.supervision.media.view.ZPlayer.ProgressListener;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

/**
 * 播放进度监听
 */
public class FreeClassProgressListener implements ProgressListener {
    public final FreeClassDetailActivity activity;

    public FreeClassProgressListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressTick(long ticked) {
        FreeClassDetailActivity.setRemainingTime(activity, ticked);
        // The 1800 and 3600 branches post the same message 2 as the final else, so only a value of
        // zero changes the outcome.
        if (FreeClassDetailActivity.getRemainingTime(activity) == 1800)
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(2);
        else if (FreeClassDetailActivity.getRemainingTime(activity) == 3600)
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(2);
        else if (FreeClassDetailActivity.getRemainingTime(activity) == 0)
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(3);
        else
            FreeClassDetailActivity.getHandler(activity).sendEmptyMessage(2);
    }
}
