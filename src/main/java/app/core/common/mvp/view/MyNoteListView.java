/*
 * Receives the page of notes that MyNotePresenter loads for the user.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.NotesListResult;

public interface MyNoteListView extends BaseView {
    void showNotes(NotesListResult bean);
}
