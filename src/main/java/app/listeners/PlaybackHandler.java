/*
 * Handler for the player screen's delayed messages, keyed on msg.what. Message 2 is a
 * once-a-second countdown that re-posts itself while time remains and finishes the activity when
 * none is left. Messages 1 and 3 only cancel queued messages.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;

public class PlaybackHandler extends Handler {

    public final MediaPlayerActivity mediaPlayerActivity;

    public PlaybackHandler(MediaPlayerActivity mediaPlayerActivity) {
        this.mediaPlayerActivity = mediaPlayerActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MediaPlayerActivity.getHandler(mediaPlayerActivity).removeMessages(0);
                break;
            case 2:
                if (MediaPlayerActivity.getRemainingTime(mediaPlayerActivity) > 0) {
                    // Any queued tick is removed before the next is posted one second later, so
                    // only one countdown chain stays pending.
                    MediaPlayerActivity.getHandler(mediaPlayerActivity).removeMessages(2);
                    MediaPlayerActivity.countDown(mediaPlayerActivity);
                    MediaPlayerActivity.getHandler(mediaPlayerActivity).sendEmptyMessageDelayed(2, 1000);
                    return;
                }
                // Reached when the remaining time is 0 or less, for example 0 on a tick, which
                // closes the screen.
                mediaPlayerActivity.finish();
                break;
            case 3:
                // Message 3 stops the countdown and clears any queued copy of itself.
                MediaPlayerActivity.getHandler(mediaPlayerActivity).removeMessages(3);
                MediaPlayerActivity.getHandler(mediaPlayerActivity).removeMessages(2);
                break;
        }
    }
}
