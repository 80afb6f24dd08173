/*
 * Connects the base refresh handler to the error list. Each refresh call reloads through loadData
 * without touching the page number, so whichever page is current is requested again.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.supervision.tnemgarf.ErrorListFragment;

import app.core.common.widget.BaseRefreshHandler;

public class ErrorListRefreshListener extends BaseRefreshHandler {
    public final ErrorListFragment fragment;

    public ErrorListRefreshListener(ErrorListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        ErrorListFragment.loadData(fragment);
    }
}
