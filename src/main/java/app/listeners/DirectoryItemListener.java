package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;

/**
 * A tap toggles one directory's selection. Long presses return false and are left unconsumed.
 */
public class DirectoryItemListener implements e.p.a.a.e_2.a_2 {
    public final ChooseExamActivity activity;

    public DirectoryItemListener(ChooseExamActivity chooseExamActivity) {
        this.activity = chooseExamActivity;
    }

    @Override
    public boolean a(View view, RecyclerView.y holder, int position) {
        return false;
    }

    @Override
    public void b(View view, RecyclerView.y holder, int position) {
        ((DirectoryListBean.InfoBean) ChooseExamActivity.getDirectoryList(this.activity).get(position)).changeSelect();
        ChooseExamActivity.getDirectoryAdapter(this.activity).notifyDataSetChanged();
    }
}
