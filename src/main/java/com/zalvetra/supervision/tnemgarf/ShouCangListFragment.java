/*
 * Reuses the error list's paging, rows and layout for favourite papers, changing only the helper
 * classes, the empty text and the presenter call.
 */
package com.zalvetra.supervision.tnemgarf;

import com.zalvetra.supervision.R;

import app.home.ui.ShouCangAdapter;
import app.home.ui.ShouCangItemClickListener;
import app.home.ui.ShouCangPagingCallback;
import app.home.ui.ShouCangRefreshListener;

/** The papers with the user's favourites, paged; a paper opens their analysis. */
public class ShouCangListFragment extends ErrorListFragment {

    @Override
    public void initView() {
        setUp(new ShouCangRefreshListener(this, mContext), "暂无收藏", new ShouCangAdapter(this, mContext, R.layout.item_error_list, dataList),
                new ShouCangItemClickListener(this), new ShouCangPagingCallback(this));
    }

    @Override
    public void load() {
        // With the inherited tikuType of 1, the first argument is 0.
        presenter.loadCollectPapers(tikuType - 1, page, PAGE_SIZE);
    }
}
