package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.MyNoteListActivity;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

/**
 * Pull-to-refresh listener for the note list.
 */
public class MyNoteListLoadListener extends g_2 {

    public final MyNoteListActivity activity;

    public MyNoteListLoadListener(MyNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(l_2 l) {
        activity.fragmentConsultationPtr.zk();
        if (MyNoteListActivity.hasMore(activity)) {
            MyNoteListActivity.setPage(activity, MyNoteListActivity.getPage(activity) + 1);
            MyNoteListActivity.loadNotes(activity);
        } else {
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void e(l_2 l) {
        activity.fragmentConsultationPtr.zk();
        MyNoteListActivity.setPage(activity, 1);
        MyNoteListActivity.loadNotes(activity);
    }
}
