/*
 * Binds the error-report screen: the title and text field, four clickable views each with its own
 * forwarder, and the array of three kind labels the activity recolors. unbind clears the fields
 * and detaches all four listeners, and it can run only once.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.CorrectKind1ClickForwarder;
import app.listeners.CorrectKind2ClickForwarder;
import app.listeners.CorrectKind3ClickForwarder;
import app.listeners.CorrectSubmitClickForwarder;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CorrectActivity_ViewBinding implements Unbinder {
  public CorrectActivity target;
  public View view_kind1, view_kind2, view_kind3, view_submit;

  public CorrectActivity_ViewBinding(CorrectActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Each forwarder gets the binding and the activity; the string names onClick in the error
    // message if the view is missing.
    view_kind1 = Utils.findRequiredView(source, R.id.tv_kind1, "method 'onClick'");
    view_kind1.setOnClickListener(new CorrectKind1ClickForwarder(this, target));
    view_kind2 = Utils.findRequiredView(source, R.id.tv_kind2, "method 'onClick'");
    view_kind2.setOnClickListener(new CorrectKind2ClickForwarder(this, target));
    view_kind3 = Utils.findRequiredView(source, R.id.tv_kind3, "method 'onClick'");
    view_kind3.setOnClickListener(new CorrectKind3ClickForwarder(this, target));
    view_submit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view_submit.setOnClickListener(new CorrectSubmitClickForwarder(this, target));
    // Built after the lookups, in the order onClick walks it. The casts require each kind view to
    // be a TextView; any other type throws ClassCastException at bind time.
    target.kinds = new TextView[]{(TextView) view_kind1, (TextView) view_kind2, (TextView) view_kind3};
  }

  @Override
  public void unbind() {
    CorrectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding target is nulled before the fields are cleared, so a second unbind call throws.
    this.target = null;
    target.title = null;
    target.etContent = null;
    target.kinds = null;
    view_kind1.setOnClickListener(null);
    view_kind2.setOnClickListener(null);
    view_kind3.setOnClickListener(null);
    view_submit.setOnClickListener(null);
  }
}
