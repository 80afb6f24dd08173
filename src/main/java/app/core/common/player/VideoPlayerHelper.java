package app.core.common.player;

/**
 * What a screen may hear from its video player.
 */
public class VideoPlayerHelper {

    public interface VideoPlayerListener {
        /** state: 1 playing, 0 paused or ended. */
        void onPlayStateChanged(int state);
    }
}
