/*
 * Title-bar handler for the SMS login screen: the left button acts as back, and a tap on the right
 * button does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.SMSLoginActivity;

public class SmsLoginTitleListener implements TGTitle.TitleBarListener {
    public final SMSLoginActivity activity;

    public SmsLoginTitleListener(SMSLoginActivity activity) {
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
