/*
 * Account-closing screen. The agreement label toggles the check box, and the button asks the
 * presenter to close the account. The binding names onViewClicked as the handler for both views.
 * On success, stored user data is wiped, the main, settings and personal screens are finished, and
 * the login guidance screen opens.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.manager.AppActivityManager;
import app.core.common.mvp.presenter.CloseAccountPresenter;
import app.core.common.mvp.view.CloseAccountView;
import app.listeners.CloseAccountCheckListener;
import app.listeners.CloseAccountTitleListener;
import app.login.AppPreferences;
import app.login.ToastUtil;
import butterknife.BindView;

/**
 * Closes the account once the agreement box is ticked; then the session ends and the login
 * guidance opens.
 */
public class CloseAccountActivity extends BaseMvpActivity<CloseAccountView, CloseAccountPresenter> implements CloseAccountView {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.btn_close_account)
    public Button btnCloseAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account;
    }

    @Override
    public CloseAccountPresenter createPresenter() {
        return new CloseAccountPresenter();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new CloseAccountTitleListener(this));
        cbAgree.setOnCheckedChangeListener(new CloseAccountCheckListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                // Toggling from the label changes the box exactly as a tap on it would, so the
                // box's checked-change listener fires too.
                cbAgree.toggle();
                break;
            case R.id.btn_close_account:
                presenter.closeAccount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccountClosed() {
        // User data is cleared before any navigation starts.
        AppPreferences.clearUserData();
        ToastUtil.show("账号已注销");
        // Asks the app's activity manager to finish each of these three screens. finish then
        // closes this screen as well.
        AppActivityManager.getInstance().finishActivity(MainActivity.class);
        AppActivityManager.getInstance().finishActivity(SettingActivity.class);
        AppActivityManager.getInstance().finishActivity(PersonalActivity.class);
        launch(LoginGuidanceActivity.class);
        finish();
    }
}
