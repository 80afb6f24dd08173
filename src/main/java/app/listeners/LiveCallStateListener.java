/*
 * Reacts to phone call state changes during a live session. Every change is logged with its state
 * and number. An incoming ring while audio or video is connected shows a toast and sets the
 * activity's call state to 3.
 */
package app.listeners;

import android.telephony.TelephonyManager;
import android.widget.Toast;

import app.login.AppLogger;
import app.login.CallStateListener;
import com.zalvetra.supervision.ytivitca.LiveActivity;

/**
 * 直播通话状态监听
 */
public class LiveCallStateListener implements CallStateListener.CallStateCallback {
    public final LiveActivity activity;

    public LiveCallStateListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        AppLogger.i("LiveActivity", "状态值：" + state + "，手机号：" + incomingNumber);
        // Only the ringing state is handled; idle and off-hook changes are logged and otherwise
        // ignored.
        switch (state) {
            //当电话呼入时
            case TelephonyManager.CALL_STATE_RINGING:
                if (LiveActivity.isAudioConnected(activity) || LiveActivity.isVideoConnected(activity)) {
                    Toast.makeText(activity.mContext, "星舟音、视频通话已中断",
                            Toast.LENGTH_SHORT).show();
                    LiveActivity.updateCallState(activity, 3);
                }
                break;
        }
    }
}
