/*
 * Routes taps on a HomeFragment control to the fragment's onViewClicked, after ButterKnife's
 * debouncing has dropped any tap that follows the last too closely.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.HomeFragment;
import com.zalvetra.supervision.tnemgarf.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeLiveClickListener extends DebouncingOnClickListener {

  public final HomeFragment_ViewBinding binding;
  public final HomeFragment fragment;

  public HomeLiveClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached only for taps the debounce lets through.
   */
  @Override
  public void doClick(View v) {
      fragment.onViewClicked(v);
  }
}
