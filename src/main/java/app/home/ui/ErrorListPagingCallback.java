package app.home.ui;

import android.widget.Toast;

import com.zalvetra.supervision.tnemgarf.ErrorListFragment;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

public class ErrorListPagingCallback extends g_2 {
    public final ErrorListFragment fragment;

    public ErrorListPagingCallback(ErrorListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void e(l_2 refreshLayout) {
        // The page must be set to 1 before loadData so the reload starts from the first page.
        fragment.fragmentConsultationPtr.zk();
        ErrorListFragment.setPage(fragment, 1);
        ErrorListFragment.loadData(fragment);
    }

    @Override
    public void d(l_2 refreshLayout) {
        // The page advances only while hasMore; at the end a toast shows and nothing is loaded.
        fragment.fragmentConsultationPtr.zk();
        if (ErrorListFragment.hasMore(fragment)) {
            ErrorListFragment.setPage(fragment, ErrorListFragment.getPage(fragment) + 1);
            ErrorListFragment.loadData(fragment);
        } else {
            Toast.makeText(ErrorListFragment.getToastContext(fragment), "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
