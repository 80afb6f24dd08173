/*
 * Opens TestExplainActivity for the tapped ShouCang row. It passes the paper ID at that position
 * in the fragment's data list, the fixed tag shoucang and the fragment's tiku type; long presses
 * are left unconsumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.tnemgarf.ShouCangListFragment;
import com.zalvetra.supervision.ytivitca.TestExplainActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ShouCangItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ShouCangListFragment fragment;

    public ShouCangItemClickListener(ShouCangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intoTestExam = new Intent(ShouCangListFragment.getIntentContext(fragment), TestExplainActivity.class);
        intoTestExam.putExtra("PaperID", ShouCangListFragment.getDataList(fragment).get(position).getPaperId());
        intoTestExam.putExtra("tag", "shoucang");
        // Unlike the error list, the tiku type is sent one lower than the fragment holds, so a
        // stored type of 2 is sent as 1.
        intoTestExam.putExtra("TiKU_TYPE", ShouCangListFragment.getTikuType(fragment) - 1);
        ShouCangListFragment.getLaunchHost(fragment).startActivity(intoTestExam);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
