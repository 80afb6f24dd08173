/*
 * Loads pages of three lists for the AppPreferences user: error papers, collected papers of a
 * type, and study records. Each passes its info and TotalCount to the same showList.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.ExamRecordView;
import app.login.AppPreferences;

public class ExamRecordPresenter extends BasePresenter<ExamRecordView> {

    public void loadErrorPapers(int page, int pageSize) {
        // Page and size go to the server as given; no paging state is kept here.
        request(api().getErrorPapers(AppPreferences.getUserID(), page, pageSize), bean -> view.showList(bean.info, bean.TotalCount));
    }

    public void loadCollectPapers(int type, int page, int pageSize) {
        request(api().getCollectPapers(AppPreferences.getUserID(), type, page, pageSize), bean -> view.showList(bean.info, bean.TotalCount));
    }

    public void loadStudyRecords(int page, int pageSize) {
        request(api().getStudyRecords(AppPreferences.getUserID(), page, pageSize), bean -> view.showList(bean.info, bean.TotalCount));
    }
}
