/*
 * Updates the test explanation screen when the user pages to another question, setting the current
 * index, favorite flag, counter and type title before refreshing the page.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;

public class TestExplainPageListener implements ViewPager.OnPageChangeListener {

    public final TestExplainActivity activity;

    public TestExplainPageListener(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TestExplainActivity.setCurrentPosition(activity, position);
        // The flag is read from the subject at the new index; when the explain type is not 1, it
        // is then forced back to 0.
        TestExplainActivity.setIsCollect(activity, TestExplainActivity.getSubjects(activity).get(TestExplainActivity.getCurrentPosition(activity)).getIsCollect());
        if (TestExplainActivity.getExplainType(activity) == 1) {
        } else {
            TestExplainActivity.setIsCollect(activity, 0);
        }

        // The counter is 1-based: position 2 of 10 subjects shows "3" and "/10".
        activity.mTvCurrentNum.setText(String.valueOf(TestExplainActivity.getCurrentPosition(activity) + 1));
        activity.mTvTotalNum.setText("/" + String.valueOf(TestExplainActivity.getSubjects(activity).size()));
        activity.tv_special_titile.setText(TestExplainActivity.getSubjects(activity).get(TestExplainActivity.getCurrentPosition(activity)).getSbjTypeName());

        // Runs last so that the refresh sees the position and flag set above.
        TestExplainActivity.refreshPage(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
