/*
 * Sends a correction report with the AppPreferences user id added; an accepted answer calls
 * onCorrectSubmitted, others show their msg.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.CorrectView;
import app.login.AppPreferences;

public class CorrectPresenter extends BasePresenter<CorrectView> {

    public void submitCorrect(String subjectId, String subjectType, String kind, String content) {
        request(api().submitCorrect(subjectId, subjectType, kind, content, AppPreferences.getUserID()), result -> view.onCorrectSubmitted());
    }
}
