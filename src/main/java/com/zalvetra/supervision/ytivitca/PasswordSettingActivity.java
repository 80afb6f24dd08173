/*
 * Collects a new password and its confirmation, then either registers or resets, depending on the
 * FromType extra. readIntentExtras stores the phone number, the mode and the UMENG_CHANNEL
 * meta-data value. The next button is enabled only while both fields hold text, and a click
 * validates both entries before calling the presenter. Register sends the phone, password, device
 * number and channel; any other mode sends the phone and both entries. The presenter reports back
 * through onRegisterSuccess, which saves the session in AppPreferences and opens
 * ChooseExamActivity, or through onResetSuccess, which returns to LoginActivity.
 */
package com.zalvetra.supervision.ytivitca;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TGSMSCode;
import com.zalvetra.supervision.viewCustom.ClearEditText;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.PasswordPresenter;
import app.core.common.mvp.view.PasswordView;
import app.core.common.config.AppConfig;
import app.core.common.manager.AppActivityManager;
import app.login.AppPreferences;
import app.login.ToastUtil;
import app.listeners.PasswordSettingTitleListener;

public class PasswordSettingActivity extends BaseMvpActivity<PasswordView, PasswordPresenter> implements PasswordView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_password)
    public ClearEditText etPassword;
    @BindView(R.id.et_password_2)
    public ClearEditText etPassword2;
    @BindView(R.id.btn_next)
    public Button btnNext;

    /**
     * userName holds the RegisterPhone extra and is the account sent to the presenter. fromType is
     * compared with Register, so null or any other value means reset.
     */
    public String userName, fromType, channel;

    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("RegisterPhone");
        fromType = intent.getStringExtra("FromType");
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Read from the application's meta-data, which GET_META_DATA loads; a missing key gives
        // null.
        channel = appInfo.metaData.getString("UMENG_CHANNEL");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        if ("Register".equals(fromType)) {
            btnNext.setText("完成注册");
        } else {
            btnNext.setText("确认修改");
        }
    }

    @Override
    public void bindListeners() {
        // One watcher serves both fields, because afterTextChanged rereads both of them rather
        // than only the edited one.
        PasswordWatcher watcher = new PasswordWatcher();
        etPassword.addTextChangedListener(watcher);
        etPassword2.addTextChangedListener(watcher);

        title.setTitleListener(new PasswordSettingTitleListener(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Both entries are trimmed, so surrounding spaces neither count toward the length
                // nor break the match.
                String password = etPassword.getText().toString().trim();
                String password2 = etPassword2.getText().toString().trim();
                // The keyboard is hidden on every click, even when validation then fails.
                hideKeyboard();
                if (validatePasswords(password, password2)) {
                    if ("Register".equals(fromType)) {
                        // Appending to an empty string turns the device number into text.
                        String deviceNo = AppConfig.getDeviceNo()+"";
                        presenter.register(userName, password, deviceNo, channel);
                    } else {
                        presenter.resetPassword(userName, password, password2);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private boolean validatePasswords(String password, String confirmedPassword) {

        // Checks run in order and stop at the first failure, each with its own toast. Example:
        // abc12 typed twice passes the empty checks but fails the length rule; abcdef and abcdeg
        // fail only the match check.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(confirmedPassword)) {
            Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Both entries must be 6 to 16 characters long, counted after trimming.
        if (password.length() < 6 || password.length() > 16 || confirmedPassword.length() < 6 || confirmedPassword.length() > 16) {
            ToastUtil.show("请输入6-16位中英文字符");
            return false;
        }

        if (!password.equals(confirmedPassword)) {
            ToastUtil.show("两次密码输入不一致");
            return false;
        }
        return true;
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor yet, and then nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onResetSuccess(TGSMSCode data) {
        ToastUtil.show("修改成功");
        // The login screen is launched before this screen finishes.
        launch(LoginActivity.class);
        finish();
    }

    @Override
    public void onRegisterSuccess(TGSMSCode data) {
        ToastUtil.show("注册成功");
        AppPreferences.setUserPhone(userName);
        AppPreferences.setUserAuthKey(data.getAuthKey());
        AppPreferences.setUserTableId(data.getUserTableId());
        AppPreferences.setNickName(data.getNicName());
        AppPreferences.setLogin(true);
        // The stored directory and exam-choice settings are cleared before ChooseExamActivity
        // opens.
        AppPreferences.setDirectoryName3(null);
        AppPreferences.setDirectoryId3(0);
        AppPreferences.setHasChooseExam(false);
        launch(ChooseExamActivity.class);
        AppActivityManager.getInstance().finishActivity(this);
    }

    class PasswordWatcher implements TextWatcher {
        public PasswordWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only emptiness is checked here, because trimming and length rules wait for the
            // click. A field holding only spaces therefore enables the button.
            if (etPassword.getText().toString().equals("") || etPassword2.getText().toString().equals("")) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
            }
        }
    }

}
