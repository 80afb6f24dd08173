/*
 * Edits the nickname. The field opens with the value from AppPreferences, and save sends the
 * trimmed text to the presenter. The presenter's onNickNameSaved callback then stores the name,
 * shows a toast and finishes.
 */
package com.zalvetra.supervision.ytivitca;

import android.text.TextUtils;
import android.view.View;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.ClearEditText;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.ModifyNickNamePresenter;
import app.core.common.mvp.view.ModifyNickNameView;
import app.login.AppPreferences;
import app.login.ToastUtil;
import butterknife.BindView;

/**
 * Changes the nickname: saved on the server, then in the session.
 */
public class ModifyNickNameActivity extends BaseMvpActivity<ModifyNickNameView, ModifyNickNamePresenter> implements ModifyNickNameView {
    @BindView(R.id.et_nick_name)
    public ClearEditText etNickName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public ModifyNickNamePresenter createPresenter() {
        return new ModifyNickNamePresenter();
    }

    @Override
    public void initView() {
        etNickName.setText(AppPreferences.getNickName());
    }

    /**
     * Reached through the binding's listeners for tv_back and tv_save; any other id falls to
     * default and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                // Trimming makes input of only spaces count as empty, so such input only shows the
                // toast and never reaches the presenter.
                String nickName = etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtil.show("请输入昵称");
                } else {
                    presenter.modifyNickName(nickName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNickNameSaved(String nickName) {
        // Preferences change only in this callback, so nothing is stored locally if the presenter
        // never calls it.
        AppPreferences.setNickName(nickName);
        ToastUtil.show("修改成功");
        finish();
    }
}
