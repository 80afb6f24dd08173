/*
 * Countdown shown inside a dialog. Each tick writes the remaining time as minutes and seconds into
 * timeView. When time runs out, the dialog is dismissed and the activity is told it closed, with
 * false.
 */
package app.listeners;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvetra.supervision.ytivitca.LiveActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class LiveCountDownTimer extends CountDownTimer {
    private final LiveActivity activity;
    private final TextView timeView;
    private final Dialog dialog;

    public LiveCountDownTimer(LiveActivity activity, long millisInFuture, long countDownInterval, TextView timeView, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timeView = timeView;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        LiveActivity.onCountdownDialogClosed(activity, false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        // Using UTC keeps the device's offset out of the result, so 90500 ms left shows as 01:30.
        // Only minutes and seconds are printed, so 3,600,000 ms shows as 00:00.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeView.setText(formatter.format(millisUntilFinished));
    }
}
