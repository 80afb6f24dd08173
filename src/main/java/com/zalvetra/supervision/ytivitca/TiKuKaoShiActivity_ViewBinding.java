/*
 * Finds the exam screen's views in a source view and stores them in a TiKuKaoShiActivity's fields.
 * It attaches one listener class each to the back, more, answer card, submit and card overlay
 * views, and each listener is given this binding and the target. Unbinding nulls those fields,
 * detaches the five listeners and may happen only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;

import app.listeners.TiKuKaoShiBackBindingOnClick;
import app.listeners.TiKuKaoShiMoreBindingOnClick;
import app.listeners.TiKuKaoShiAnswerCardBindingOnClick;
import app.listeners.TiKuKaoShiSubmitBindingOnClick;
import app.listeners.TiKuKaoShiCardCloseBindingOnClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TiKuKaoShiActivity_ViewBinding implements Unbinder {
  public TiKuKaoShiActivity target;
  /**
   * Four of these views are not fields of the target, so unbind can reach them only through these
   * references.
   */
  public View view_back, view_more, view_card, view_submit, view_card_close;

  public TiKuKaoShiActivity_ViewBinding(TiKuKaoShiActivity target, View source) {
    this.target = target;
    // Each required lookup fails when its id is absent from the source view, so the layout must
    // hold every one of these views.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mVpTikukaoshiContent = Utils.findRequiredViewAsType(source, R.id.vp_tikukaoshi_content, "field 'mVpTikukaoshiContent'", ViewPager.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.rvDatika = Utils.findRequiredViewAsType(source, R.id.rv_datika, "field 'rvDatika'", RecyclerView.class);
    target.iv_question_mask = Utils.findRequiredViewAsType(source, R.id.iv_question_mask, "field 'iv_question_mask'", TextView.class);
    view_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_back.setOnClickListener(new TiKuKaoShiBackBindingOnClick(this, target));
    view_more = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view_more.setOnClickListener(new TiKuKaoShiMoreBindingOnClick(this, target));
    view_card = Utils.findRequiredView(source, R.id.ll_answer_card, "method 'onClick'");
    view_card.setOnClickListener(new TiKuKaoShiAnswerCardBindingOnClick(this, target));
    view_submit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view_submit.setOnClickListener(new TiKuKaoShiSubmitBindingOnClick(this, target));
    // ll_datika is both a field and a click target, so it is looked up once and the same view
    // serves both.
    view_card_close = Utils.findRequiredView(source, R.id.ll_datika, "field 'llDatika' and method 'onClick'");
    target.llDatika = view_card_close;
    view_card_close.setOnClickListener(new TiKuKaoShiCardCloseBindingOnClick(this, target));
  }

  @Override
  public void unbind() {
    TiKuKaoShiActivity target = this.target;
    // A binding that is already unbound throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.flContent = null;
    target.tvSubjectType = null;
    target.tv_total_time = null;
    target.mTvCurrentNum = null;
    target.mTvTotalNum = null;
    target.mVpTikukaoshiContent = null;
    target.tvNote = null;
    target.llDatika = null;
    target.rvDatika = null;
    target.iv_question_mask = null;
    // Listeners are removed through this binding's own references, which unbind does not null.
    view_back.setOnClickListener(null);
    view_more.setOnClickListener(null);
    view_card.setOnClickListener(null);
    view_submit.setOnClickListener(null);
    view_card_close.setOnClickListener(null);
  }
}
