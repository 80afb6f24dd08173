package app.home.ui;

import android.view.View;

import com.zalvetra.supervision.tnemgarf.MineFragment;
import com.zalvetra.supervision.tnemgarf.MineFragment_ViewBinding;

import d.a.c_2;

/**
 * Passes the view it is given straight to MineFragment.onViewClicked, where all telling views
 * apart happens.
 */
public class MineViewClickListener1 extends c_2 {

  public final MineFragment_ViewBinding binding;
  public final MineFragment fragment;

  public MineViewClickListener1(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void id(View v) {
      fragment.onViewClicked(v);
  }
}
