/*
 * Player info callback for the free-class activity; its body is empty, so info events from the
 * player are ignored.
 */
package app.listeners;

import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;

public class FreeClassPlayerInfoListener implements ZPlayer.OnInfoListener {

    public final FreeClassDetailActivity activity;

    public FreeClassPlayerInfoListener(final FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(int what, int extra) {
    }
}
