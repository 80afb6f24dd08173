/*
 * Receives a paper's questions, word that the answers were saved, and the report after the paper
 * is submitted.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.TiKuResult;

public interface TiKuKaoShiView extends BaseView {
    void showQuestions(TiKuKaoShiBean bean);

    void onAnswersSaved();

    void showReport(TiKuResult result);
}
