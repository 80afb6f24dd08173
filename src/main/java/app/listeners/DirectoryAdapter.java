/*
 * Binds each directory entry in the exam-selection list to a row that shows the entry's name and a
 * check mark. The mark follows the entry's own isSelecd flag, so a changed selection appears only
 * after the row is bound again.
 */
package app.listeners;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;

import java.util.List;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DirectoryAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    public final ChooseExamActivity activity;

    public DirectoryAdapter(ChooseExamActivity chooseExamActivity, Context context, int layoutId, List data) {
        super(context, layoutId, data);
        this.activity = chooseExamActivity;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean infoBean, int position) {
        ((TextView) holder.getView(R.id.tv_title)).setText(infoBean.getDirectoryName());
        // Sets the mark visible when the flag is true and hides it otherwise, so a recycled row
        // does not keep a stale check.
        holder.setVisible(R.id.iv_choosed, infoBean.isSelecd());
    }
}
