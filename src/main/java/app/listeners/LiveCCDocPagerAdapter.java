/*
 * Serves the activity's prebuilt pagerViews list to a ViewPager and uses each view itself as the
 * key for its page.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

public class LiveCCDocPagerAdapter extends PagerAdapter {

    public final LiveCCDocActivity activity;

    public LiveCCDocPagerAdapter(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pagerViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view it added, so the
        // key and the view are one object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view must be removed here so it has no parent when instantiateItem adds it again for
        // that page.
        container.removeView(activity.pagerViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pagerViews.get(position));
        return activity.pagerViews.get(position);
    }
}
