/*
 * Gives every touch on the live view to a GestureDetector first. When the detector does not claim
 * the event, a final finger lift is reported to the activity through onTouchUp.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.supervision.ytivitca.LiveActivity;

/**
 * LiveTouchListener - 直播触摸监听器
 */
public class LiveTouchListener implements View.OnTouchListener {

    public final LiveActivity owner;
    public final GestureDetector gestureDetector;

    public LiveTouchListener(LiveActivity activity, GestureDetector gestureDetector) {
        this.owner = activity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If the detector consumed the event, onTouchUp is not called for it.
        if (gestureDetector.onTouchEvent(event))
            return true;
        else {
            int eventAction = event.getAction();
            // Masking strips the pointer-index bits, and only ACTION_UP (the last finger leaving)
            // matches, not ACTION_POINTER_UP.
            switch (eventAction & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    LiveActivity.onTouchUp(owner);
                    break;
            }
        }
        // Returning false leaves unclaimed events to the view's normal handling.
        return false;

    }
}
