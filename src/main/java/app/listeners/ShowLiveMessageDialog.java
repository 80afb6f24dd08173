/*
 * Runnable that shows the given message in a one-button confirm dialog with an OK button. The OK
 * and key listeners are both built with this runnable, so they can reach the activity and the
 * message.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.core.common.widget.Dialogs;

public class ShowLiveMessageDialog implements Runnable {

    public final LiveActivity liveActivity;
    public final String message;

    public ShowLiveMessageDialog(LiveActivity liveActivity, String message) {
        this.liveActivity = liveActivity;
        this.message = message;
    }

    @Override
    public void run() {
        new Dialogs.ConfirmDialogBuilder(liveActivity.mContext, 1).setBody(message)
                .setPositiveText("确定").setPositiveListener(new DialogOkListener(this))
                .setOnKeyListener(new DialogKeyListener(this)).create().show();

    }
}
