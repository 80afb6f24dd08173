/*
 * Toggles the case-analysis answer list when the radio selection changes. The question button
 * hides the fragment's answer RecyclerView, the answer button shows it, and any other id leaves it
 * as it is.
 */
package app.question.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;

public class CaseAnalysisCheckedListener implements RadioGroup.OnCheckedChangeListener {

  public final CaseAnalysisFragment fragment;

  public CaseAnalysisCheckedListener(CaseAnalysisFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == R.id.rb_question) {
          fragment.rv_case_anwser.setVisibility(View.GONE);
      } else if (checkedId == R.id.rb_anwser) {
          fragment.rv_case_anwser.setVisibility(View.VISIBLE);
      }
  }
}
