/*
 * Loads one note, or deletes it, by user id and subject id, passing the note details or the
 * server's BaseResult to the view.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.NoteDetailView;

public class NoteDetailPresenter extends BasePresenter<NoteDetailView> {

    public void loadNoteDetail(int userId, int subjectId) {
        request(api().getNoteDetail(userId, subjectId), bean -> view.showNoteDetail(bean));
    }

    public void deleteNote(int userId, int subjectId) {
        request(api().deleteNote(userId, subjectId), result -> view.showDeleteResult(result));
    }
}
