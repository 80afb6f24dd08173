/*
 * Sets the nickname field on a ModifyNickNameActivity and puts listener objects on the back and
 * save views, each holding this binding and the activity. unbind nulls the field and removes both
 * listeners, and it throws if called twice.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.ClearEditText;

import app.listeners.ModifyNickNameBackClickListener;
import app.listeners.ModifyNickNameSaveClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  public ModifyNickNameActivity target;
  /**
   * Held only here, not on the activity, so unbind can still reach them to remove the listeners.
   */
  public View view_back, view_save;

  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target, View source) {
    this.target = target;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", ClearEditText.class);
    view_back = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view_back.setOnClickListener(new ModifyNickNameBackClickListener(this, target));
    view_save = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view_save.setOnClickListener(new ModifyNickNameSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check.
    this.target = null;
    target.etNickName = null;
    view_back.setOnClickListener(null);
    view_save.setOnClickListener(null);
  }
}
