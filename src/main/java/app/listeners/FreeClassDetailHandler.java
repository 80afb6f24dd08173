/*
 * Drives the free-class countdown through messages. Message 2 is a tick that lowers the activity's
 * remaining time and reschedules itself one second later, finishing the activity once the time is
 * no longer above zero. Message 3 cancels pending ticks, and message 1 drops any pending message
 * 0.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

/**
 * 课程详情
 */
public class FreeClassDetailHandler extends Handler {
    public final FreeClassDetailActivity activity;

    public FreeClassDetailHandler(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                FreeClassDetailActivity.getHandler(activity).removeMessages(0);
                break;
            //倒计时
            case 2:
                if (FreeClassDetailActivity.getRemainingTime(activity) > 0) {
                    // Pending ticks are cleared before the next one is scheduled, so ticks also
                    // posted by the progress listener do not pile up into several per second.
                    FreeClassDetailActivity.getHandler(activity).removeMessages(2);
                    FreeClassDetailActivity.decreaseRemainingTime(activity);
                    FreeClassDetailActivity.getHandler(activity).sendEmptyMessageDelayed(2, 1000);
                } else activity.finish();
                break;
            //结束定时器
            case 3:
                FreeClassDetailActivity.getHandler(activity).removeMessages(3);
                FreeClassDetailActivity.getHandler(activity).removeMessages(2);
                break;
        }
    }
}
