/*
 * Title bar handler for the paper list. The left button behaves like back, and the right button
 * does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.PaperListActivity;

public class PaperListTitleListener implements TGTitle.TitleBarListener {
    public final PaperListActivity activity;
    
    public PaperListTitleListener(PaperListActivity activity) {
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
