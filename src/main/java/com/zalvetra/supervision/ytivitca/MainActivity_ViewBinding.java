/*
 * Binds MainActivity's tab group by id; unbind clears it and throws if called a second time.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.RadioGroup;

import com.zalvetra.supervision.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rgTab = null;
    target = null;
  }
}
