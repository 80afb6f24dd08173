/*
 * Binds LoginActivity's title, phone, password and agreement views by id. It routes clicks on the
 * login, forgot-password and register views to three listener classes, each built with this
 * binding and the activity. unbind clears the four fields and detaches the three listeners.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.LoginButtonClickListener;
import app.listeners.LoginForgetPasswordClickListener;
import app.listeners.LoginRegisterClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;
  public View view_login, view_forget, view_register;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The lookup throws IllegalStateException when the layout lacks the id, and the description
    // string ends up in that message.
    view_login = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view_login.setOnClickListener(new LoginButtonClickListener(this, target));
    view_forget = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view_forget.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    view_register = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view_register.setOnClickListener(new LoginRegisterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled at once, so a second unbind throws instead of
    // clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvAgreement = null;
    view_login.setOnClickListener(null);
    view_forget.setOnClickListener(null);
    view_register.setOnClickListener(null);
  }
}
