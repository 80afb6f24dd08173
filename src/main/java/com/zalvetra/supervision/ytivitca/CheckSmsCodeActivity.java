/*
 * Checks an SMS code for a phone number, then either logs in or moves on to password setting. The
 * phone and FromType read from the intent drive every later step. next picks smsLogin or
 * checkCode, and sendAgain picks the code's purpose. The presenter answers through the SmsCodeView
 * callbacks below: onCodeSent, onCodeChecked and onLoginSuccess.
 */
package com.zalvetra.supervision.ytivitca;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.bean.result.TGSMSCode;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.SmsCodePresenter;
import app.core.common.mvp.view.SmsCodeView;
import app.listeners.CheckSmsCodeTextWatcher;
import app.listeners.CheckSmsTitleListener;
import app.login.ToastUtil;
import butterknife.BindView;

/**
 * Takes the SMS code sent to RegisterPhone. For FromType "SMSLogin" the code logs in; otherwise
 * a right code leads on to setting the password, with the phone and FromType passed on.
 */
public class CheckSmsCodeActivity extends BaseMvpActivity<SmsCodeView, SmsCodePresenter> implements SmsCodeView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_msg_code)
    public EditText etMsgCode;
    @BindView(R.id.btn_next)
    public Button btnNext;
    /**
     * Both values come straight from the intent and are null if the extra is absent. A null
     * fromType counts as neither login nor register.
     */
    public String phone, fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_sms_code;
    }

    @Override
    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public void readIntentExtras() {
        phone = getIntent().getStringExtra("RegisterPhone");
        fromType = getIntent().getStringExtra("FromType");
    }

    @Override
    public void initView() {
        tvPhone.setText("验证码已发送至 " + phone);
        // Next starts disabled before any code is typed.
        btnNext.setEnabled(false);
    }

    @Override
    public void bindListeners() {
        etMsgCode.addTextChangedListener(new CheckSmsCodeTextWatcher(this));
        title.setTitleListener(new CheckSmsTitleListener(this));
    }

    public void next() {
        // The code is trimmed of outer whitespace before either request is made.
        String code = etMsgCode.getText().toString().trim();
        if ("SMSLogin".equals(fromType)) {
            presenter.smsLogin(phone, code);
        } else {
            presenter.checkCode(phone, code);
        }
    }

    public void sendAgain() {
        // The purpose follows FromType: "SMSLogin" gives "login", "Register" gives "register", and
        // anything else, null included, gives "reset".
        presenter.sendCode(phone, "SMSLogin".equals(fromType) ? "login" : "Register".equals(fromType) ? "register" : "reset");
    }

    @Override
    public void onCodeSent(BaseResult result) {
        // Only msg code "001" counts as sent. Any other code shows the server's own message
        // instead.
        ToastUtil.show("001".equals(result.getMsgCode()) ? "验证码已重新发送" : result.getMsg());
    }

    @Override
    public void onCodeChecked() {
        // The phone and FromType are forwarded so the password screen keeps the same flow. finish
        // removes this screen from the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("RegisterPhone", phone);
        bundle.putString("FromType", fromType);
        launch(PasswordSettingActivity.class, bundle);
        finish();
    }

    @Override
    public void onLoginSuccess(TGSMSCode data) {
        // Finishing the login is handed to LoginActivity's static handler, which gets this
        // activity, the phone and the result.
        LoginActivity.onLoggedIn(this, phone, data);
    }
}
