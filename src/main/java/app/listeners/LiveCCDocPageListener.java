/*
 * Keeps the tab radio buttons in step with the document pager: selecting a page checks the
 * matching button and then refreshes the tabs.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

public class LiveCCDocPageListener implements ViewPager.OnPageChangeListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocPageListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Assumes one radio button per page, held in the same order as the pages.
        activity.radioButtons.get(position).setChecked(true);
        LiveCCDocActivity.updateTabs(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
