package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.PaperListActivity;

import app.core.common.widget.BaseRefreshHandler;

/**
 * The paper list's empty or error state; trying again loads the first page.
 */
public class PaperStatusView extends BaseRefreshHandler {
    public final PaperListActivity activity;

    public PaperStatusView(PaperListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.pageIndex = 1;
        activity.loadData();
    }
}
