/*
 * Binds the case fragment's radio group and answer list on top of the shared views, then gives the
 * note, error report and picture views their case-specific listeners. super must run first,
 * because only the base constructor sets viewNote, viewCorrect and viewImage.
 */
package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.question.ui.CaseAnalysisNoteClickListener;
import app.question.ui.CaseAnalysisCorrectClickListener;
import app.question.ui.CaseAnalysisImageClickListener;
import butterknife.internal.Utils;

public class CaseAnalysisFragment_ViewBinding extends BaseQuestionFragment_ViewBinding {
  private CaseAnalysisFragment target;

  public CaseAnalysisFragment_ViewBinding(CaseAnalysisFragment target, View source) {
    super(target, source);
    this.target = target;
    target.rgCase = Utils.findRequiredViewAsType(source, R.id.rg_case, "field 'rgCase'", RadioGroup.class);
    target.rv_case_anwser = Utils.findRequiredViewAsType(source, R.id.rv_case_anwser, "field 'rv_case_anwser'", RecyclerView.class);
    // Each listener receives both this binding and the fragment.
    viewNote.setOnClickListener(new CaseAnalysisNoteClickListener(this, target));
    viewCorrect.setOnClickListener(new CaseAnalysisCorrectClickListener(this, target));
    viewImage.setOnClickListener(new CaseAnalysisImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This class's own fields are cleared before super.unbind, which is where a repeated call
    // throws.
    target.rgCase = null;
    target.rv_case_anwser = null;
    super.unbind();
  }
}
