/*
 * Loads the test report with the given id for the logged-in user and shows it.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.TestReportView;
import app.login.AppPreferences;

public class TestReportPresenter extends BasePresenter<TestReportView> {

    public void loadReport(String reportId) {
        request(api().getTestReport(reportId, AppPreferences.getUserID()), bean -> view.showReport(bean));
    }
}
