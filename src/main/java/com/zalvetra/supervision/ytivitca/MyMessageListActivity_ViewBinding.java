/*
 * Assigns the title bar, content frame, message list and pull layout of a MyMessageListActivity
 * from the source view. Each lookup is required and typed, so a missing id or a wrong view class
 * fails at bind time. No clicks are wired here, so unbind only nulls the fields, and it throws if
 * called twice.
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

public class MyMessageListActivity_ViewBinding implements Unbinder {
  public MyMessageListActivity target;

  public MyMessageListActivity_ViewBinding(MyMessageListActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;
    target.title = null;
    target.flContent = null;
    target.rvMessage = null;
    target.fragmentConsultationPtr = null;
  }
}
