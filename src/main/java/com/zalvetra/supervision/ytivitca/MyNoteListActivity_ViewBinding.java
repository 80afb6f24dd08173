/*
 * Assigns the title bar, content frame, note list and pull layout of a MyNoteListActivity from the
 * source view, each as a required view of the given class. A missing id or a mismatched type
 * therefore fails when binding. With no clicks wired, unbind only nulls the fields, and it throws
 * if run twice.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.supervision.viewCustom.TGTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyNoteListActivity_ViewBinding implements Unbinder {
  public MyNoteListActivity target;

  public MyNoteListActivity_ViewBinding(MyNoteListActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rvNote = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rvNote'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyNoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails the check above.
    this.target = null;
    target.title = null;
    target.flContent = null;
    target.rvNote = null;
    target.fragmentConsultationPtr = null;
  }
}
