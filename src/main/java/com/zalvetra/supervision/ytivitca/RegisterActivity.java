/*
 * Collects a phone number and asks the presenter for a code, with purpose "register" or "reset"
 * chosen by FromType. readIntentExtras stores FromType, and initView reads it for the title, so
 * the extras must be read before initView; initView can also pre-fill the phone from the
 * "RegisterPhone" extra. onCodeSent branches on the reply's msgCode: "004" and "005" open dialogs
 * whose buttons go to listener objects, "001" opens CheckSmsCodeActivity, and anything else is
 * shown as a message. The static helpers let those listener classes read the phone and launch
 * screens through this activity.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.SmsCodePresenter;
import app.core.common.mvp.view.SmsCodeView;
import app.listeners.RegisterSignUpDialogListener;
import app.listeners.RegisterCancelDialogListener;
import app.listeners.RegisterLoginDialogListener;
import app.listeners.RegisterPhoneTextWatcher;
import app.listeners.RegisterTitleListener;
import butterknife.BindView;
import android.app.Activity;

/**
 * The phone number for a registration (FromType "Register") or a password reset (any other
 * FromType). The code is sent only when the phone fits: not yet registered for a registration,
 * registered for a reset; otherwise a dialog leads to login or to registering.
 */
public class RegisterActivity extends BaseMvpActivity<SmsCodeView, SmsCodePresenter> implements SmsCodeView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.btn_register)
    public Button btnRegister;
    /**
     * Null when the extra is absent; every comparison with "Register" then fails, so the screen
     * behaves as a reset.
     */
    public String fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public void readIntentExtras() {
        fromType = getIntent().getStringExtra("FromType");
    }

    @Override
    public void initView() {
        // Example: "Register" gives the register title and, later, the "register" purpose; null or
        // any other value gives the reset title and purpose.
        boolean register = "Register".equals(fromType);
        title.setTitle(register ? "注册" : "找回密码");
        String phone = getIntent().getStringExtra("RegisterPhone");
        if (phone != null) {
            etPhone.setText(phone);
        }
        // Starts disabled unless a non-empty phone was passed in; the pre-filled value is not
        // trimmed here.
        btnRegister.setEnabled(phone != null && !phone.isEmpty());
    }

    @Override
    public void bindListeners() {
        etPhone.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        title.setTitleListener(new RegisterTitleListener(this));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_register) {
            // No empty check is made here; only the button's enabled state stands before this
            // call.
            presenter.sendCode(getRegisterPhone(this), "Register".equals(fromType) ? "register" : "reset");
        }
    }

    @Override
    public void onCodeSent(BaseResult result) {
        // The constant comes first in each equals, so a null msgCode falls through to showMessage.
        if ("004".equals(result.getMsgCode())) {
            new AlertDialog.Builder(this).setMessage(result.getMsg())
                    .setPositiveButton("去登录", new RegisterLoginDialogListener(this))
                    .setNegativeButton("取消", new RegisterCancelDialogListener(this)).show();
        } else if ("005".equals(result.getMsgCode())) {
            new AlertDialog.Builder(this).setMessage(result.getMsg() + "，是否立即注册？")
                    .setPositiveButton("去注册", new RegisterSignUpDialogListener(this))
                    .setNegativeButton("取消", new RegisterCancelDialogListener(this)).show();
        } else if ("001".equals(result.getMsgCode())) {
            // The phone is read from the field again when the reply arrives rather than taken from
            // the request, and FromType is forwarded as is, even when null.
            Bundle bundle = new Bundle();
            bundle.putString("RegisterPhone", getRegisterPhone(this));
            bundle.putString("FromType", fromType);
            launch(CheckSmsCodeActivity.class, bundle);
        } else {
            showMessage(result.getMsg());
        }
    }

    public static String getRegisterPhone(RegisterActivity activity) {
        return activity.etPhone.getText().toString().trim();
    }

    public static void openActivity(RegisterActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    public static void openActivity(RegisterActivity activity, Class<? extends Activity> cls) {
        activity.launch(cls);
    }
}
