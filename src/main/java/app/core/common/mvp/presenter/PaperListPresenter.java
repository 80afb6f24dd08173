/*
 * Loads the papers of a special and a directory one page at a time, and hands in a paper for the
 * logged-in user, passing the score report to the view.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.PaperListView;
import app.login.AppPreferences;

public class PaperListPresenter extends BasePresenter<PaperListView> {
    private static final int PAGE_SIZE = 10;

    public void loadPaperList(int specialId, int directoryId, int pageIndex, int userId) {
        // pageIndex passes through as given, but the page size is always PAGE_SIZE, 10.
        request(api().getPaperList(specialId, directoryId, pageIndex, PAGE_SIZE, userId), bean -> view.showPapers(bean));
    }

    /** Hands in a paper whose answers the server keeps. */
    public void submitPaper(String paperId) {
        // The paper id is sent as a String, and the user is read from AppPreferences rather than
        // passed in as in loadPaperList.
        request(api().submitPaper(paperId, AppPreferences.getUserID()), result -> view.showReport(result));
    }
}
