/*
 * Connects the shared refresh handler to the message list: its refresh hook reloads messages
 * through the activity without changing the page number kept there.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import app.core.common.widget.BaseRefreshHandler;

/**
 * 我的消息数据刷新
 */
public class MyMessageRefreshListener extends BaseRefreshHandler {
    public final MyMessageListActivity activity;

    public MyMessageRefreshListener(MyMessageListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        MyMessageListActivity.loadMessages(activity);
    }
}
