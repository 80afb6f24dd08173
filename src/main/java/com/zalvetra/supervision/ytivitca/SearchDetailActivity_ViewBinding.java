/*
 * Binds the title bar of a SearchDetailActivity by id and clears it in unbind, which throws if it
 * runs a second time.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  public SearchDetailActivity target;

  public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    // Cleared only after the field, because target is still needed to reach title.
    target = null;
  }
}
