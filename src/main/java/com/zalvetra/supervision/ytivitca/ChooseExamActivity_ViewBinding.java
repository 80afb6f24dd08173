/*
 * Binds the exam picker's title bar and its two lists onto the activity, and clears them on
 * unbind.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseExamActivity_ViewBinding implements Unbinder {
  public ChooseExamActivity target;

  public ChooseExamActivity_ViewBinding(ChooseExamActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.rvDirectory = Utils.findRequiredViewAsType(source, R.id.rv_directory, "field 'rvDirectory'", RecyclerView.class);
    target.rvSubDirectory = Utils.findRequiredViewAsType(source, R.id.rv_sub_directory, "field 'rvSubDirectory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The binding target is nulled last, after the activity's fields are cleared, so a second
    // unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.rvDirectory = null;
    target.rvSubDirectory = null;
    target = null;
  }
}
