/*
 * Routes clicks bound to ViewPagerActivity through ButterKnife's debouncing listener, which drops
 * a click that arrives too soon after another, and passes each accepted click to the activity's
 * onClick.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.ViewPagerActivity;
import com.zalvetra.supervision.ytivitca.ViewPagerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ViewPagerBindingClickListener extends DebouncingOnClickListener {
  public final ViewPagerActivity_ViewBinding binding;
  public final ViewPagerActivity activity;

  public ViewPagerBindingClickListener(ViewPagerActivity_ViewBinding binding,
      ViewPagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
