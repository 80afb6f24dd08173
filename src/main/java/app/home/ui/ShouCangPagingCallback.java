package app.home.ui;

import android.widget.Toast;

import com.zalvetra.supervision.tnemgarf.ShouCangListFragment;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

public class ShouCangPagingCallback extends g_2 {
    public final ShouCangListFragment fragment;

    public ShouCangPagingCallback(ShouCangListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void e(l_2 refreshLayout) {
        fragment.fragmentConsultationPtr.zk();
        ShouCangListFragment.setPage(fragment, 1);
        ShouCangListFragment.loadData(fragment);
    }

    @Override
    public void d(l_2 refreshLayout) {
        fragment.fragmentConsultationPtr.zk();
        if (ShouCangListFragment.hasMore(fragment)) {
            ShouCangListFragment.setPage(fragment, ShouCangListFragment.getPage(fragment) + 1);
            ShouCangListFragment.loadData(fragment);
        } else {
            Toast.makeText(ShouCangListFragment.getToastContext(fragment), "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
