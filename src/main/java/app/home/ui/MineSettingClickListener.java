/*
 * Hands taps on a MineFragment control to the fragment's onViewClicked, with ButterKnife's
 * debouncing dropping too-quick repeat taps.
 */
package app.home.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.MineFragment;
import com.zalvetra.supervision.tnemgarf.MineFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MineSettingClickListener extends DebouncingOnClickListener {

  public final MineFragment_ViewBinding binding;
  public final MineFragment fragment;

  public MineSettingClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called from onClick only for taps the debounce lets through.
   */
  @Override
  public void doClick(View v) {
      fragment.onViewClicked(v);
  }
}
