/*
 * Loads question analyses for the view, either of a report or of the user's favourites in a paper.
 * It also adds or removes a favourite and confirms each change through showMessage.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.TestExplainView;
import app.login.AppPreferences;

public class TestExplainPresenter extends BasePresenter<TestExplainView> {

    public void loadExplain(String reportId, boolean onlyWrong) {
        // onlyWrong is sent to the server as 1 or 0; true asks only for the questions answered
        // wrong.
        request(api().getAnalysis(reportId, onlyWrong ? 1 : 0, AppPreferences.getUserID()), bean -> view.showExplain(bean));
    }

    public void loadCollectExplain(int paperId, int type) {
        request(api().getCollectAnalysis(paperId, type, AppPreferences.getUserID()), bean -> view.showExplain(bean));
    }

    /** type 1 for questions of special practice, 0 otherwise. */
    public void collect(int type, int paperId, int sbjId) {
        request(api().collect(type, paperId, sbjId, AppPreferences.getUserID()), result -> view.showMessage("收藏成功"));
    }

    /** A favourite is one question of one paper, whatever its type. */
    public void cancelCollect(int type, int sbjId, int paperId) {
        // The parameter order here is type, sbjId, paperId, unlike collect's type, paperId, sbjId;
        // swapping the two ids would target another question.
        request(api().cancelCollect(sbjId, paperId, AppPreferences.getUserID()), result -> view.showMessage("已取消收藏"));
    }
}
