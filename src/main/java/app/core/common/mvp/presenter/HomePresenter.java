/*
 * Loads the free classes of a directory and passes them to showFreeClasses.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.HomeView;

public class HomePresenter extends BasePresenter<HomeView> {

    public void loadFreeClasses(int directoryId) {
        request(api().getFreeClasses(directoryId), bean -> view.showFreeClasses(bean));
    }
}
