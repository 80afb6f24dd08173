/*
 * Title-bar listener for the live class list. The left button acts as back by calling
 * onBackPressed, and the right button does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;

public class LiveClassListTitleListener implements TGTitle.TitleBarListener {
    private final LiveClassListActivity activity;

    public LiveClassListTitleListener(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
