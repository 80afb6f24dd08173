/*
 * Sends accepted clicks on its view to CaseAnalysisFragment.onClick, like the correct and note
 * listeners do. The debouncing base filters rapid repeats.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CaseAnalysisImageClickListener extends DebouncingOnClickListener {

  public final CaseAnalysisFragment_ViewBinding binding;
  public final CaseAnalysisFragment fragment;

  public CaseAnalysisImageClickListener(CaseAnalysisFragment_ViewBinding binding, CaseAnalysisFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
      // Reached once for each accepted click, on the main thread, with the clicked view passed on
      // unchanged.
      fragment.onClick(v);
  }
}
