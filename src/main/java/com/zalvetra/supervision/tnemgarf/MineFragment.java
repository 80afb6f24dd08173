/*
 * Shows the logged-in user's nickname and phone on the mine tab and opens the user's screens from
 * its entries. onResume reads AppPreferences each time the tab resumes, and onViewClicked maps the
 * tapped entry's id to an activity.
 */
package com.zalvetra.supervision.tnemgarf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.ytivitca.FeedBackActivity;
import com.zalvetra.supervision.ytivitca.HtmlLeyuActivity;
import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import com.zalvetra.supervision.ytivitca.MyNoteListActivity;
import com.zalvetra.supervision.ytivitca.PersonalActivity;
import com.zalvetra.supervision.ytivitca.SettingActivity;

import app.core.common.base.BaseFragment;
import app.login.AppPreferences;
import butterknife.BindView;

/**
 * The mine tab: the user's nickname and phone, and the entries to the user's own screens.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
    }

    /** The session may change on the screens this tab opens, so it is shown again each time. */
    @Override
    public void onResume() {
        super.onResume();
        // When logged out, the nickname shows a placeholder and the phone is blanked, so after a
        // logout the previous user's values are cleared.
        tvNickName.setText(AppPreferences.isLogin() ? AppPreferences.getNickName() : "未登录");
        tvPhone.setText(AppPreferences.isLogin() ? AppPreferences.getUserPhone() : "");
    }

    public void onViewClicked(View view) {
        // Assigned on every branch, so it is never null at the start call.
        Class<? extends Activity> screen;
        switch (view.getId()) {
            case R.id.ll_message:
                screen = MyMessageListActivity.class;
                break;
            case R.id.ll_note:
                screen = MyNoteListActivity.class;
                break;
            case R.id.ll_feedback:
                screen = FeedBackActivity.class;
                break;
            case R.id.ll_setting:
                screen = SettingActivity.class;
                break;
            case R.id.ll_service:
                screen = HtmlLeyuActivity.class;
                break;
            // The default branch covers ll_personal and any unlisted id, all of which open
            // PersonalActivity.
            default:
                screen = PersonalActivity.class;
        }
        // Every entry starts its screen from mContext without extras.
        startActivity(new Intent(mContext, screen));
    }
}
