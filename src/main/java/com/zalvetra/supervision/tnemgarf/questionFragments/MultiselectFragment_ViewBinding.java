/*
 * Binds the multiple choice fragment's options list after the shared views. It then sets its own
 * note, error report and picture listeners on the click views the base constructor found, so super
 * has to come first.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.question.ui.MultiselectNoteClickListener;
import app.question.ui.MultiselectCorrectClickListener;
import app.question.ui.MultiselectImageClickListener;
import butterknife.internal.Utils;

public class MultiselectFragment_ViewBinding extends BaseQuestionFragment_ViewBinding {
  private MultiselectFragment target;

  public MultiselectFragment_ViewBinding(MultiselectFragment target, View source) {
    super(target, source);
    this.target = target;
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    viewNote.setOnClickListener(new MultiselectNoteClickListener(this, target));
    viewCorrect.setOnClickListener(new MultiselectCorrectClickListener(this, target));
    viewImage.setOnClickListener(new MultiselectImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The options list is cleared before super.unbind, which also detaches the three listeners set
    // in the constructor.
    target.rvOptions = null;
    super.unbind();
  }
}
