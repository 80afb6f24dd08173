/*
 * Clickable span in the login text that opens HtmlActivity on a fixed privacy-policy page under
 * the "webview_url" key. It goes through openPage, whereas the agreement span uses openActivity.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlActivity;
import com.zalvetra.supervision.ytivitca.LoginActivity;
import androidx.annotation.NonNull;

public class LoginPrivacySpan extends ClickableSpan {
    private final LoginActivity activity;

    public LoginPrivacySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://m.school.example/bk/yszc.html");
        LoginActivity.openPage(this.activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without the superclass call no underline is set, so the span gets only the link colour.
        ds.setColor(ds.linkColor);
    }
}
