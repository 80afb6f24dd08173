package app.core.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager of one page, the fragment that createFragment makes.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only the page on screen is resumed; the others stay started.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract BaseFragment createFragment();

    /**
     * FragmentPagerAdapter asks for a fragment only when none is attached for the page, so
     * createFragment should return a new one.
     */
    @Override
    public Fragment getItem(int position) {
        return createFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
