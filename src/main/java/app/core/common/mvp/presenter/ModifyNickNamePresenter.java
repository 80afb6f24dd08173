/*
 * Saves the AppPreferences user's nickname; on acceptance the screen gets the nickname it sent,
 * not one from the answer.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.ModifyNickNameView;
import app.login.AppPreferences;

public class ModifyNickNamePresenter extends BasePresenter<ModifyNickNameView> {

    public void modifyNickName(String nickName) {
        request(api().modifyNickName(AppPreferences.getUserID(), nickName), result -> view.onNickNameSaved(nickName));
    }
}
