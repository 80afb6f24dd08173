/*
 * Hosts the chat page at AppConfig.webBaseUrl + "/leyu.html" with JavaScript on and a PageCallback
 * object registered under the name leyu, which the page's scripts call. The phone button is hidden
 * in initView. The bridge's showPhone runs on the WebView's JavaScript thread and so posts
 * ShowPhoneButtonTask to the UI thread. onClick dials the fixed number when the view is the phone
 * button and closes the screen for any other view.
 */
package com.zalvetra.supervision.ytivitca;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;
import app.core.common.config.AppConfig;
import app.listeners.ShowPhoneButtonTask;
import butterknife.BindView;

/**
 * The customer service's chat page; its phone button shows once the page offers the phone line.
 */
public class HtmlLeyuActivity extends BaseActivity {
    /**
     * Sent as a tel: URI with ACTION_DIAL, which opens the dialer with the number filled in but
     * places no call.
     */
    public static final String SERVICE_PHONE = "400-000-0000";
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.webview)
    public WebView webView;
    public View btnPhone;

    /** What the chat page calls, as "leyu". */
    public static class PageCallback {
        /** The screen. */
        public final HtmlLeyuActivity activity;

        public PageCallback(HtmlLeyuActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showPhone() {
            // JavaScript bridge methods are not called on the UI thread, so the view work is
            // handed to runOnUiThread.
            activity.runOnUiThread(new ShowPhoneButtonTask(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_leyu;
    }

    @Override
    public void initView() {
        // btnPhone is not a @BindView field; the view binding must already have set it from the
        // title bar's right view, or this line fails.
        btnPhone.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new PageCallback(this), "leyu");
        webView.loadUrl(AppConfig.webBaseUrl + "/leyu.html");
    }

    public void onClick(View view) {
        if (view == btnPhone) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
        } else {
            finish();
        }
    }
}
