package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

/**
 * 刷新与加载更多
 */
public class MyMessageLoadListener extends g_2 {
    public final MyMessageListActivity activity;

    public MyMessageLoadListener(MyMessageListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void e(l_2 refreshLayout) {
        // zk runs on the layout first in both paths.
        activity.fragmentConsultationPtr.zk();
        // The page is reset to 1 before the reload.
        MyMessageListActivity.setPage(activity, 1);
        MyMessageListActivity.loadMessages(activity);
    }

    @Override
    public void d(l_2 refreshLayout) {
        activity.fragmentConsultationPtr.zk();
        // The page only advances when more data exists; otherwise a toast shows and the page
        // number stays unchanged.
        if (MyMessageListActivity.hasMore(activity)) {
            MyMessageListActivity.setPage(activity, MyMessageListActivity.getPage(activity) + 1);
            MyMessageListActivity.loadMessages(activity);
        } else Toast.makeText(activity.mContext, "到底了~~",
                Toast.LENGTH_SHORT).show();
    }
}
