/*
 * Fills HtmlActivity's title and webView from source, failing if either view is missing or of
 * another type. unbind nulls both fields and then the target, so a second unbind throws.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.webkit.WebView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HtmlActivity_ViewBinding implements Unbinder {
  public HtmlActivity target;

  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.webView = null;
    // Cleared last because the two lines above reach the fields through it.
    target = null;
  }
}
