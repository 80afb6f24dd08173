/*
 * Runnable that first posts a ShowControlsRunnable to the control bar's own queue, then starts
 * playback. A logged-out user goes straight to local playback. For a logged-in user the presenter
 * is asked to load the learning record for the stored phone number, this video id and the
 * activity's record type.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;

import app.core.common.mvp.presenter.FreeClassPresenter;
import app.login.AppPreferences;

public class PlaybackProgressRunnable implements Runnable {

    public final MediaPlayerActivity mediaPlayerActivity;

    public PlaybackProgressRunnable(MediaPlayerActivity mediaPlayerActivity) {
        this.mediaPlayerActivity = mediaPlayerActivity;
    }

    @Override
    public void run() {
        mediaPlayerActivity.rl_control.post(new ShowControlsRunnable(this));
        if (!AppPreferences.isLogin()) {
            MediaPlayerActivity.startLocalPlay(mediaPlayerActivity);
        } else {
            ((FreeClassPresenter) MediaPlayerActivity.getPresenter(mediaPlayerActivity)).loadLearnRecord(AppPreferences.getUserPhone(),
                    MediaPlayerActivity.getVideoId(mediaPlayerActivity), MediaPlayerActivity.RECORD_TYPE, false);
        }
    }
}
