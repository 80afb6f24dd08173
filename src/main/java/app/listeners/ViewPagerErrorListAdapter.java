/*
 * Supplies the page fragment for the error practice pager: each createFragment call returns a new
 * ErrorListFragment, and nothing is cached here, so any reuse is up to the base adapter.
 */
package app.listeners;

import com.zalvetra.supervision.tnemgarf.ErrorListFragment;
import com.zalvetra.supervision.ytivitca.ViewPagerActivity;
import androidx.fragment.app.FragmentManager;
import app.core.common.base.BaseFragment;
import app.core.common.base.BaseFragmentPagerAdapter;

/**
 * 错题练习
 */
public class ViewPagerErrorListAdapter extends BaseFragmentPagerAdapter {
    public final ViewPagerActivity activity;

    public ViewPagerErrorListAdapter(ViewPagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseFragment createFragment() {
        return new ErrorListFragment();
    }
}
