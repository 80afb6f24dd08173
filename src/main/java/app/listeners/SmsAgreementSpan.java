/*
 * Clickable span for the agreement link on the SMS login screen. A tap puts the agreement page
 * address into a Bundle under "webview_url" and has the activity open HtmlActivity with that
 * Bundle.
 */
package app.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.supervision.ytivitca.HtmlActivity;
import com.zalvetra.supervision.ytivitca.SMSLoginActivity;
import androidx.annotation.NonNull;

public class SmsAgreementSpan extends ClickableSpan {
    public final SMSLoginActivity activity;

    public SmsAgreementSpan(SMSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "http://www.portal.example/zhucexieyi.html");
        SMSLoginActivity.openAgreementPage(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // With no call to super, the link keeps the link colour but is drawn without an underline.
        ds.setColor(ds.linkColor);
    }
}
