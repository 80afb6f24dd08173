/*
 * Binds the home tab's three views and wires eleven clickable entries to their listener classes,
 * then undoes both on unbind. The arrays ids, listeners and clicked run in parallel: index i pairs
 * one view id with one listener and stores that view for unbind.
 */
package com.zalvetra.supervision.tnemgarf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.home.ui.HomeExamNameClickListener;
import app.home.ui.HomeLiveClickListener;
import app.home.ui.HomeDownloadClickListener;
import app.home.ui.HomeZhangJieClickListener;
import app.home.ui.HomeLiNianClickListener;
import app.home.ui.HomeMoKaoClickListener;
import app.home.ui.HomeCuoTiClickListener;
import app.home.ui.HomeJiLuClickListener;
import app.home.ui.HomeShouCangClickListener;
import app.home.ui.HomeBiJiClickListener;
import app.home.ui.HomeSearchClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;
  /**
   * Sized to the eleven ids below; it must grow with them, or the loop runs past its end.
   */
  public final View[] clicked = new View[11];

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.rvFreeClass = Utils.findRequiredViewAsType(source, R.id.rv_free_class, "field 'rvFreeClass'", RecyclerView.class);
    // Order matters: ids[i] gets listeners[i], so inserting an id means inserting its listener at
    // the same index.
    int[] ids = {R.id.tv_exam_name, R.id.ll_zhangjie, R.id.ll_linian, R.id.ll_mokao, R.id.ll_cuoti, R.id.ll_jilu,
        R.id.ll_shoucang, R.id.ll_biji, R.id.ll_search, R.id.ll_live, R.id.ll_download};
    // Each listener gets the binding and the fragment.
    View.OnClickListener[] listeners = {new HomeExamNameClickListener(this, target), new HomeZhangJieClickListener(this, target),
        new HomeLiNianClickListener(this, target), new HomeMoKaoClickListener(this, target), new HomeCuoTiClickListener(this, target),
        new HomeJiLuClickListener(this, target), new HomeShouCangClickListener(this, target), new HomeBiJiClickListener(this, target),
        new HomeSearchClickListener(this, target), new HomeLiveClickListener(this, target), new HomeDownloadClickListener(this, target)};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(listeners[i]);
    }
  }

  @Override
  public void unbind() {
    // Throws on a second call, since target is nulled below; the fragment's fields are cleared
    // while target is still set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.flContent = null;
    target.tvExamName = null;
    target.rvFreeClass = null;
    target = null;
    // Every stored view loses its listener, so taps after unbind do nothing.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
  }
}
