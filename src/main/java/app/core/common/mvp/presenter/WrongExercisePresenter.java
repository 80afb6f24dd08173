/*
 * Loads the questions the logged-in user answered wrong in a paper, and adds or removes favourites
 * among them, confirming each change through showMessage.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.WrongExerciseView;
import app.login.AppPreferences;

public class WrongExercisePresenter extends BasePresenter<WrongExerciseView> {

    public void loadWrongQuestions(int paperId) {
        request(api().getWrongQuestions(paperId, AppPreferences.getUserID()), bean -> view.showQuestions(bean));
    }

    public void collect(int type, int paperId, int sbjId) {
        request(api().collect(type, paperId, sbjId, AppPreferences.getUserID()), result -> view.showMessage("收藏成功"));
    }

    public void cancelCollect(int type, int sbjId, int paperId) {
        // sbjId comes before paperId in this signature, the reverse of collect.
        request(api().cancelCollect(sbjId, paperId, AppPreferences.getUserID()), result -> view.showMessage("已取消收藏"));
    }
}
