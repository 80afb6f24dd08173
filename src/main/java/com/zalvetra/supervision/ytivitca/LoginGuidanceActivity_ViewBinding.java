/*
 * Binds LoginGuidanceActivity's agreement view and gives each of the three buttons its own
 * LoginGuidanceClickListener, built with this binding and the activity. unbind clears the field,
 * detaches the listeners and also drops this binding's button references.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.supervision.R;

import app.listeners.LoginGuidanceClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginGuidanceActivity_ViewBinding implements Unbinder {
  public LoginGuidanceActivity target;
  public View view_password_login, view_sms_login, view_register;

  @UiThread
  public LoginGuidanceActivity_ViewBinding(LoginGuidanceActivity target, View source) {
    this.target = target;
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The three listeners are of one class. Which screen opens is decided by the activity's
    // onClick from the clicked view's id.
    view_password_login = Utils.findRequiredView(source, R.id.btn_password_login, "method 'onClick'");
    view_password_login.setOnClickListener(new LoginGuidanceClickListener(this, target));
    view_sms_login = Utils.findRequiredView(source, R.id.btn_sms_login, "method 'onClick'");
    view_sms_login.setOnClickListener(new LoginGuidanceClickListener(this, target));
    view_register = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view_register.setOnClickListener(new LoginGuidanceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginGuidanceActivity target = this.target;
    // A second call finds target null and throws, so unbind may run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvAgreement = null;
    view_password_login.setOnClickListener(null);
    view_password_login = null;
    view_sms_login.setOnClickListener(null);
    view_sms_login = null;
    view_register.setOnClickListener(null);
    view_register = null;
  }
}
