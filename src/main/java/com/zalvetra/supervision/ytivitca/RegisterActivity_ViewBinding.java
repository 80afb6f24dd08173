/*
 * Binds the title bar, phone field and register button of a RegisterActivity. The button's click
 * listener is set directly on the field, so no extra view is stored. unbind removes that listener
 * before nulling the fields, and it throws if called twice.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.Button;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.RegisterViewClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.btnRegister.setOnClickListener(new RegisterViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Must come before btnRegister is nulled, after which the button can no longer be reached.
    target.btnRegister.setOnClickListener(null);
    target.title = null;
    target.etPhone = null;
    target.btnRegister = null;
  }
}
