/*
 * Pull-to-refresh handler for the live class list. Each refresh reloads the data by calling the
 * activity's loadData.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.LiveClassListActivity;
import app.core.common.widget.BaseRefreshHandler;

public class LiveClassListRefresher extends BaseRefreshHandler {
    public final LiveClassListActivity activity;
    
    public LiveClassListRefresher(LiveClassListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    
    @Override
    public void refresh() {
        activity.loadData();
    }
}
