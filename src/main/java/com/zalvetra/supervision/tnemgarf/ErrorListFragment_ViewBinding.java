/*
 * Binds the three views of the error list layout onto an ErrorListFragment and clears them again
 * on unbind.
 */
package com.zalvetra.supervision.tnemgarf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ErrorListFragment_ViewBinding implements Unbinder {
  public ErrorListFragment target;

  public ErrorListFragment_ViewBinding(ErrorListFragment target, View source) {
    this.target = target;
    // Each lookup fails at bind time, rather than later on use, if the id is missing or the view
    // has another type.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ErrorListFragment target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.flContent = null;
    target.rvList = null;
    target.fragmentConsultationPtr = null;
  }
}
