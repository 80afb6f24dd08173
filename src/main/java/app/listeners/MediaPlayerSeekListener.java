/*
 * On each progress tick from ZPlayer, stores the position on the player activity and then sends
 * its handler an empty message chosen by the play duration.
 */
package app.listeners;

import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;

/**
 * MediaPlayerSeekListener - 播放器进度监听
 */
public class MediaPlayerSeekListener implements ZPlayer.ProgressListener {

    public final MediaPlayerActivity owner;

    public MediaPlayerSeekListener(MediaPlayerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onProgressTick(long position) {
        // The position is stored before the message is sent, so the handler sees the latest value.
        MediaPlayerActivity.setCurrentPosition(owner, position);
        // Only a duration of 0 sends message 3. The values 1800 and 3600 send message 2, as does
        // any other value; for example, 900 takes the last branch and sends 2.
        if (MediaPlayerActivity.getPlayDuration(owner) == 1800) {
            MediaPlayerActivity.getHandler(owner).sendEmptyMessage(2);
        } else {
            if (MediaPlayerActivity.getPlayDuration(owner) == 3600) {
                MediaPlayerActivity.getHandler(owner).sendEmptyMessage(2);
            } else {
                if (MediaPlayerActivity.getPlayDuration(owner) == 0) {
                    MediaPlayerActivity.getHandler(owner).sendEmptyMessage(3);
                } else {
                    MediaPlayerActivity.getHandler(owner).sendEmptyMessage(2);
                }
            }
        }
    }
}
