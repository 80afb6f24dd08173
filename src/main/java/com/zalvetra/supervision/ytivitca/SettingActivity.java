/*
 * Shows the app's settings. initView sets the no-wifi switch from the flag stored in
 * AppPreferences and shows the size that CacheUtil reports. bindListeners attaches listener
 * objects to the title bar and the switch. onClick sends each row either to another activity, with
 * a bundle where one is needed, or to a confirmation dialog whose positive button runs the
 * cache-clear or logout listener. The static helpers let those listener classes refresh the cache
 * size and launch activities.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseActivity;
import app.core.common.widget.Dialogs;
import app.listeners.SettingCacheClearListener;
import app.listeners.SettingLogoutListener;
import app.listeners.SettingSwitchListener;
import app.listeners.SettingTitleListener;
import app.login.AppPreferences;
import app.login.CacheUtil;
import butterknife.BindView;

/**
 * Settings: the profile, the password, playing on a mobile network, the cache, the agreement and
 * the privacy policy, and logging out.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.switch_nowifi)
    public SwitchButton switchNowifi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The switch starts from the saved preference; later changes go to SettingSwitchListener.
        switchNowifi.setChecked(AppPreferences.isNowifiPlay());
        refreshCacheSize(this);
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new SettingTitleListener(this));
        switchNowifi.setOnCheckedChangeListener(new SettingSwitchListener(this));
    }

    public void onClick(View view) {
        // A fresh bundle for each click. Only the password row and the two web-page rows put
        // anything in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_personal:
                launch(PersonalActivity.class);
                break;
            case R.id.ll_password:
                // Tells RegisterActivity, under "FromType", that it was opened with "Reset".
                bundle.putString("FromType", "Reset");
                launch(RegisterActivity.class, bundle);
                break;
            case R.id.ll_clear_cache:
                // This click only shows the dialog. The cache-clear listener runs only if the user
                // confirms.
                new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody("确定清除缓存吗？")
                        .setPositiveListener(new SettingCacheClearListener(this)).create().show();
                break;
            case R.id.ll_agreement:
                // HtmlActivity receives the page address under "webview_url".
                bundle.putString("webview_url", "http://www.portal.example/zhucexieyi.html");
                launch(HtmlActivity.class, bundle);
                break;
            case R.id.ll_privacy:
                bundle.putString("webview_url", "https://m.portal.example/bk/yszc.html");
                launch(HtmlActivity.class, bundle);
                break;
            case R.id.btn_logout:
                new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody("确定退出登录吗？")
                        .setPositiveListener(new SettingLogoutListener(this)).create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Static so that the listener classes, which hold only the activity, can show the size again.
     */
    public static void refreshCacheSize(SettingActivity activity) {
        activity.tvCacheSize.setText(CacheUtil.getTotalCacheSize(activity));
    }

    public static void openActivity(SettingActivity activity, Class<? extends Activity> cls) {
        activity.launch(cls);
    }
}
