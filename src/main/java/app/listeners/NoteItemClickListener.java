/*
 * Opens the note detail screen for the tapped note, passing its subject id under the "SubjectID"
 * key.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.bean.result.NotesListResult;
import com.zalvetra.supervision.ytivitca.MyNoteListActivity;
import com.zalvetra.supervision.ytivitca.NoteDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class NoteItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final MyNoteListActivity activity;

    public NoteItemClickListener(MyNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes mList directly, so it has to match the order of the adapter's data.
        NotesListResult.InfoBean note = activity.mList.get(position);
        Bundle b = new Bundle();
        // Integer.parseInt throws NumberFormatException unless sbjId is a decimal integer; for
        // example, "12" parses and "12a" does not.
        b.putInt("SubjectID", Integer.parseInt(note.getSbjId()));
        MyNoteListActivity.openActivity(activity, NoteDetailActivity.class, b);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
