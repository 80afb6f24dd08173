/*
 * Plain stand-in for the one-tap sign-in service, which is not rebuilt: there is no carrier to ask
 * here, so every attempt reports that sign-in is unavailable.
 */
package app.login;

import android.content.Context;

public class LoginVerifier {

    public interface LoginCallback {
        void onError(String s);

        void onSuccess(String s);
    }

    public static void login(Context context, LoginCallback callback) {
        callback.onError("一键登录不可用");
    }
}
