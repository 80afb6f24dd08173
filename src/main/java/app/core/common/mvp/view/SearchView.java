/*
 * Receives the page of questions that SearchPresenter finds for a keyword.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.SearchResultBean;

public interface SearchView extends BaseView {
    void showResult(SearchResultBean bean);
}
