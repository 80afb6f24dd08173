/*
 * Forwards a lesson picked from the lesson selector straight to selectLesson. It skips the
 * same-lesson check, progress save and pause that the catalog click listener performs first.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;
import app.core.common.event.lesson.LessonSelectListener;

/**
 * 课程选择监听
 */
public class FreeClassLessonListener implements LessonSelectListener {
    public final FreeClassDetailActivity activity;

    public FreeClassLessonListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLessonSelected(int position) {
        FreeClassDetailActivity.selectLesson(activity, position);
    }
}
