/*
 * When a free-class video finishes, this marks it as fully watched and moves on to the next video,
 * looping back to the first one after the last.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

public class FreeClassAutoPlayRunnable implements Runnable {

    public final FreeClassDetailActivity activity;

    public FreeClassAutoPlayRunnable(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Passing the duration as both the position and the length records the current video as
        // watched to its end.
        FreeClassDetailActivity.recordProgress(activity, FreeClassDetailActivity.getCurrentVideoId(activity), activity.videoItemView.getDuration(),
                activity.videoItemView.getDuration());
        // Cleared so that the next video starts from 0 rather than from a saved offset.
        FreeClassDetailActivity.setStartPosition(activity, 0);
        // after the last video, start over from the first one
        if (FreeClassDetailActivity.getCurrentIndex(activity) == FreeClassDetailActivity.getVideoList(activity).size() - 1) {
            FreeClassDetailActivity.playVideoAt(activity, 0);
        } else {
            // For example, with 3 videos, index 2 wraps to 0, while index 1 moves on to 2.
            FreeClassDetailActivity.playVideoAt(activity, FreeClassDetailActivity.getCurrentIndex(activity) + 1);
        }
    }
}
