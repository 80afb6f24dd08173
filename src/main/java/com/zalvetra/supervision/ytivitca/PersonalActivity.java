/*
 * A profile screen with no presenter. The binding sets its views and row listeners, onResume fills
 * the nickname and phone from AppPreferences, and onClick opens either the nickname editor or the
 * account closing screen.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;
import app.listeners.PersonalTitleListener;
import app.login.AppPreferences;
import butterknife.BindView;

/**
 * The profile: the session's nickname (its entry changes it) and phone, and closing the account.
 */
public class PersonalActivity extends BaseActivity {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    /**
     * Left empty because the text is filled in onResume, which also runs right after creation.
     */
    @Override
    public void initView() {
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new PersonalTitleListener(this));
    }

    /** Shown again on each return, as the nickname screen may have changed it. */
    @Override
    protected void onResume() {
        super.onResume();
        tvNickName.setText(AppPreferences.getNickName());
        tvPhone.setText(AppPreferences.getUserPhone());
    }

    /**
     * Called by the binding's listeners for ll_nick_name and ll_close_account; any other id does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nick_name:
                launch(ModifyNickNameActivity.class);
                break;
            case R.id.ll_close_account:
                launch(CloseAccountActivity.class);
                break;
            default:
                break;
        }
    }
}
