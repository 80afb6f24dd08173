/*
 * Relays each ViewPager page selection to the adapter given at construction.
 */
package app.exam.question;

import androidx.viewpager.widget.ViewPager;

/** Keeps the sub-question on screen as the current one. */
public class SubQuestionPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final ExamQuestionAdapter adapter;

    public SubQuestionPageListener(ExamQuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Position is the zero-based index of the newly selected page, passed unchanged to the
        // adapter's static setter.
        ExamQuestionAdapter.setSubPositionOf(adapter, position);
    }
}
