/*
 * Attaches click listeners to the find tab's live and search entries, handing each listener the
 * binding and the fragment, and removes them on unbind.
 */
package com.zalvetra.supervision.tnemgarf;

import android.view.View;

import com.zalvetra.supervision.R;

import app.home.ui.FindLiveClickListener;
import app.home.ui.FindSearchClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;
  public View view_live, view_search;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;
    view_live = Utils.findRequiredView(source, R.id.ll_live, "method 'onViewClicked'");
    view_live.setOnClickListener(new FindLiveClickListener(this, target));
    view_search = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view_search.setOnClickListener(new FindSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Target is nulled before the listeners are cleared, so a second unbind throws; the two view
    // fields stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    view_live.setOnClickListener(null);
    view_search.setOnClickListener(null);
  }
}
