package com.zalvetra.supervision.tnemgarf.questionFragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;

import app.question.ui.SingleBindingClickListener;
import app.question.ui.SingleBindingClickListenerAlt;
import app.question.ui.SingleFragmentClickListener;
import butterknife.internal.Utils;

public class SingleFragment_ViewBinding extends BaseQuestionFragment_ViewBinding {
  private SingleFragment target;

  public SingleFragment_ViewBinding(SingleFragment target, View source) {
    super(target, source);
    this.target = target;
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    viewNote.setOnClickListener(new SingleBindingClickListener(this, target));
    viewCorrect.setOnClickListener(new SingleBindingClickListenerAlt(this, target));
    viewImage.setOnClickListener(new SingleFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    target.rvOptions = null;
    super.unbind();
  }
}
