/*
 * Runnable that announces a prize winner in a one-button confirm dialog, with the winner's name
 * quoted in the body. Its button uses DismissDialogListener, which only closes the dialog.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.core.common.widget.Dialogs;

public class ShowWinDialog implements Runnable {

    public final LiveActivity liveActivity;
    public final String winnerName;

    public ShowWinDialog(LiveActivity liveActivity, String winnerName) {
        this.liveActivity = liveActivity;
        this.winnerName = winnerName;
    }

    @Override
    public void run() {
        new Dialogs.ConfirmDialogBuilder(liveActivity.mContext, 1).setBody("恭喜\"" + winnerName + "\"中奖\n如有疑问请联系班主任或者客服电话:400-000-0000（9:00-18:00）")
                .setPositiveText("知道了").setPositiveListener(new DismissDialogListener(this)).create().show();
    }
}
