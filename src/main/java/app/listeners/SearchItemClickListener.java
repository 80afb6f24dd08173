/*
 * Click handler for search results. The tapped position indexes the activity's result list, that
 * subject is placed in a Bundle under "question", and SearchDetailActivity is opened with it. A
 * long click returns false, so it is not consumed.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.zalvetra.supervision.ytivitca.SearchActivity;
import com.zalvetra.supervision.ytivitca.SearchDetailActivity;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class SearchItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final SearchActivity searchActivity;

    public SearchItemClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The cast requires every entry of the result list to be an LstTExamSubjectsBeanX, and the
        // position must fall within that list.
        LstTExamSubjectsBeanX lstTExamSubjectsBeanX = (LstTExamSubjectsBeanX) SearchActivity.getResultList(searchActivity).get(position);
        Bundle bundle = new Bundle();
        // Stored as Serializable so it travels in the Bundle; the detail screen has to read the
        // same "question" key.
        bundle.putSerializable("question", lstTExamSubjectsBeanX);
        SearchActivity.openActivity(searchActivity,SearchDetailActivity.class,bundle);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
