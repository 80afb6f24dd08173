/*
 * Binds each study record to a row by writing its paper name and creation time into two text
 * views. The base CommonAdapter calls convert for every bound row; no click handling happens here.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.StudyRecordListBean;
import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StudyRecordAdapter extends CommonAdapter<StudyRecordListBean.InfoBean> {
    public final StudyRecordFragment fragment;

    public StudyRecordAdapter(StudyRecordFragment fragment, Context context, int layoutId, List<StudyRecordListBean.InfoBean> mData) {
        super(context, layoutId, mData);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, StudyRecordListBean.InfoBean data, int position) {
        holder.setText(R.id.tv_record_title, data.getPaperName());
        // The creation time is shown exactly as the bean returns it, with no parsing or
        // formatting.
        holder.setText(R.id.tv_time, data.getCreateTime());
    }
}
