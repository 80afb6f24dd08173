/*
 * Pull-to-refresh handler for the search screen, with the page number kept in the activity. Both
 * directions end the refresh indicator at once, then set the page and reload. Loading more
 * advances the page only when the activity reports more data, and otherwise shows a toast saying
 * the end was reached.
 */
package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.SearchActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class SearchLoadMoreListener extends PtrDefaultHandler2 {

    public final SearchActivity searchActivity;

    public SearchLoadMoreListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }


    /**
     * 上拉加载更多
     *
     * @param refreshLayout 刷新对象
     */
    @Override
    public void onLoadMoreBegin(PtrFrameLayout refreshLayout) {
        // The indicator is stopped before the request goes out, so it does not wait for the
        // result.
        searchActivity.fragmentConsultationPtr.refreshComplete();
        if (SearchActivity.hasMore(searchActivity)){

            // For example, page 2 becomes 3 before the next load.
            SearchActivity.setPage(searchActivity,SearchActivity.getPage(searchActivity) + 1);
            SearchActivity.loadData(searchActivity);

        } else {
            Toast.makeText(searchActivity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新对象
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        searchActivity.fragmentConsultationPtr.refreshComplete();
        // A pull-down always returns to the first page.
        SearchActivity.setPage(searchActivity,1);
        SearchActivity.loadData(searchActivity);
    }
}
