/*
 * Binds the single choice fragment's options list over the shared views and attaches its note,
 * error report and picture listeners. super must come first, because the base constructor finds
 * those click views.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.question.ui.SingleNoteClickListener;
import app.question.ui.SingleCorrectClickListener;
import app.question.ui.SingleImageClickListener;
import butterknife.internal.Utils;

public class SingleFragment_ViewBinding extends BaseQuestionFragment_ViewBinding {
  private SingleFragment target;

  public SingleFragment_ViewBinding(SingleFragment target, View source) {
    super(target, source);
    this.target = target;
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    viewNote.setOnClickListener(new SingleNoteClickListener(this, target));
    viewCorrect.setOnClickListener(new SingleCorrectClickListener(this, target));
    viewImage.setOnClickListener(new SingleImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The field is cleared before super.unbind, the same order the other question bindings use.
    target.rvOptions = null;
    super.unbind();
  }
}
