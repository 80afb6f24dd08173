/*
 * Binds the title bar, both password fields and the next button of a PasswordSettingActivity.
 * Clicks on the button go to a listener object holding this binding and the activity. unbind
 * clears the fields, removes the listener and drops the kept view, and it throws if called twice.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.Button;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.PasswordSettingClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
  public PasswordSettingActivity target;
  public View view_next;

  public PasswordSettingActivity_ViewBinding(PasswordSettingActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password_2, "field 'etPassword2'", ClearEditText.class);
    // Looked up once as a plain View, then reused for both the typed field and the listener, so
    // both refer to the same view.
    view_next = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view is not a Button.
    target.btnNext = Utils.castView(view_next, R.id.btn_next, "field 'btnNext'", Button.class);
    view_next.setOnClickListener(new PasswordSettingClickListener(this, target));
  }

  @Override
  public void unbind() {
    PasswordSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.btnNext = null;
    view_next.setOnClickListener(null);
    view_next = null;
  }
}
