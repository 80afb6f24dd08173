/*
 * Finds the shared question views in the inflated layout, writes them into the fragment's fields,
 * and clears them again on unbind. Subclass bindings call this constructor first and then attach
 * listeners to the three public click views, which unbind detaches. tvExplain is the only optional
 * view and may stay null.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.zalvetra.supervision.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * The views every question fragment has; each fragment's binding sets its own click listeners on
 * the note, error report and picture views.
 */
public class BaseQuestionFragment_ViewBinding implements Unbinder {
  private BaseQuestionFragment target;
  public View viewNote;
  public View viewCorrect;
  public View viewImage;

  public BaseQuestionFragment_ViewBinding(BaseQuestionFragment target, View source) {
    this.target = target;
    // A required lookup throws if the layout lacks the id; the text argument names the field in
    // that error.
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage' and method 'onClick'", ImageView.class);
    target.tvExplain = Utils.findOptionalViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.llTools = Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools'");
    viewNote = Utils.findRequiredView(source, R.id.tv_note, "method 'onClick'");
    viewCorrect = Utils.findRequiredView(source, R.id.tv_correct, "method 'onClick'");
    // The picture's click view is the same ImageView as the field, not a second lookup.
    viewImage = target.ivImage;
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseQuestionFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvQuestionContent = null;
    target.ivImage = null;
    target.tvExplain = null;
    target.llTools = null;
    // Listeners are removed before the references are dropped, so the views stop holding the
    // subclass's listeners.
    viewNote.setOnClickListener(null);
    viewNote = null;
    viewCorrect.setOnClickListener(null);
    viewCorrect = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
  }
}
