package app.listeners;

import com.zalvetra.supervision.ytivitca.PaperListActivity;

import app.login.ToastUtil;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the paper list down loads its first page again; pulling it up loads the next page while
 * there is one.
 */
public class PaperRefreshHandler extends PtrDefaultHandler2 {
    public final PaperListActivity activity;

    public PaperRefreshHandler(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.fragmentConsultationPtr.refreshComplete();
        activity.pageIndex = 1;
        activity.loadData();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        activity.fragmentConsultationPtr.refreshComplete();
        if (activity.loadMore) {
            activity.pageIndex++;
            activity.loadData();
        } else {
            ToastUtil.show("到底了~~");
        }
    }
}
