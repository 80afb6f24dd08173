/*
 * Title bar handler for the note list: the left button acts like the back key, and the right
 * button does nothing.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.TGTitle;
import com.zalvetra.supervision.ytivitca.MyNoteListActivity;

public class MyNoteListTitleListener implements TGTitle.TitleBarListener {

    public final MyNoteListActivity activity;

    public MyNoteListTitleListener(MyNoteListActivity activity) {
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
