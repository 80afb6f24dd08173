/*
 * Binds message entries to list rows by extending CommonAdapter, which inflates the given layout
 * for each row and calls convert with the entry at that row.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.MessageBean;
import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 数据绑定
 */
public class MyMessageListAdapter extends CommonAdapter<MessageBean.InfoBean> {
    public final MyMessageListActivity activity;

    public MyMessageListAdapter(MyMessageListActivity activity, Context context, int layoutId,
                                List<MessageBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, MessageBean.InfoBean info, int position) {
        // The title, type and creation time are written as text into the row's tv_name, tv_type
        // and tv_time views.
        holder.setText(R.id.tv_name, info.getNoticeTitle());
        holder.setText(R.id.tv_type, info.getNoticeType());
        holder.setText(R.id.tv_time, info.getCreateTime());
    }
}
