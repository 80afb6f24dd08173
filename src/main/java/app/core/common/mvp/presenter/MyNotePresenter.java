/*
 * Loads a page of the logged-in user's notes, by page index and size, and hands the list to the
 * view.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.MyNoteListView;
import app.login.AppPreferences;

public class MyNotePresenter extends BasePresenter<MyNoteListView> {

    public void loadNotes(int pageIndex, int pageSize) {
        request(api().getNotes(AppPreferences.getUserID(), pageIndex, pageSize), bean -> view.showNotes(bean));
    }
}
