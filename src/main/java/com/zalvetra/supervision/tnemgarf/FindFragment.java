/*
 * Opens the live class list or the search screen from the find tab's two entries.
 */
package com.zalvetra.supervision.tnemgarf;

import android.content.Intent;
import android.view.View;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;
import com.zalvetra.supervision.ytivitca.SearchActivity;

import app.core.common.base.BaseFragment;

/**
 * The find tab: the live classes and the question search.
 */
public class FindFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {
    }

    public void onViewClicked(View view) {
        // Only ll_live is tested: every other id, including ll_search, opens SearchActivity.
        startActivity(new Intent(mContext, view.getId() == R.id.ll_live ? LiveClassListActivity.class : SearchActivity.class));
    }
}
