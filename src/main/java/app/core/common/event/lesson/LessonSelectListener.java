package app.core.common.event.lesson;

/**
 * A lesson of the class is chosen to play, by its position in the lesson list.
 */
public interface LessonSelectListener {
    void onLessonSelected(int position);
}
