package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.LearnRecordSigle;
import com.zalvetra.supervision.bean.result.LessonListBean;

import rx.Subscriber;

/**
 * The players: a free class with its lessons, or one video.
 */
public interface FreeClassView extends BaseView {
    default void showLessons(LessonListBean bean) {
    }

    /** Takes the learn record read from the server, or the failure to read it. */
    Subscriber<LearnRecordSigle> learnRecordCallback();
}
