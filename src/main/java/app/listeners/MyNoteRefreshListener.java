/*
 * Connects the shared refresh handler to the note list: its refresh hook simply asks the activity
 * to load the notes again.
 */
package app.listeners;

import android.content.Context;

import com.zalvetra.supervision.ytivitca.MyNoteListActivity;
import app.core.common.widget.BaseRefreshHandler;

/**
 * 我的笔记数据刷新
 */
public class MyNoteRefreshListener extends BaseRefreshHandler {
    public final MyNoteListActivity activity;

    public MyNoteRefreshListener(MyNoteListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        MyNoteListActivity.loadNotes(activity);
    }
}
