/*
 * Hands each click to LiveActivity.onClick with its view, the same entry point the other live-room
 * bindings use. The inherited debounce keeps a quick second tap from running the handler twice.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.LiveActivity;
import com.zalvetra.supervision.ytivitca.LiveActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveMediaBindingClickListener extends DebouncingOnClickListener {
  public final LiveActivity_ViewBinding binding;
  public final LiveActivity activity;

  public LiveMediaBindingClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
