/*
 * Handles both pull gestures on the message list. Pulling down reloads from page 1. Pulling up
 * requests the next page when the activity reports more data, and otherwise shows a bottom-reached
 * toast without loading.
 */
package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 刷新与加载更多
 */
public class MyMessageLoadListener extends PtrDefaultHandler2 {
    public final MyMessageListActivity activity;

    public MyMessageLoadListener(MyMessageListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        // refreshComplete runs on the layout first in both paths.
        activity.fragmentConsultationPtr.refreshComplete();
        MyMessageListActivity.setPage(activity, 1);
        MyMessageListActivity.loadMessages(activity);
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout refreshLayout) {
        activity.fragmentConsultationPtr.refreshComplete();
        if (MyMessageListActivity.hasMore(activity)) {
            // The page number is kept on the activity and is raised before loading, for example
            // from 3 to 4.
            MyMessageListActivity.setPage(activity, MyMessageListActivity.getPage(activity) + 1);
            MyMessageListActivity.loadMessages(activity);
        } else Toast.makeText(activity.mContext, "到底了~~",
                Toast.LENGTH_SHORT).show();
    }
}
