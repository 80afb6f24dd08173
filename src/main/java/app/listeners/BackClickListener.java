/*
 * Click handler that routes a tap to the feedback activity's onBackPressed, so the tap acts like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.FeedBackActivity;

public class BackClickListener implements View.OnClickListener {

    public final FeedBackActivity feedBackActivity;

    public BackClickListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void onClick(View v) {
        feedBackActivity.onBackPressed();
    }
}
