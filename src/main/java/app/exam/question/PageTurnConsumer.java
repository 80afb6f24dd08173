package app.exam.question;

import androidx.viewpager.widget.ViewPager;

import rx.functions.Action1;

/**
 * Turns the sub-question pager to the adapter's current sub-question, when the delay is over.
 */
public class PageTurnConsumer implements Action1<Long> {
    private final SubjectQuestionAdapter adapter;
    private final ViewPager pager;

    public PageTurnConsumer(SubjectQuestionAdapter adapter, ViewPager pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void call(Long aLong) {
        pager.setCurrentItem(adapter.currentPosition);
    }
}
