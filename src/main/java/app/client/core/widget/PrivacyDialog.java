/*
 * Shows the privacy notice. Agreeing calls the listener with true, and declining finishes the
 * given activity. The dialog is returned already shown.
 */
package app.client.core.widget;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The privacy notice on the first start: agreeing tells the listener, declining closes the app.
 */
public class PrivacyDialog {

    public interface OnPrivacyListener {
        void onPrivacyAccepted(boolean accepted);
    }

    public static AlertDialog show(Activity activity, OnPrivacyListener listener) {
        // Not cancelable, so back and outside taps leave it open. Only the buttons close it, and
        // the listener only ever gets true.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。我们会按照隐私政策保护您的个人信息。")
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> listener.onPrivacyAccepted(true))
                .setNegativeButton("不同意", (d, which) -> activity.finish())
                .create();
        dialog.show();
        return dialog;
    }
}
