/*
 * Loads one web address in a WebView with JavaScript on and copies each page's title into the
 * TGTitle bar. The address comes from the intent in readIntentExtras and is loaded in initView, so
 * the extra must be read first. The bar's left button goes through onBackPressed like the system
 * key, and its right button does nothing.
 */
package com.zalvetra.supervision.ytivitca;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;
import butterknife.BindView;

/**
 * Shows the page of the webview_url extra under a title bar; back steps back in the page first.
 */
public class HtmlActivity extends BaseActivity implements TGTitle.TitleBarListener {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.webview)
    public WebView webView;
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void readIntentExtras() {
        // Null when the intent carries no webview_url extra.
        url = getIntent().getStringExtra("webview_url");
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the user follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Fires for each page loaded, including pages reached by goBack, so the bar always
                // shows the current page's title.
                title.setTitle(pageTitle);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(this);
    }

    @Override
    public void onBackPressed() {
        // On the first page canGoBack is false and the activity closes the normal way.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {
    }
}
