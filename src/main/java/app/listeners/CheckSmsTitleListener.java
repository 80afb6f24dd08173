/*
 * Title bar handler for the SMS code screen. The left button acts as back, and the right button
 * does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.CheckSmsCodeActivity;

public class CheckSmsTitleListener implements TGTitle.TitleBarListener {
    public final CheckSmsCodeActivity activity;
    
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
    
@Override
public void onRightClick() {
    
    }
    
    public CheckSmsTitleListener(CheckSmsCodeActivity activity) {
        this.activity = activity;
    }
}
