/*
 * Receives the test report that TestReportPresenter loads by its id.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.TestReportBean;

public interface TestReportView extends BaseView {
    void showReport(TestReportBean bean);
}
