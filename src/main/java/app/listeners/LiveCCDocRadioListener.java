/*
 * Maps the checked radio id to its index in radioIds and scrolls the pager there with animation,
 * which is the reverse of LiveCCDocPageListener.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

public class LiveCCDocRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocRadioListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.mViewPager.setCurrentItem(activity.radioIds.indexOf(checkedId), true);
    }
}
