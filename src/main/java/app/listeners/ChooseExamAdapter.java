/*
 * Draws each top-level directory row of the exam chooser and highlights the row whose id matches
 * the activity's selected directory id. The item listener changes that id and calls
 * notifyDataSetChanged, which runs convert again for the visible rows.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ChooseExamAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    private final ChooseExamActivity activity;

    public ChooseExamAdapter(ChooseExamActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean infoBean, int position) {

        TextView tvChapterName = holder.getView(R.id.tv_title);
        tvChapterName.setText(infoBean.getDirectoryName());
        // Only the selected row gets the highlight text and background colours. Every other row is
        // reset explicitly, because recycled row views keep the colours set for the item they last
        // showed.
        if (infoBean.getDirectoryID() == ChooseExamActivity.getSelectedDirectoryId(activity)) {
            tvChapterName.setTextColor(activity.getResources().getColor(R.color.tg_color1));
            holder.getConvertView().setBackgroundColor(activity.getResources().getColor(R.color.tg_color7));
        } else {
            tvChapterName.setTextColor(activity.getResources().getColor(R.color.tg_color3));
            holder.getConvertView().setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
    }
}
