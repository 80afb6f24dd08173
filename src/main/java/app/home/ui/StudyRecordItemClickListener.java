/*
 * Opens TestReportActivity for a tapped study record, passing its report ID and a tag chosen from
 * the fragment's record type. The fragment itself starts the activity, and long presses are left
 * unconsumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;
import com.zalvetra.supervision.ytivitca.TestReportActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class StudyRecordItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final StudyRecordFragment fragment;

    public StudyRecordItemClickListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A null or empty data list makes the tap do nothing; otherwise the position indexes that
        // list directly.
        if (StudyRecordFragment.getDataList(fragment) != null && StudyRecordFragment.getDataList(fragment).size() > 0) {
            String reportID = StudyRecordFragment.getDataList(fragment).get(position).getReportID();
            Intent intoTestExam = new Intent(StudyRecordFragment.getIntentContext(fragment), TestReportActivity.class);
            intoTestExam.putExtra("reportID", reportID);
            // Record type 0 sends the tag moni_linian, and every other value, such as 1, sends
            // special.
            if (StudyRecordFragment.getRecordType(fragment) == 0) {
                intoTestExam.putExtra("tag", "moni_linian");
            } else {
                intoTestExam.putExtra("tag", "special");
            }
            fragment.startActivity(intoTestExam);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
