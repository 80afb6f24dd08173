/*
 * Handles taps on the exam chooser's directory list. A tap on a directory other than the current
 * one stores its id as the selection and redraws the directory list. It then replaces the
 * sub-directory list's contents with that directory's sub entries.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ChooseExamItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    private final ChooseExamActivity activity;

    public ChooseExamItemListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        DirectoryListBean.InfoBean infoBean = (DirectoryListBean.InfoBean) ChooseExamActivity.getDirectoryList(activity).get(position);
        // Tapping the directory that is already selected does nothing, which avoids redrawing and
        // reloading the sub list for no change.
        if (ChooseExamActivity.getSelectedDirectoryId(activity) != infoBean.getDirectoryID()) {
            ChooseExamActivity.setSelectedDirectoryId(activity, infoBean.getDirectoryID());
            ChooseExamActivity.getDirectoryAdapter(activity).notifyDataSetChanged();
            // Empties and refills the existing list in place rather than assigning a new one. It
            // then notifies the sub adapter so the rows are redrawn from the new entries.
            ChooseExamActivity.getSubDirectoryList(activity).clear();
            ChooseExamActivity.getSubDirectoryList(activity).addAll(infoBean.getSub());
            ChooseExamActivity.getSubDirectoryAdapter(activity).notifyDataSetChanged();
        }

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
