/*
 * Pages the ShouCang list from pull gestures. Pulling down resets the page to 1 and reloads.
 * Pulling up moves to the next page and reloads while hasMore reports more; otherwise it only
 * shows an end-of-list toast.
 */
package app.home.ui;

import android.widget.Toast;

import com.zalvetra.supervision.tnemgarf.ShouCangListFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShouCangPagingCallback extends PtrDefaultHandler2 {
    public final ShouCangListFragment fragment;

    public ShouCangPagingCallback(ShouCangListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        // The indicator is closed before the load starts rather than when it finishes.
        fragment.fragmentConsultationPtr.refreshComplete();
        ShouCangListFragment.setPage(fragment, 1);
        ShouCangListFragment.loadData(fragment);
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout refreshLayout) {
        fragment.fragmentConsultationPtr.refreshComplete();
        if (ShouCangListFragment.hasMore(fragment)) {
            // The page is raised before loadData, for example from 2 to 3, so the load fetches the
            // new page.
            ShouCangListFragment.setPage(fragment, ShouCangListFragment.getPage(fragment) + 1);
            ShouCangListFragment.loadData(fragment);
        } else {
            Toast.makeText(ShouCangListFragment.getToastContext(fragment), "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
