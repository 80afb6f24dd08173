/*
 * Runnable that makes the player activity's control bar visible, reaching the activity through the
 * PlaybackProgressRunnable that posts it.
 */
package app.listeners;

import android.view.View;

public class ShowControlsRunnable implements Runnable {

    public final PlaybackProgressRunnable playbackProgressRunnable;

    public ShowControlsRunnable(PlaybackProgressRunnable playbackProgressRunnable) {
        this.playbackProgressRunnable = playbackProgressRunnable;
    }

    @Override
    public void run() {
        playbackProgressRunnable.mediaPlayerActivity.rl_control.setVisibility(View.VISIBLE);
    }
}
