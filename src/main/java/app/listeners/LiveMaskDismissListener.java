/*
 * Hides the live activity's guide mask on the first touch event it receives.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.supervision.ytivitca.LiveActivity;

/**
 * LiveMaskDismissListener - 遮罩层消失监听器
 */
public class LiveMaskDismissListener implements View.OnTouchListener {

    public final LiveActivity owner;

    public LiveMaskDismissListener(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.iv_guide_mask.setVisibility(View.GONE);
        // Returning true marks the event as handled, so the view's own touch handling is skipped.
        return true;
    }
}
