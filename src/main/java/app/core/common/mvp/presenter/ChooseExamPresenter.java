/*
 * Loads the exam directories and hands an accepted answer to showDirectories.
 */
package app.core.common.mvp.presenter;

import app.core.common.mvp.view.ChooseExamView;

public class ChooseExamPresenter extends BasePresenter<ChooseExamView> {

    public void loadDirectories() {
        request(api().getDirectories(), bean -> view.showDirectories(bean));
    }
}
