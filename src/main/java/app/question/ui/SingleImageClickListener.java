/*
 * Sends accepted clicks on its view to SingleFragment.onClick, like the correct and note listeners
 * do. The base class filters rapid repeats.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SingleImageClickListener extends DebouncingOnClickListener {

  public final SingleFragment_ViewBinding binding;
  public final SingleFragment fragment;

  public SingleImageClickListener(SingleFragment_ViewBinding binding, SingleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
      // Runs on the main thread, once for each click the base accepts, with the view passed on
      // unchanged.
      fragment.onClick(v);
  }
}
