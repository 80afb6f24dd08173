/*
 * Adapts the platform's PhoneStateListener to a callback interface, passing each call state change
 * and its number through unchanged, so callers need not subclass the listener.
 */
package app.login;

import android.telephony.PhoneStateListener;

/**
 * Passes the phone's call state changes to a callback.
 */
public class CallStateListener extends PhoneStateListener {
    private final CallStateCallback callback;

    public interface CallStateCallback {
        void onCallStateChanged(int state, String incomingNumber);
    }

    public CallStateListener(CallStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        callback.onCallStateChanged(state, incomingNumber);
    }
}
