package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.NoteDetailActivity;

import app.login.AppPreferences;

/**
 * The delete dialog's buttons: confirm deletes the note shown, the other button keeps it.
 */
public class NoteDeleteListener implements DialogInterface.OnClickListener {
    public final NoteDetailActivity activity;

    public NoteDeleteListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.presenter.deleteNote(AppPreferences.getUserID(), activity.subject.getSbjId());
        }
    }
}
