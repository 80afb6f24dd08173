/*
 * Ties a fragment's setup to its view. Inflating and binding happen in onCreateView, the hooks run
 * in onViewCreated, and onDestroyView undoes them. The hooks rerun each time the view is recreated
 * for the same fragment.
 */
package app.core.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The fragments' base, in the order of BaseActivity: layout, bound views, arguments, views,
 * listeners, data.
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager adds the view to the container, so it is not attached here.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host activity at view creation; showLoading builds its dialog with it.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration, so the check stops a repeat when the view is
        // created again.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        readArguments();
        initView();
        bindListeners();
        loadData();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // The bound views belong to the old view and must not be used after this.
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public void readArguments() {
    }

    public abstract void initView();

    public void bindListeners() {
    }

    public void loadData() {
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public void showLoading(String message, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
