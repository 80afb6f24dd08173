/*
 * Sends clicks to SettingActivity.onClick, passing the view so the shared handler can branch on
 * it. The inherited debounce keeps a rapid double tap from triggering the action twice.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.SettingActivity;
import com.zalvetra.supervision.ytivitca.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClearCacheBindingClickListener extends DebouncingOnClickListener {
  public final SettingActivity_ViewBinding binding;
  public final SettingActivity activity;

  public SettingClearCacheBindingClickListener(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
