/*
 * Counts elapsed exam time: each tick adds 1000 ms to the activity's stored total and then redraws
 * the time label from the new total.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.login.TimeUtils;
import rx.functions.Action1;

public class ExamTimerTickAction implements Action1<Long> {
    public final TiKuKaoShiActivity activity;

    public ExamTimerTickAction(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.activity = tiKuKaoShiActivity;
    }

    @Override
    public void call(Long aLong) {
        // Adds a fixed 1000 ms however far apart ticks arrive; from zero, 65 ticks give 65000 ms,
        // which TimeUtils then formats.
        TiKuKaoShiActivity.setTotalTime(this.activity, TiKuKaoShiActivity.getTotalTime(this.activity) + 1000L);
        this.activity.tv_total_time.setText(TimeUtils.formatDuration(TiKuKaoShiActivity.getTotalTime(this.activity)));
    }
}
