/*
 * Shows toasts in two ways. show(String) uses the application stored by init and does nothing
 * before init or for a null message, while show(Context, ...) keeps the last toast so that cancel
 * can dismiss it.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere, on the application's context.
 */
public class ToastUtil {
    public static Application context;
    private static Toast toast;

    public static void init(Application application) {
        context = application;
    }

    public static void show(String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(String message) {
        show(message);
    }

    /** A toast that cancel() can take back: long or short. */
    public static void show(Context context, String message, boolean longTime) {
        // The previous toast is dismissed first, so the new one replaces it instead of queueing
        // behind it.
        cancel();
        toast = Toast.makeText(context, message, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
