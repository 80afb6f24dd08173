/*
 * Opens WrongExerciseActivity for a tapped error-list row. The paper ID is read from the
 * fragment's data list at the clicked position, and the fragment's tiku type is passed unchanged;
 * long presses are not consumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.tnemgarf.ErrorListFragment;
import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ErrorListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ErrorListFragment fragment;

    public ErrorListItemClickListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes the fragment's data list directly, so that list must match what the
        // adapter shows. The tag extra is the fixed string cuiti, distinct from the shoucang tag
        // the other list sends.
        Intent intoTestExam = new Intent(ErrorListFragment.getIntentContext(fragment), WrongExerciseActivity.class);
        intoTestExam.putExtra("PaperID", ErrorListFragment.getDataList(fragment).get(position).getPaperId());
        intoTestExam.putExtra("tag", "cuiti");
        intoTestExam.putExtra("TiKU_TYPE", ErrorListFragment.getTikuType(fragment));
        ErrorListFragment.getLaunchHost(fragment).startActivity(intoTestExam);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unhandled.
        return false;
    }
}
