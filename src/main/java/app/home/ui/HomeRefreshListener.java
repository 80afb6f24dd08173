/*
 * Connects the base refresh handler to the home fragment. Each refresh call reloads its data
 * through HomeFragment.loadData, with no other state changed.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.supervision.tnemgarf.HomeFragment;

import app.core.common.widget.BaseRefreshHandler;

public class HomeRefreshListener extends BaseRefreshHandler {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        HomeFragment.loadData(fragment);
    }
}
