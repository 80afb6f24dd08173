/*
 * Supplies the page fragment for the study record pager: each createFragment call returns a new
 * StudyRecordFragment, and no instance is kept in this class.
 */
package app.listeners;

import com.zalvetra.supervision.tnemgarf.StudyRecordFragment;
import com.zalvetra.supervision.ytivitca.ViewPagerActivity;
import androidx.fragment.app.FragmentManager;
import app.core.common.base.BaseFragment;
import app.core.common.base.BaseFragmentPagerAdapter;

public class ViewPagerStudyRecordAdapter extends BaseFragmentPagerAdapter {
    public final ViewPagerActivity activity;

    public ViewPagerStudyRecordAdapter(ViewPagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseFragment createFragment() {
        return new StudyRecordFragment();
    }
}
