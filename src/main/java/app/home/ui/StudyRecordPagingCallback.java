package app.home.ui;

import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

public class StudyRecordPagingCallback extends g_2 {
    public final StudyRecordFragment fragment;

    public StudyRecordPagingCallback(StudyRecordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void e(l_2 refreshLayout) {
        fragment.fragmentConsultationPtr.zk();
        StudyRecordFragment.loadData(fragment);
    }

    /**
     * Load-more is left empty, so nothing is fetched at the bottom.
     */
    @Override
    public void d(l_2 refreshLayout) {
    }
}
