/*
 * Renders the home fragment's directory rows, colouring each one by its position and by the
 * directory ID saved in AppPreferences. HomeDirectoryItemClickListener changes that saved ID and
 * then asks this adapter to redraw.
 */
package app.home.ui;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.tnemgarf.HomeFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.login.AppPreferences;

import java.util.List;

public class HomeDirectoryAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    public final HomeFragment fragment;


    public HomeDirectoryAdapter(HomeFragment fragment, Context context, int layoutId, List<DirectoryListBean.InfoBean> mData) {
        super(context, layoutId, mData);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean data, int position) {
        TextView tvText = holder.getView(R.id.tv_text);
        // The last row is checked against the fragment's directory list rather than this adapter's
        // data, so both must have the same length. That row always gets tg_color1, whatever its
        // ID.
        if (position == HomeFragment.getDirectoryList(fragment).size() - 1) {
            tvText.setTextColor(fragment.getResources().getColor(R.color.tg_color1));
            tvText.setText(data.getDirectoryName());
        } else {
            // Other rows get tg_color1 only when their ID equals the stored selection, and
            // tg_color3 otherwise. So with four rows and row 1 selected, rows 1 and 3 both show
            // tg_color1.
            if (data.getDirectoryID() == AppPreferences.getDirectoryId3()) {
                tvText.setTextColor(fragment.getResources().getColor(R.color.tg_color1));
            } else {
                tvText.setTextColor(fragment.getResources().getColor(R.color.tg_color3));
            }
            tvText.setText(data.getDirectoryName());
        }
    }
}
