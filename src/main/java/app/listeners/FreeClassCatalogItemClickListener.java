/*
 * Handles taps on a row of the free-class lesson catalog: tapping a different lesson saves
 * progress for the lesson being left, pauses the player and switches to the tapped one, while
 * tapping the lesson already playing does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

/**
 * 目录
 */
public class FreeClassCatalogItemClickListener implements AdapterView.OnItemClickListener {
    public final FreeClassDetailActivity activity;

    public FreeClassCatalogItemClickListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (FreeClassDetailActivity.getCurrentIndex(activity) != position) {
            // The player position is stored as the last position only for the saveProgress call,
            // and is reset to 0 before the new lesson is selected.
            FreeClassDetailActivity.setLastPosition(activity, activity.videoItemView.getCurrentPosition());
            FreeClassDetailActivity.saveProgress(activity, FreeClassDetailActivity.getCourseId(activity),
                    FreeClassDetailActivity.getLessonId(activity),
                    activity.videoItemView.getDuration());
            FreeClassDetailActivity.setLastPosition(activity, 0);
            activity.videoItemView.pause();
            FreeClassDetailActivity.selectLesson(activity, position);
        }
    }
}
