/*
 * Pull-to-refresh handler for the note list: pulling down reloads page 1, and pulling up loads the
 * next page while the activity reports more.
 */
package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.MyNoteListActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyNoteListLoadListener extends PtrDefaultHandler2 {

    public final MyNoteListActivity activity;

    public MyNoteListLoadListener(MyNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // The pull indicator is closed before the load starts, not after it finishes.
        activity.fragmentConsultationPtr.refreshComplete();
        if (MyNoteListActivity.hasMore(activity)) {
            // For example, page 2 becomes 3 before loadNotes is called.
            MyNoteListActivity.setPage(activity, MyNoteListActivity.getPage(activity) + 1);
            MyNoteListActivity.loadNotes(activity);
        } else {
            // When hasMore is false, the page number stays as it is and only a short
            // reached-the-bottom toast appears.
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.fragmentConsultationPtr.refreshComplete();
        MyNoteListActivity.setPage(activity, 1);
        MyNoteListActivity.loadNotes(activity);
    }
}
