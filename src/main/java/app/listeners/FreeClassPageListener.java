/*
 * Receives video player state changes for the free-class page but ignores every state, so nothing
 * on the page reacts to play state through this listener.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;
import app.core.common.player.VideoPlayerHelper.VideoPlayerListener;

/**
 * 视频播放监听
 */
public class FreeClassPageListener implements VideoPlayerListener {
    public final FreeClassDetailActivity activity;

    public FreeClassPageListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateChanged(int state) {
    }
}
