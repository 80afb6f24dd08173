/*
 * Saves a note for the AppPreferences user under a subject; an accepted answer calls showSaved.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.AddNoteView;
import app.login.AppPreferences;

public class AddNotePresenter extends BasePresenter<AddNoteView> {

    /** images: the pictures in Base64, comma-separated. */
    public void saveNote(int subjectId, String content, String images) {
        request(api().saveNote(AppPreferences.getUserID(), subjectId, content, images), result -> view.showSaved());
    }
}
