/*
 * Clickable span for the privacy link in the login guidance text. A tap puts the privacy page
 * address into a Bundle under "webview_url" and has the activity open HtmlActivity with that
 * Bundle.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlActivity;
import com.zalvetra.supervision.ytivitca.LoginGuidanceActivity;
import androidx.annotation.NonNull;

public class LoginGuidancePrivacySpan extends ClickableSpan {
    public final LoginGuidanceActivity activity;

    public LoginGuidancePrivacySpan(LoginGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://m.portal.example/bk/yszc.html");
        LoginGuidanceActivity.openPrivacyPage(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Because super is not called, the text takes the link colour but no underline is drawn.
        ds.setColor(ds.linkColor);
    }
}
