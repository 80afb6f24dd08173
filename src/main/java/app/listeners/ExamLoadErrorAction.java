package app.listeners;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.login.AppLogger;

public class ExamLoadErrorAction implements m.d.b_2<Throwable> {
    public final TiKuKaoShiActivity activity;

    public ExamLoadErrorAction(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.activity = tiKuKaoShiActivity;
    }

    /**
     * On error the elapsed time is logged and reset to 0, so the timer label restarts from zero.
     */
    @Override
    public void n(Throwable throwable) {
        AppLogger.e(TiKuKaoShiActivity.getLogTag(), throwable.toString());
        TiKuKaoShiActivity.setTotalTime(this.activity, 0L);
    }
}
