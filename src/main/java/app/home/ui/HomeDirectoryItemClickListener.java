/*
 * Handles taps on the home directory list. The last row starts ChooseExamActivity for a result;
 * any other row becomes the stored selection and triggers a reload and a redraw. In both cases the
 * directory popup is dismissed afterwards.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.tnemgarf.HomeFragment;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.login.AppPreferences;

public class HomeDirectoryItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeDirectoryItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The last row opens ChooseExamActivity; its result returns to the fragment under request
        // code REQUEST_CHOOSE_EXAM.
        if (position == HomeFragment.getDirectoryList(fragment).size() - 1) {
            Intent intent = new Intent(HomeFragment.getIntentContext(fragment), ChooseExamActivity.class);
            fragment.startActivityForResult(intent, HomeFragment.REQUEST_CHOOSE_EXAM);
        } else {
            // ID and name are saved before loadData and notifyDataSetChanged, so the reload and
            // the redraw both run after the stored selection has changed. The redraw is what moves
            // the highlight, because HomeDirectoryAdapter colours rows by that stored ID.
            AppPreferences.setDirectoryId3(HomeFragment.getDirectoryList(fragment).get(position).getDirectoryID());
            AppPreferences.setDirectoryName3(HomeFragment.getDirectoryList(fragment).get(position).getDirectoryName());
            HomeFragment.loadData(fragment);
            HomeFragment.getDirectoryAdapter(fragment).notifyDataSetChanged();
        }
        // Runs after both branches, so the popup closes whichever row was chosen.
        HomeFragment.getDirectoryPopup(fragment).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
