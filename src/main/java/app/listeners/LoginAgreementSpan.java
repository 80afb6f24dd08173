/*
 * Clickable span in the login text that opens HtmlActivity on a fixed agreement page. The page
 * address is passed under the "webview_url" key.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlActivity;
import com.zalvetra.supervision.ytivitca.LoginActivity;
import androidx.annotation.NonNull;

public class LoginAgreementSpan extends ClickableSpan {
    private final LoginActivity activity;

    public LoginAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "http://www.school.example/zhucexieyi.html");
        LoginActivity.openActivity(this.activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Skipping the superclass call leaves out the default underline, so only the link colour
        // is applied.
        ds.setColor(ds.linkColor);
    }
}
