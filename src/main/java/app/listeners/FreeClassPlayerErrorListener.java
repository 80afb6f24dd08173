/*
 * Player error callback for the free-class activity; its body is empty, so playback errors are not
 * handled here.
 */
package app.listeners;

import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

public class FreeClassPlayerErrorListener implements ZPlayer.OnErrorListener {

    public final FreeClassDetailActivity activity;

    public FreeClassPlayerErrorListener(final FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int extra, int what) {
    }
}
