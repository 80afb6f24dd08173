/*
 * Binds the code-check screen's views and wires two clicks: the Next button and the resend text.
 * Each click listener is built with both this binding and the activity. unbind detaches both
 * listeners and clears the fields, and it can run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.CheckSmsCodeNextListener;
import app.listeners.CheckSmsCodeResendListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckSmsCodeActivity_ViewBinding implements Unbinder {
  public CheckSmsCodeActivity target;
  /**
   * The resend view has no field on the activity; it is kept here only so unbind can detach its
   * listener.
   */
  public View view_send_again;

  public CheckSmsCodeActivity_ViewBinding(CheckSmsCodeActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btnNext.setOnClickListener(new CheckSmsCodeNextListener(this, target));
    // The description string names the method in ButterKnife's error message if the view is
    // missing.
    view_send_again = Utils.findRequiredView(source, R.id.tv_send_again, "method 'sendAgain'");
    view_send_again.setOnClickListener(new CheckSmsCodeResendListener(this, target));
  }

  @Override
  public void unbind() {
    CheckSmsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The listener is cleared before the field is nulled, because afterwards the button can no
    // longer be reached through the activity.
    target.btnNext.setOnClickListener(null);
    target.title = null;
    target.tvPhone = null;
    target.etMsgCode = null;
    target.btnNext = null;
    view_send_again.setOnClickListener(null);
  }
}
