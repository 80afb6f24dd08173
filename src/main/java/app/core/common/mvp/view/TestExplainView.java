/*
 * Receives the question analyses that TestExplainPresenter loads for a report or favourites.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

public interface TestExplainView extends BaseView {
    void showExplain(TiKuJiXiBean bean);
}
