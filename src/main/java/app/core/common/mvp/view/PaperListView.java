/*
 * Receives from PaperListPresenter either a page of papers or the report of a submitted paper.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.PaperListBean;
import com.zalvetra.supervision.bean.result.TiKuResult;

public interface PaperListView extends BaseView {
    void showPapers(PaperListBean bean);

    void showReport(TiKuResult result);
}
