/*
 * Sends accepted clicks on its view to TiKuKaoShiActivity.onClick, like the answer-card listener
 * does. The debouncing base filters rapid repeats.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;
import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TiKuKaoShiCardCloseBindingOnClick extends DebouncingOnClickListener {
  public final TiKuKaoShiActivity_ViewBinding binding;
  public final TiKuKaoShiActivity activity;

  public TiKuKaoShiCardCloseBindingOnClick(TiKuKaoShiActivity_ViewBinding binding,
      TiKuKaoShiActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Runs on the main thread, since the base's onClick is the view's click callback.
    activity.onClick(v);
  }
}
