/*
 * Routes the note screen's title bar. The right button saves the note through the activity, and
 * the left one behaves like the system back key.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.AddNoteActivity;

public class AddNoteTitleListener implements TGTitle.TitleBarListener {
    public final AddNoteActivity activity;
    
    public AddNoteTitleListener(AddNoteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRightClick() {
        AddNoteActivity.saveNote(activity);
    }
    
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}
