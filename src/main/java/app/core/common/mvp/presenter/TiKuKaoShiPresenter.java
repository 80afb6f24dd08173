/*
 * Runs a paper while it is being sat: it loads the questions, saves the answer sheet as JSON,
 * submits after a save, and adds or removes favourites. Each answer from the server goes back to
 * TiKuKaoShiView.
 */
package app.core.common.mvp.presenter;

import com.google.gson.Gson;
import com.zalvetra.supervision.bean.result.UserAnswer;

import app.core.common.mvp.view.TiKuKaoShiView;
import app.login.AppPreferences;

public class TiKuKaoShiPresenter extends BasePresenter<TiKuKaoShiView> {

    /** operateStatus 0 starts the paper afresh, 1 goes on with the answers kept. */
    public void loadQuestions(int paperId, int userId, int operateStatus) {
        request(api().getPaperQuestions(paperId, userId, operateStatus), bean -> view.showQuestions(bean));
    }

    public void saveAnswers(UserAnswer sheet) {
        // Gson serialises the whole sheet into the answers form field.
        request(api().saveAnswers(new Gson().toJson(sheet)), result -> view.onAnswersSaved());
    }

    /** Keeps the answers, then hands the paper in. */
    public void submitPaper(UserAnswer sheet) {
        // The submit request is sent only from the save's callback, so scoring sees the answers
        // just saved. The paper id and the user come from the sheet itself, not from
        // AppPreferences.
        request(api().saveAnswers(new Gson().toJson(sheet)),
                saved -> request(api().submitPaper(String.valueOf(sheet.PaperId), sheet.UserId), result -> view.showReport(result)));
    }

    /** type 1 for questions of special practice, 0 otherwise. */
    public void collect(int type, int paperId, int sbjId) {
        request(api().collect(type, paperId, sbjId, AppPreferences.getUserID()), result -> view.showMessage("收藏成功"));
    }

    public void cancelCollect(int sbjId, int paperId) {
        request(api().cancelCollect(sbjId, paperId, AppPreferences.getUserID()), result -> view.showMessage("已取消收藏"));
    }
}
