/*
 * Keeps the wrong-exercise screen in step with its pager. Selecting a page updates the current
 * index, the position counter and the subject type title. A swipe that comes to rest on the last
 * subject without changing subject triggers handleLastPage when the exercise type is "cuiti".
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.ytivitca.WrongExerciseActivity;

/**
 * 页面切换
 */
public class WrongExercisePageListener implements ViewPager.OnPageChangeListener {
    public final WrongExerciseActivity activity;
    public int position;
    /**
     * Holds the subject id recorded when a drag or settle starts, compared with the id at rest; it
     * starts at 0.
     */
    public int lastSbjId;

    public WrongExercisePageListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
    }

    @Override
    public void onPageSelected(int position) {
        WrongExerciseActivity.setCurrentIndex(activity, position);
        // The counter is 1-based: position 0 of 10 subjects shows 1 and /10.
        activity.mTvCurrentNum.setText(String.valueOf(position + 1));
        activity.mTvTotalNum.setText("/" + String.valueOf(
                WrongExerciseActivity.getSubjectList(activity).size()));
        String title = WrongExerciseActivity.getSubjectList(activity).get(position).getSbjTypeName();
        activity.showSubjectType(title);
        WrongExerciseActivity.refreshPageState(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                int sbjId = WrongExerciseActivity.getSubjectList(activity).get(position).getSbjId();
                // With 5 subjects, a drag at index 4 records that id; if the pager stays on index
                // 4, the ids match and handleLastPage runs, while a move from index 3 to 4 gives
                // different ids.
                if (WrongExerciseActivity.getCurrentIndex(activity) == WrongExerciseActivity.getSubjectList(activity).size() - 1
                        && lastSbjId == sbjId && "cuiti".equals(WrongExerciseActivity.getExerciseType(activity))) {
                    WrongExerciseActivity.handleLastPage(activity);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                lastSbjId = WrongExerciseActivity.getSubjectList(activity).get(position).getSbjId();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                lastSbjId = WrongExerciseActivity.getSubjectList(activity).get(position).getSbjId();
                break;
        }
    }
}
