/*
 * Closes the note screen from a dialog button. The dialog is dismissed first and the activity
 * finished afterwards, so no dialog is left showing over a finishing window.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalvetra.supervision.ytivitca.AddNoteActivity;

public class AddNoteDialogClickListener implements DialogInterface.OnClickListener {
    public final AddNoteActivity activity;
    
    public AddNoteDialogClickListener(AddNoteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
