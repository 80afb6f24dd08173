/*
 * Binds each error-list entry to a row by showing its paper title and its count. The base
 * CommonAdapter calls convert once per bound row, passing the entry at that position; the fragment
 * is only held as a reference.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.ErrorListBean;
import com.zalvetra.supervision.tnemgarf.ErrorListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ErrorListAdapter extends CommonAdapter<ErrorListBean.InfoBean> {
    public final ErrorListFragment fragment;

    public ErrorListAdapter(ErrorListFragment fragment, Context context, int layoutId, List<ErrorListBean.InfoBean> mData) {
        super(context, layoutId, mData);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ErrorListBean.InfoBean data, int position) {
        holder.setText(R.id.tv_paper_title, data.getPaperTitle());
        // The count from getDoNum is joined to a fixed suffix, so a value of 5 shows as the digit
        // 5 followed by that suffix, with no other formatting.
        holder.setText(R.id.tv_error_num, data.getDoNum() + "道题");
    }
}
