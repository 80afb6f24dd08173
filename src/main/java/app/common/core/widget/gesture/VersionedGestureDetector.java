/*
 * Turns raw touch events into drag and fling callbacks on one OnGestureListener, and on newer
 * platforms also feeds them to a pinch-scale detector. create picks one of three nested detectors
 * by SDK level, and each one extends the one before it. The base tracks a single pointer, watches
 * it move past the touch slop and measures its release velocity. The middle one chooses which
 * pointer index the base reads and hands over when that finger lifts, and the top one passes every
 * event to a ScaleGestureDetector first. Build through create, which sets mListener, and route
 * every MotionEvent of a gesture through onTouchEvent in order, since state set on ACTION_DOWN
 * drives later events.
 */
package app.common.core.widget.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public abstract class VersionedGestureDetector {
    public static final String LOG_TAG = "VersionedGestureDetector";
    /**
     * Assigned by create after construction and called directly by the detectors, so it must be
     * non-null before any drag or fling can fire.
     */
    public OnGestureListener mListener;

    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale(float factor, float focusX, float focusY);
    }

    public abstract boolean isInProgress();

    public abstract boolean onTouchEvent(MotionEvent motionEvent);

    /**
     * SDK below 5 (ECLAIR) gets the single-pointer detector, below 8 (FROYO) the pointer-switching
     * one, and anything newer the scaling one; for example SDK 7 yields EclairGestureDetector.
     */
    public static VersionedGestureDetector create(Context ctx, OnGestureListener listener) {
        VersionedGestureDetector detector;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            detector = new CupcakeGestureDetector(ctx);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            detector = new EclairGestureDetector(ctx);
        } else {
            detector = new FroyoGestureDetector(ctx);
        }
        // Set here rather than passed in because the detector constructors take only the context.
        detector.mListener = listener;
        return detector;
    }

    private static class CupcakeGestureDetector extends VersionedGestureDetector {
        public boolean mIsDragging;
        /**
         * Density-scaled by ViewConfiguration, in pixels per second, the same unit the tracker
         * reports after computeCurrentVelocity(1000).
         */
        public final float mMinimumVelocity;
        /**
         * Last position reported; drag deltas are measured from here, and until the slop is passed
         * it stays at the down point, so the slop test measures total distance from the
         * touch-down.
         */
        public float mPrevX;
        public float mPrevY;
        public VelocityTracker mVelocityTracker;
        public final float mTouchSlop;

        /**
         * This variant has no multi-touch gesture, so nothing is ever in progress.
         */
        public boolean isInProgress() {
            return false;
        }

        public CupcakeGestureDetector(Context ctx) {
            ViewConfiguration configuration = ViewConfiguration.get(ctx);
            this.mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
            this.mTouchSlop = configuration.getScaledTouchSlop();
        }

        /**
         * The subclass overrides this pair to read the active pointer; the base reads the primary
         * pointer.
         */
        public float getActiveX(MotionEvent ev) {
            return ev.getX();
        }

        public float getActiveY(MotionEvent ev) {
            return ev.getY();
        }

        /**
         * It always returns true, so the rest of the gesture keeps arriving.
         */
        public boolean onTouchEvent(MotionEvent ev) {
            // The action is compared unmasked, so pointer-down and pointer-up events of extra
            // fingers carry index bits and match none of these cases.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A fresh tracker per gesture; it is released on UP or CANCEL.
                    this.mVelocityTracker = VelocityTracker.obtain();
                    this.mVelocityTracker.addMovement(ev);
                    this.mPrevX = getActiveX(ev);
                    this.mPrevY = getActiveY(ev);
                    // Each gesture starts as a non-drag, so a plain tap ends without a fling.
                    this.mIsDragging = false;
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a gesture that became a drag can fling, and only while a tracker
                    // exists.
                    if (this.mIsDragging && this.mVelocityTracker != null) {
                        this.mPrevX = getActiveX(ev);
                        this.mPrevY = getActiveY(ev);
                        this.mVelocityTracker.addMovement(ev);
                        this.mVelocityTracker.computeCurrentVelocity(1000);
                        float vX = this.mVelocityTracker.getXVelocity();
                        float vY = this.mVelocityTracker.getYVelocity();
                        // The faster axis decides; for example vX = -30 and vY = 400 with a
                        // minimum of 50 gives 400 >= 50, so the fling fires, with both velocities
                        // negated and the release point as the start.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.mMinimumVelocity) {
                            this.mListener.onFling(this.mPrevX, this.mPrevY, -vX, -vY);
                        }
                    }
                    // Released on every UP whether or not a fling fired, and nulled so a MOVE
                    // arriving without a new DOWN skips the tracker.
                    if (this.mVelocityTracker != null) {
                        this.mVelocityTracker.recycle();
                        this.mVelocityTracker = null;
                        break;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = getActiveX(ev);
                    float y = getActiveY(ev);
                    float dx = x - this.mPrevX;
                    float dy = y - this.mPrevY;
                    // Example: slop 8 and a move of dx 6, dy 6 gives sqrt(72) of about 8.49, so
                    // dragging starts and onDrag receives the full (6, 6) from the down point on
                    // this same event.
                    if (!this.mIsDragging) {
                        this.mIsDragging = Math.sqrt((dx * dx) + (dy * dy)) >= this.mTouchSlop;
                    }
                    if (this.mIsDragging) {
                        this.mListener.onDrag(dx, dy);
                        // The previous position advances only while dragging, so small moves under
                        // the slop keep adding up from the down point.
                        this.mPrevX = x;
                        this.mPrevY = y;
                        // Velocity is sampled only from drag moves plus the down and up events.
                        if (this.mVelocityTracker != null) {
                            this.mVelocityTracker.addMovement(ev);
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel releases the tracker without any fling.
                    if (this.mVelocityTracker != null) {
                        this.mVelocityTracker.recycle();
                        this.mVelocityTracker = null;
                        break;
                    }
                    break;
            }
            return true;
        }
    }

    @TargetApi(5)
    private static class EclairGestureDetector extends CupcakeGestureDetector {
        /**
         * Marks that no finger is being followed.
         */
        public static final int INVALID_POINTER_ID = -1;
        public int mActivePointerId = INVALID_POINTER_ID;
        /**
         * Index into the current event, worked out before the base logic runs; getActiveX and
         * getActiveY read it.
         */
        public int mActivePointerIndex = 0;

        public EclairGestureDetector(Context ctx) {
            super(ctx);
        }

        /**
         * If reading at the stored index throws, for example for -1 from findPointerIndex, the
         * primary pointer's coordinate is used instead.
         */
        public float getActiveX(MotionEvent ev) {
            try {
                return ev.getX(this.mActivePointerIndex);
            } catch (Exception e) {
                return ev.getX();
            }
        }

        public float getActiveY(MotionEvent ev) {
            try {
                return ev.getY(this.mActivePointerIndex);
            } catch (Exception e) {
                return ev.getY();
            }
        }

        /**
         * Pointer bookkeeping runs first and the index is resolved next, because the base logic
         * delegated to at the end reads mActivePointerIndex.
         */
        public boolean onTouchEvent(MotionEvent ev) {
            // Masking with ACTION_MASK strips the pointer index, so a secondary pointer-up is seen as
            // ACTION_POINTER_UP.
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // The first finger down becomes the active one.
                    this.mActivePointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Gesture over; with no active id, the index lookup below falls back to
                    // pointer id 0.
                    this.mActivePointerId = INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Extracts the index of the lifting finger from the action's index bits.
                    int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (ev.getPointerId(pointerIndex) == this.mActivePointerId) {
                        // When the active finger lifts, index 1 takes over if index 0 lifted,
                        // otherwise index 0; for example, with three fingers, if the active one at
                        // index 2 lifts, index 0 becomes active.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        this.mActivePointerId = ev.getPointerId(newPointerIndex);
                        // Reset to the new finger's position so the next move does not report the
                        // gap between the two fingers as a drag.
                        this.mPrevX = ev.getX(newPointerIndex);
                        this.mPrevY = ev.getY(newPointerIndex);
                        break;
                    }
                    break;
            }
            // With no finger tracked, pointer id 0 is looked up.
            int pointerId = this.mActivePointerId;
            if (pointerId == INVALID_POINTER_ID) {
                pointerId = 0;
            }
            // Can be -1 when the id is absent from this event; the coordinate getters then fall
            // back to the primary pointer.
            this.mActivePointerIndex = ev.findPointerIndex(pointerId);
            return super.onTouchEvent(ev);
        }
    }

    @TargetApi(8)
    private static class FroyoGestureDetector extends EclairGestureDetector {
        /**
         * The scale listener is built with a reference to this detector.
         */
        public final ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleListener(this);
        public final ScaleGestureDetector mDetector;

        public FroyoGestureDetector(Context ctx) {
            super(ctx);
            this.mDetector = new ScaleGestureDetector(ctx, mScaleListener);
        }

        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees each event before the drag logic; its return value is
            // ignored and the result comes from the base.
            this.mDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        }

        /**
         * Lets callers tell a running pinch apart from a drag.
         */
        public boolean isInProgress() {
            return this.mDetector.isInProgress();
        }
    }
}
