/*
 * Runnable that shows a short toast with the given text, built from the application context rather
 * than from the activity itself.
 */
package app.listeners;

import android.widget.Toast;

import com.zalvetra.supervision.ytivitca.LiveActivity;

public class ShowLiveToast implements Runnable {

    public final LiveActivity liveActivity;
    public final String msg;

    public ShowLiveToast(LiveActivity liveActivity, String msg) {
        this.liveActivity = liveActivity;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(liveActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
