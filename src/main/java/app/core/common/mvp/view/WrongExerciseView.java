/*
 * Receives the wrongly answered questions that WrongExercisePresenter loads for a paper.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

public interface WrongExerciseView extends BaseView {
    void showQuestions(TiKuKaoShiBean bean);
}
