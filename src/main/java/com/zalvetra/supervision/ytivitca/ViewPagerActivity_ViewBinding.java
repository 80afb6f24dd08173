/*
 * Binds the title and pager views into a ViewPagerActivity and wires the title's left view to
 * close it; unbind reverses this once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.ViewPagerBindingClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewPagerActivity_ViewBinding implements Unbinder {
  public ViewPagerActivity target;

  public ViewPagerActivity_ViewBinding(ViewPagerActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The listener goes on a view inside the title rather than on a view looked up by id.
    target.title.leftView.setOnClickListener(new ViewPagerBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    ViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The listener is removed before title is nulled, because the left view is reached through the
    // title.
    target.title.leftView.setOnClickListener(null);
    target.title = null;
    target.viewPager = null;
  }
}
