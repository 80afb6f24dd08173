/*
 * Starts the activity's layout animation on every global layout pass, so it runs after the view
 * tree has been measured and laid out.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.zalvetra.supervision.ytivitca.LiveCCDocActivity;

public class LiveCCDocLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocLayoutListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        LiveCCDocActivity.getLayoutAnimation(activity).start();
    }
}
