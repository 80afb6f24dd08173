/*
 * Connects an SMSLoginActivity to its inflated layout. The constructor looks up the title bar, the
 * phone input and the agreement text by id and stores them in the activity's fields, then sends
 * clicks on the get-code button to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  public SMSLoginActivity target;
  public View view_get_code;

  public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The button is held by this binding rather than by the activity, so unbind can later remove
    // the listener set on it.
    view_get_code = Utils.findRequiredView(source, R.id.btn_get_code, "method 'onViewClicked'");
    view_get_code.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SMSLoginActivity target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.etPhone = null;
    target.tvAgreement = null;
    view_get_code.setOnClickListener(null);
  }
}
