/*
 * Forwards each debounced click to NoteDetailActivity.onViewClicked with the clicked view, so that
 * activity decides the action.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.NoteDetailActivity;
import com.zalvetra.supervision.ytivitca.NoteDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EditButtonListener extends DebouncingOnClickListener {
    public final NoteDetailActivity_ViewBinding binding;
    public final NoteDetailActivity activity;

    public EditButtonListener(NoteDetailActivity_ViewBinding binding, NoteDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing is done here beyond forwarding; the activity tells this view apart from the back
        // and delete views by the view passed in.
        activity.onViewClicked(view);
    }
}
