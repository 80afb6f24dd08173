/*
 * Sends a login code for the entered phone. The button's click handler asks the presenter for a
 * "login" code, and onCodeSent either shows the server's message in a dialog or opens
 * CheckSmsCodeActivity with the phone and FromType "SMSLogin". initView renders the agreement text
 * through LoginGuidanceActivity.showAgreement with two span objects that receive this activity.
 * The static open helpers let outside classes launch screens from it.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.SmsCodePresenter;
import app.core.common.mvp.view.SmsCodeView;
import app.listeners.SmsAgreementSpan;
import app.listeners.SmsDialogDismissListener;
import app.listeners.SmsLoginTitleListener;
import app.listeners.SmsPrivacySpan;
import app.login.ToastUtil;
import butterknife.BindView;
import butterknife.OnClick;
import android.app.Activity;

/**
 * SMS login: the phone number, then the code on CheckSmsCodeActivity.
 */
public class SMSLoginActivity extends BaseMvpActivity<SmsCodeView, SmsCodePresenter> implements SmsCodeView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public SmsCodePresenter createPresenter() {
        return new SmsCodePresenter();
    }

    @Override
    public void initView() {
        LoginGuidanceActivity.showAgreement(tvAgreement, new SmsAgreementSpan(this), new SmsPrivacySpan(this));
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new SmsLoginTitleListener(this));
    }

    /**
     * Bound by annotation to btn_get_code; a phone that is empty after trimming only shows the
     * toast.
     */
    @OnClick(R.id.btn_get_code)
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.show("请输入手机号");
        } else {
            presenter.sendCode(phone, "login");
        }
    }

    @Override
    public void onCodeSent(BaseResult result) {
        // Any msgCode other than "001", null included, keeps the user here with the message shown
        // in a dialog.
        if (!"001".equals(result.getMsgCode())) {
            new AlertDialog.Builder(this).setMessage(result.getMsg())
                    .setPositiveButton("确定", new SmsDialogDismissListener(this)).show();
            return;
        }
        Bundle bundle = new Bundle();
        // The phone is read again from the field when the reply arrives. FromType is fixed here,
        // whereas RegisterActivity forwards its own.
        bundle.putString("RegisterPhone", etPhone.getText().toString().trim());
        bundle.putString("FromType", "SMSLogin");
        launch(CheckSmsCodeActivity.class, bundle);
    }

    /**
     * Has the same body as openPrivacyPage; both only forward to launch.
     */
    public static void openAgreementPage(SMSLoginActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    public static void openPrivacyPage(SMSLoginActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }
}
