/*
 * Binds HtmlLeyuActivity's title and webView by id. It then takes the phone button and back view
 * from the title bar's rightView and leftView rather than by id, and gives each a click listener.
 * unbind nulls the three fields, clears both listeners, then the target; a second call throws.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.webkit.WebView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.listeners.HtmlLeyuBackClickListener;
import app.listeners.HtmlLeyuPhoneClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HtmlLeyuActivity_ViewBinding implements Unbinder {
  public HtmlLeyuActivity target;
  public View view_back, view_phone;

  public HtmlLeyuActivity_ViewBinding(HtmlLeyuActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // Relies on title being set on the line above; the phone and back views are read from it.
    target.btnPhone = target.title.rightView;
    view_back = target.title.leftView;
    view_back.setOnClickListener(new HtmlLeyuBackClickListener(this, target));
    view_phone = target.btnPhone;
    view_phone.setOnClickListener(new HtmlLeyuPhoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.webView = null;
    target.btnPhone = null;
    view_back.setOnClickListener(null);
    view_phone.setOnClickListener(null);
    target = null;
  }
}
