/*
 * Binds the composite fragment's stem scroll view, drag handle and sub-question container after
 * the shared views. It then gives the note, error report and picture views their
 * composite-specific listeners. The base constructor has to run first, because it sets the three
 * click views these listeners go on.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalvetra.supervision.R;

import app.question.ui.IndefiniteNoteClickListener;
import app.question.ui.IndefiniteCorrectClickListener;
import app.question.ui.IndefiniteImageClickListener;
import butterknife.internal.Utils;

public class IndefiniteFragment_ViewBinding extends BaseQuestionFragment_ViewBinding {
  private IndefiniteFragment target;

  public IndefiniteFragment_ViewBinding(IndefiniteFragment target, View source) {
    super(target, source);
    this.target = target;
    target.svStem = Utils.findRequiredViewAsType(source, R.id.sv_stem, "field 'svStem'", ScrollView.class);
    target.moveImage = Utils.findRequiredViewAsType(source, R.id.move_image, "field 'moveImage'", ImageView.class);
    target.llSubQuestions = Utils.findRequiredViewAsType(source, R.id.ll_sub_questions, "field 'llSubQuestions'", LinearLayout.class);
    viewNote.setOnClickListener(new IndefiniteNoteClickListener(this, target));
    viewCorrect.setOnClickListener(new IndefiniteCorrectClickListener(this, target));
    viewImage.setOnClickListener(new IndefiniteImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The three fields are cleared before super.unbind, which drops the base fields and detaches
    // the listeners.
    target.svStem = null;
    target.moveImage = null;
    target.llSubQuestions = null;
    super.unbind();
  }
}
