/*
 * Error handler for the exam data stream: logs the throwable's text under the activity's log tag
 * and resets the activity's elapsed total time to zero.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.login.AppLogger;
import rx.functions.Action1;

public class ExamLoadErrorAction implements Action1<Throwable> {
    public final TiKuKaoShiActivity activity;

    public ExamLoadErrorAction(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.activity = tiKuKaoShiActivity;
    }

    @Override
    public void call(Throwable throwable) {
        AppLogger.e(TiKuKaoShiActivity.getLogTag(), throwable.toString());
        TiKuKaoShiActivity.setTotalTime(this.activity, 0L);
    }
}
