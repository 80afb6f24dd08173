package app.listeners;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;

import java.util.List;

/**
 * Binds one directory row to its name and its selection flag.
 */
public class DirectoryAdapter extends e.p.a.a.b_2<DirectoryListBean.InfoBean> {
    public final ChooseExamActivity activity;

    public DirectoryAdapter(ChooseExamActivity chooseExamActivity, Context context, int layoutId, List data) {
        this.activity = chooseExamActivity;
        super(context, layoutId, data);
    }

    @Override
    public void a(e.p.a.a.a.c_2 holder, DirectoryListBean.InfoBean infoBean, int position) {
        ((TextView) holder.La(R.id.tv_title)).setText(infoBean.getDirectoryName());
        // Passes isSelecd for the check-mark view. Only DirectoryItemListener flips that flag, and
        // it then notifies the adapter.
        holder.t(R.id.iv_choosed, infoBean.isSelecd());
    }
}
