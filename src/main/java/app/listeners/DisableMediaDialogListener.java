/*
 * Dialog button handler that marks the live activity's media as closed, turns off both audio and
 * video on its player, and then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.LiveActivity;

public class DisableMediaDialogListener implements DialogInterface.OnClickListener {

    public final LiveActivity liveActivity;

    public DisableMediaDialogListener(LiveActivity liveActivity) {
        this.liveActivity = liveActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The closed flag is set before the player is switched off.
        LiveActivity.setMediaClosed(liveActivity, true);
        LiveActivity.getPlayer(liveActivity).audioSet(false);
        LiveActivity.getPlayer(liveActivity).videoSet(false);
        dialog.dismiss();
    }
}
