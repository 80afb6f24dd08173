/*
 * Handles pull gestures for the study record list. Pulling down closes the indicator and reloads
 * without resetting any page number.
 */
package app.home.ui;

import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class StudyRecordPagingCallback extends PtrDefaultHandler2 {
    public final StudyRecordFragment fragment;

    public StudyRecordPagingCallback(StudyRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        fragment.fragmentConsultationPtr.refreshComplete();
        StudyRecordFragment.loadData(fragment);
    }

    /**
     * Pulling up does nothing here, so no further page is loaded and the indicator is not closed
     * by this method.
     */
    @Override
    public void onLoadMoreBegin(PtrFrameLayout refreshLayout) {
    }
}
