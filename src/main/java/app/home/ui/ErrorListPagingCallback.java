/*
 * Drives paging for the error list from pull gestures. Pulling down resets the fragment's page to
 * 1 and reloads. Pulling up advances the page by one and reloads while hasMore reports more;
 * otherwise it only shows a toast.
 */
package app.home.ui;

import android.widget.Toast;

import com.zalvetra.supervision.tnemgarf.ErrorListFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ErrorListPagingCallback extends PtrDefaultHandler2 {
    public final ErrorListFragment fragment;

    public ErrorListPagingCallback(ErrorListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        // The pull indicator is closed at once, before loadData runs, so it does not wait for the
        // load to finish.
        fragment.fragmentConsultationPtr.refreshComplete();
        ErrorListFragment.setPage(fragment, 1);
        ErrorListFragment.loadData(fragment);
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout refreshLayout) {
        fragment.fragmentConsultationPtr.refreshComplete();
        if (ErrorListFragment.hasMore(fragment)) {
            // For example page 3 becomes 4 before loadData is called, so the load sees the new
            // page.
            ErrorListFragment.setPage(fragment, ErrorListFragment.getPage(fragment) + 1);
            ErrorListFragment.loadData(fragment);
        } else {
            Toast.makeText(ErrorListFragment.getToastContext(fragment), "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
