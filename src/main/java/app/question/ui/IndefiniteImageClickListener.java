/*
 * Forwards accepted clicks on its view to IndefiniteFragment.onClick, the handler shared with the
 * note listener. The base class drops rapid repeats.
 */
package app.question.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IndefiniteImageClickListener extends DebouncingOnClickListener {

  public final IndefiniteFragment_ViewBinding binding;
  public final IndefiniteFragment fragment;

  public IndefiniteImageClickListener(IndefiniteFragment_ViewBinding binding, IndefiniteFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
      // Called only for clicks the base accepts, and the view goes to the fragment unchanged.
      fragment.onClick(v);
  }
}
