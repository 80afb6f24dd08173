package app.core.common.mvp.view;

import com.zalvetra.supervision.bean.result.LiveClassResult;

/**
 * The live screens: the class list and the rooms.
 */
public interface LiveView extends BaseView {
    default void showLiveClasses(LiveClassResult result) {
    }
}
