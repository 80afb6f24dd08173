/*
 * Turns the platform's pinch steps into calls on the VersionedGestureDetector's listener, with the
 * step's factor and focus point.
 */
package app.common.core.widget.gesture;

import android.view.ScaleGestureDetector;

/**
 * Hands each pinch step to the detector's listener as scale factor and focus point.
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final VersionedGestureDetector detector;

    public ScaleListener(VersionedGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float scaleFactor = scaleDetector.getScaleFactor();
        // A step with a factor that is not finite is not handled, so the platform detector keeps
        // adding movement until a step is.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        detector.mListener.onScale(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        // Returning true lets the gesture go on to onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
