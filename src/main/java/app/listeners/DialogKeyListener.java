package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The live room's message dialog keeps back from closing it; only OK does.
 */
public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final ShowLiveMessageDialog task;

    public DialogKeyListener(ShowLiveMessageDialog task) {
        this.task = task;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
