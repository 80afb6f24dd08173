/*
 * Password login screen. Its views come from LoginActivity_ViewBinding, whose listeners call
 * onViewClicked. A filled form goes to the presenter, which answers with showMessage on refusal or
 * onLoginSuccess on success. onLoggedIn is static and takes any BaseActivity, so it can also
 * finish a login started from another screen.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TGSMSCode;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;
import app.core.common.base.BaseMvpActivity;
import app.core.common.manager.AppActivityManager;
import app.core.common.mvp.presenter.LoginPresenter;
import app.core.common.mvp.view.LoginView;
import app.listeners.LoginAgreementSpan;
import app.listeners.LoginDialogListener;
import app.listeners.LoginPrivacySpan;
import app.listeners.LoginTitleListener;
import app.login.AppPreferences;
import app.login.ToastUtil;
import butterknife.BindView;
import android.app.Activity;

/**
 * Password login. A refusal shows the server's message; a login keeps the session and goes home.
 */
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {
    /**
     * Filled by LoginActivity_ViewBinding, which throws if the layout lacks any of these ids.
     */
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.et_password)
    public ClearEditText etPassword;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView() {
        LoginGuidanceActivity.showAgreement(tvAgreement, new LoginAgreementSpan(this), new LoginPrivacySpan(this));
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new LoginTitleListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so input of only spaces counts as empty and never
                // reaches the presenter.
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (phone.isEmpty() || password.isEmpty()) {
                    ToastUtil.show("请输入手机号和密码");
                } else {
                    presenter.login(phone, password);
                }
                break;
            case R.id.tv_forget_password:
                // The FromType extra, "Reset" here and "Register" below, is the only difference
                // between this case and the next; both open RegisterActivity.
                Bundle reset = new Bundle();
                reset.putString("FromType", "Reset");
                launch(RegisterActivity.class, reset);
                break;
            case R.id.tv_register:
                Bundle register = new Bundle();
                register.putString("FromType", "Register");
                launch(RegisterActivity.class, register);
                break;
            default:
                break;
        }
    }

    /** The server's refusal, such as a wrong password, in a dialog. */
    @Override
    public void showMessage(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("确定", new LoginDialogListener(this)).show();
    }

    @Override
    public void onLoginSuccess(TGSMSCode data) {
        // The stored phone is read again from the field at success time and trimmed, rather than
        // taken from the request.
        onLoggedIn(this, etPhone.getText().toString().trim(), data);
    }

    /**
     * Keeps the session, opens home (or the choice of an exam when none is chosen) and closes
     * the login screens.
     */
    public static void onLoggedIn(BaseActivity activity, String phone, TGSMSCode data) {
        // The session is written to preferences before the next screen is launched, so that screen
        // already sees the user as logged in.
        AppPreferences.setUserPhone(phone);
        AppPreferences.setUserAuthKey(data.getAuthKey());
        AppPreferences.setUserTableId(data.getUserTableId());
        AppPreferences.setNickName(data.getNicName());
        AppPreferences.setLogin(true);
        ToastUtil.show("登录成功");
        // With no exam chosen yet, the user goes to the exam choice instead of home.
        activity.launch(AppPreferences.getHasChooseExam() ? MainActivity.class : ChooseExamActivity.class);
        AppActivityManager manager = AppActivityManager.getInstance();
        // Four login-related screens are finished by class, this one included, so back from the
        // new screen does not land on a login page.
        manager.finishActivity(LoginGuidanceActivity.class);
        manager.finishActivity(LoginActivity.class);
        manager.finishActivity(SMSLoginActivity.class);
        manager.finishActivity(CheckSmsCodeActivity.class);
    }

    public static void openActivity(LoginActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    public static void openPage(LoginActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }
}
