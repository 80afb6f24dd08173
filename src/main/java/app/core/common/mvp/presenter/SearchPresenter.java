/*
 * Searches questions by keyword, a page at a time, within the directory that
 * AppPreferences.getDirectoryId3 gives, and shows the result.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.SearchView;
import app.login.AppPreferences;

public class SearchPresenter extends BasePresenter<SearchView> {

    public void search(String keyword, int pageIndex, int pageSize) {
        request(api().searchQuestions(AppPreferences.getDirectoryId3(), keyword, pageIndex, pageSize), bean -> view.showResult(bean));
    }
}
