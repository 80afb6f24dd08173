/*
 * Toggles the selection of a tapped sub-directory on the exam-selection screen. It flips the flag
 * on the bean at the tapped position in the activity's sub-directory list and then refreshes the
 * whole adapter, so every check mark matches the data.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class DirectoryItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ChooseExamActivity activity;

    public DirectoryItemListener(ChooseExamActivity chooseExamActivity) {
        this.activity = chooseExamActivity;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        ((DirectoryListBean.InfoBean) ChooseExamActivity.getSubDirectoryList(this.activity).get(position)).changeSelect();
        // A full refresh rebinds every visible row, not only the tapped one; the position must
        // index the same list the adapter shows.
        ChooseExamActivity.getSubDirectoryAdapter(this.activity).notifyDataSetChanged();
    }
}
