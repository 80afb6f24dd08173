/*
 * Loads one page of the AppPreferences user's messages, by page index and size, into showMessages.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.MyMessageView;
import app.login.AppPreferences;

public class MyMessagePresenter extends BasePresenter<MyMessageView> {

    public void loadMessages(int pageIndex, int pageSize) {
        request(api().getMessages(AppPreferences.getUserID(), pageIndex, pageSize), bean -> view.showMessages(bean));
    }
}
