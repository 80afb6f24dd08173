/*
 * Debounced click binding that calls ModifyNickNameActivity.onClick with the view, sharing that
 * handler with the screen's other binding. The base class keeps a fast double tap from running it
 * twice.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.ModifyNickNameActivity;
import com.zalvetra.supervision.ytivitca.ModifyNickNameActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ModifyNickNameSaveClickListener extends DebouncingOnClickListener {
  public final ModifyNickNameActivity_ViewBinding binding;
  public final ModifyNickNameActivity activity;

  public ModifyNickNameSaveClickListener(ModifyNickNameActivity_ViewBinding binding,
      ModifyNickNameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
