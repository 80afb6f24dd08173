package app.core.common.mvp.view;

import app.login.ToastUtil;

/**
 * What every presenter may tell its screen: a message, by default as a toast.
 */
public interface BaseView {
    default void showMessage(String message) {
        ToastUtil.show(message);
    }
}
