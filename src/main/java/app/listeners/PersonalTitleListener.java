/*
 * Title bar handler for the personal screen. The left button behaves like back, and the right
 * button does nothing when tapped.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.PersonalActivity;

public class PersonalTitleListener implements TGTitle.TitleBarListener {
    public final PersonalActivity activity;
    
    public PersonalTitleListener(PersonalActivity activity) {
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
