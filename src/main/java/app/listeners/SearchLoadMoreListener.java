package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.SearchActivity;

import app.common.core.base.BaseActivity;
import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

public class SearchLoadMoreListener extends g_2 {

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
    public void d(l_2 refreshLayout) {
        // Runs before branching, so it happens whether or not another page is requested.
        searchActivity.fragmentConsultationPtr.zk();
        if (SearchActivity.hasMore(searchActivity)){

            // The page number is advanced before loadData is called.
            SearchActivity.setPage(searchActivity,SearchActivity.getPage(searchActivity) + 1);
            SearchActivity.loadData(searchActivity);

        } else {
            Toast.makeText(((BaseActivity) searchActivity).mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新对象
     */
    @Override
    public void e(l_2 refreshLayout) {
        searchActivity.fragmentConsultationPtr.zk();
        // Pull-down goes back to page 1 and reloads.
        SearchActivity.setPage(searchActivity,1);
        SearchActivity.loadData(searchActivity);
    }
}
