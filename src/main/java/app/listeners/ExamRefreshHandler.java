/*
 * Adapts the exam activity to the BaseRefreshHandler base class. Its refresh override hands
 * straight to the activity's static reloadData, and the context goes only to the base constructor.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.core.common.widget.BaseRefreshHandler;

public class ExamRefreshHandler extends BaseRefreshHandler {

    public final TiKuKaoShiActivity tiKuKaoShiActivity;

    public ExamRefreshHandler(TiKuKaoShiActivity tiKuKaoShiActivity, Context context) {
        super(context);
        this.tiKuKaoShiActivity = tiKuKaoShiActivity;
    }

    @Override
    public void refresh() {
        TiKuKaoShiActivity.reloadData(tiKuKaoShiActivity);
    }
}
