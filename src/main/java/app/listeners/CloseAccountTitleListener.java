/*
 * Title-bar handler for the close-account screen: the left button acts as back, and a tap on the
 * right button does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.CloseAccountActivity;

public class CloseAccountTitleListener implements TGTitle.TitleBarListener {
    public final CloseAccountActivity activity;

    public CloseAccountTitleListener(CloseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}
