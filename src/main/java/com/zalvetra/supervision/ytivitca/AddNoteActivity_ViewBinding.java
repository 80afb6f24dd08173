/*
 * Binds the note-adding screen's views from an inflated layout onto the activity's fields, and
 * clears them again on unbind, in ButterKnife's Unbinder style.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddNoteActivity_ViewBinding implements Unbinder {
  public AddNoteActivity target;

  /**
   * Each lookup throws if the id is missing or the view has another type. The message names the
   * field, so a layout change fails at bind time instead of later.
   */
  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding target is nulled before the fields are cleared, so any later unbind call hits
    // the exception above.
    this.target = null;
    target.title = null;
    target.tvSubject = null;
    target.etNote = null;
    target.tvZishu = null;
    target.rvImages = null;
  }
}
