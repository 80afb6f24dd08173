/*
 * Screen callback that is given the nickname just saved, so it can display it.
 */
package app.core.common.mvp.view;

public interface ModifyNickNameView extends BaseView {
    void onNickNameSaved(String nickName);
}
