/*
 * Touch handler that hides the exam activity's question mask image on any touch. It returns true,
 * so the event counts as consumed and the view's own touch handling is skipped.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

public class HideMaskTouchListener implements View.OnTouchListener {

    public final TiKuKaoShiActivity tiKuKaoShiActivity;

    public HideMaskTouchListener(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.tiKuKaoShiActivity = tiKuKaoShiActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        tiKuKaoShiActivity.iv_question_mask.setVisibility(View.GONE);
        return true;
    }
}
