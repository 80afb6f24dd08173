/*
 * Entry screen before login. Three buttons open password login, SMS login or registration through
 * onClick, which LoginGuidanceActivity_ViewBinding wires up. showAgreement is static and
 * LoginActivity calls it too, so both screens build the agreement line the same way with their own
 * span objects.
 */
package com.zalvetra.supervision.ytivitca;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import app.core.common.base.BaseActivity;
import app.listeners.LoginGuidanceAgreementSpan;
import app.listeners.LoginGuidancePrivacySpan;
import butterknife.BindView;
import android.app.Activity;

/**
 * The way in for a user who is not logged in: password login, SMS login or registration, under
 * the user agreement and the privacy policy.
 */
public class LoginGuidanceActivity extends BaseActivity {
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_guidance;
    }

    @Override
    public void initView() {
        showAgreement(tvAgreement, new LoginGuidanceAgreementSpan(this), new LoginGuidancePrivacySpan(this));
    }

    /** The agreement line of the login screens, its two titles linked to their pages. */
    public static void showAgreement(TextView view, ClickableSpan agreement, ClickableSpan privacy) {
        // The two spans are found by indexOf in this literal, so any change to the wording must
        // keep both bracketed titles. A missing title gives -1, and setSpan then throws.
        String text = "登录即代表同意《用户协议》和《隐私政策》";
        SpannableString span = new SpannableString(text);
        // Each bracketed title is six characters, hence +6. The agreement span runs from index 7
        // to 13, and the privacy span from 14 to 20, the end of the text.
        span.setSpan(agreement, text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(privacy, text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
        // Without LinkMovementMethod the TextView does not pass touches on to the ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called by the listeners from LoginGuidanceActivity_ViewBinding; ids not listed here do
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_password_login:
                launch(LoginActivity.class);
                break;
            case R.id.btn_sms_login:
                launch(SMSLoginActivity.class);
                break;
            case R.id.btn_register:
                Bundle register = new Bundle();
                register.putString("FromType", "Register");
                launch(RegisterActivity.class, register);
                break;
            default:
                break;
        }
    }

    public static void openAgreementPage(LoginGuidanceActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    public static void openPrivacyPage(LoginGuidanceActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }
}
