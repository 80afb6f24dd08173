/*
 * Gives every screen the same lifecycle. It registers the screen with AppActivityManager and binds
 * views and EventBus on create, and undoes both in onDestroy. It has helpers to start other
 * screens with optional extras, and one reusable loading dialog.
 */
package app.core.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import app.core.common.manager.AppActivityManager;
import app.login.ToastUtil;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen's base. onCreate sets the layout, binds the views, then reads the extras, builds
 * the views, sets the listeners and loads the data, in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    public Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is built, so currentActivity already returns this screen
        // while its hooks run.
        AppActivityManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, since binding finds views in the layout.
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // isEventBusEnabled must give the same answer here and in onDestroy, as registering and
        // unregistering each check it.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        readIntentExtras();
        initView();
        bindListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity goes would leak its window.
        hideLoading();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void readIntentExtras() {
    }

    public abstract void initView();

    public void bindListeners() {
    }

    public void loadData() {
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean hasToolbar() {
        return false;
    }

    public void launch(Class<? extends Activity> cls) {
        // Same as passing null extras.
        launch(cls, null);
    }

    public void launch(Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void launchForResult(Class<? extends Activity> cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoading(String message, boolean cancelable) {
        // Made once, then reused; each call sets the message and cancelable again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when never shown or already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }
}
