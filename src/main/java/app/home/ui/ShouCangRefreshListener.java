/*
 * Connects the base refresh handler to the ShouCang list. Each refresh call runs loadData without
 * changing the page, so the current page is fetched again.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.supervision.tnemgarf.ShouCangListFragment;

import app.core.common.widget.BaseRefreshHandler;

public class ShouCangRefreshListener extends BaseRefreshHandler {
    public final ShouCangListFragment fragment;

    public ShouCangRefreshListener(ShouCangListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        ShouCangListFragment.loadData(fragment);
    }
}
