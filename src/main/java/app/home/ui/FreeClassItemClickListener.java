/*
 * Opens the detail screen for a tapped free class. The tapped position indexes the fragment's
 * free-class list, and that entry's id, name and show type go to FreeClassDetailActivity as Intent
 * extras.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.FreeClassListBean;
import com.zalvetra.supervision.tnemgarf.HomeFragment;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class FreeClassItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public FreeClassItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The position is used directly as a list index, so the fragment's list must be in the
        // adapter's order; a shorter list throws IndexOutOfBoundsException.
        FreeClassListBean.InfoBean infoBean = HomeFragment.accessFreeClassList(fragment).get(position);
        Intent intent = new Intent(HomeFragment.accessContext(fragment), FreeClassDetailActivity.class);
        intent.putExtra("classid", infoBean.getClassId());
        intent.putExtra("classname", infoBean.getClassName());
        intent.putExtra("class_type", infoBean.getClassShowType());
        fragment.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
