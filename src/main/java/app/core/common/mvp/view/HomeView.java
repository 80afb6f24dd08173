/*
 * Home screen callback that receives the list of free classes to show.
 */
package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.FreeClassListBean;

public interface HomeView extends BaseView {
    void showFreeClasses(FreeClassListBean bean);
}
