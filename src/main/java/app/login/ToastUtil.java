package app.login;

import android.app.Application;
import android.widget.Toast;

/**
 * Short toasts from anywhere, on the application's context.
 */
public class ToastUtil {
    public static Application context;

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
}
