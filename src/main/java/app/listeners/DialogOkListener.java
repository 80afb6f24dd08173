package app.listeners;

import android.content.DialogInterface;

/**
 * The live room's message dialog: OK leaves the room.
 */
public class DialogOkListener implements DialogInterface.OnClickListener {
    public final ShowLiveMessageDialog task;

    public DialogOkListener(ShowLiveMessageDialog task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        task.liveActivity.finish();
    }
}
