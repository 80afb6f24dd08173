/*
 * Binds the close-account screen: title, check box and button fields, plus click listeners on the
 * button and on the agreement label. Each listener is built with this binding and the activity.
 * unbind clears the fields and detaches both listeners, and it can run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.CloseAccountButtonClickListener;
import app.listeners.CloseAccountAgreeClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CloseAccountActivity_ViewBinding implements Unbinder {
  public CloseAccountActivity target;
  public View view_close_account, view_agree;

  public CloseAccountActivity_ViewBinding(CloseAccountActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // A single lookup serves both the field and the click. The view is cast to Button for
    // btnCloseAccount and also kept so its listener can be detached.
    view_close_account = Utils.findRequiredView(source, R.id.btn_close_account, "field 'btnCloseAccount' and method 'onViewClicked'");
    target.btnCloseAccount = Utils.castView(view_close_account, R.id.btn_close_account, "field 'btnCloseAccount'", Button.class);
    view_close_account.setOnClickListener(new CloseAccountButtonClickListener(this, target));
    // The agreement label has no field on the activity; it is held here only so unbind can detach
    // its listener.
    view_agree = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view_agree.setOnClickListener(new CloseAccountAgreeClickListener(this, target));
  }

  @Override
  public void unbind() {
    CloseAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.cbAgree = null;
    target.btnCloseAccount = null;
    view_close_account.setOnClickListener(null);
    view_agree.setOnClickListener(null);
  }
}
