/*
 * Opens a tapped message in HtmlActivity by building its web page address from the notice id and
 * passing it under the key webview_url. Long presses are left unhandled.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.ytivitca.HtmlActivity;
import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import app.core.common.config.AppConfig;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 消息列表点击监听
 */
public class MyMessageItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final MyMessageListActivity activity;

    public MyMessageItemListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // For a notice id of 42, the url is webBaseUrl followed by /bk/msg.html?id=42&source=1;
        // position must be a valid index into mList.
        final String url = AppConfig.webBaseUrl + "/bk/msg.html?id="
                + activity.mList.get(position).getNoticeId() + "&source=1";
        final Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        MyMessageListActivity.openActivity(activity, HtmlActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
