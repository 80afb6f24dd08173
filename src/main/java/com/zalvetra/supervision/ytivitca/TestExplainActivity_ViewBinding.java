/*
 * Connects a TestExplainActivity to its layout. Five views become fields by id. The back,
 * favourite, previous and next views each get their own listener object, built from this binding
 * and the target. The favourite view is found once as a click source and then cast into
 * iv_shoucang. unbind clears the six fields and the four listeners, and throws if the binding was
 * already cleared.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;

import app.listeners.TestExplainBackClickListener;
import app.listeners.TestExplainShouCangClickListener;
import app.listeners.TestExplainPreviousClickListener;
import app.listeners.TestExplainNextClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestExplainActivity_ViewBinding implements Unbinder {
  public TestExplainActivity target;
  public View view_back, view_collect, view_previous, view_next;

  public TestExplainActivity_ViewBinding(TestExplainActivity target, View source) {
    this.target = target;
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.vpExplain = Utils.findRequiredViewAsType(source, R.id.vp_explain, "field 'vpExplain'", ViewPager.class);
    view_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_back.setOnClickListener(new TestExplainBackClickListener(this, target));
    // One lookup serves both the field and the click. The description names both, for the error
    // raised if the view is missing.
    view_collect = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    // castView fails if the view with id iv_shoucang is not an ImageView.
    target.iv_shoucang = Utils.castView(view_collect, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    view_collect.setOnClickListener(new TestExplainShouCangClickListener(this, target));
    view_previous = Utils.findRequiredView(source, R.id.tv_previous, "method 'onClick'");
    view_previous.setOnClickListener(new TestExplainPreviousClickListener(this, target));
    view_next = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view_next.setOnClickListener(new TestExplainNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled. That
    // nulling is what makes a second call throw.
    TestExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_special_titile = null;
    target.mTvCurrentNum = null;
    target.mTvTotalNum = null;
    target.flContent = null;
    target.vpExplain = null;
    target.iv_shoucang = null;
    view_back.setOnClickListener(null);
    view_collect.setOnClickListener(null);
    view_previous.setOnClickListener(null);
    view_next.setOnClickListener(null);
  }
}
