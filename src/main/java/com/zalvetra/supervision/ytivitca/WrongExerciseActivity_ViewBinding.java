/*
 * Binds WrongExerciseActivity's views from a source view: the constructor looks up five typed
 * fields and the collect image, and installs click listeners on the back and collect views, each
 * listener given this binding and the target. unbind() reverses that and may run only once: it
 * nulls the target and its bound fields and removes both listeners. A second call throws
 * IllegalStateException because target is already null.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;

import app.listeners.WrongExerciseBackClickListener;
import app.listeners.WrongExerciseShouCangClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WrongExerciseActivity_ViewBinding implements Unbinder {
  public WrongExerciseActivity target;
  /**
   * Kept so unbind can detach the listeners; the target has no field for the back view, so this is
   * the only reference to it.
   */
  public View view_back, view_collect;

  public WrongExerciseActivity_ViewBinding(WrongExerciseActivity target, View source) {
    this.target = target;
    target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.vpExplain = Utils.findRequiredViewAsType(source, R.id.vp_explain, "field 'vpExplain'", ViewPager.class);
    // Required lookups throw when the id is absent from source, so a layout without it fails at
    // bind time; the text only feeds that error message.
    view_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_back.setOnClickListener(new WrongExerciseBackClickListener(this, target));
    // Looked up once and then cast, so the same view serves both the target field and the click
    // listener.
    view_collect = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    target.iv_shoucang = Utils.castView(view_collect, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    view_collect.setOnClickListener(new WrongExerciseShouCangClickListener(this, target));
  }

  @Override
  public void unbind() {
    WrongExerciseActivity target = this.target;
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
  }
}
