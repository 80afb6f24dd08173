/*
 * Keeps every move of the image in one Matrix. The image is fitted centred when the view's size
 * changes, then drags, flings and pinches each change the matrix and pass through keepInView,
 * which holds edges and centres. scale tracks the zoom over the fitted size. A fling runs as
 * frame-by-frame drags taken from an OverScroller.
 */
package app.common.core.widget.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * An image fitted to the view, then dragged, flung and pinched (up to 4 times its fitted size)
 * through VersionedGestureDetector.
 */
public class ZoomImageView extends ImageView implements VersionedGestureDetector.OnGestureListener {
    private static final float MAX_SCALE = 4f;
    private final VersionedGestureDetector detector;
    private final OverScroller scroller;
    private final Matrix matrix = new Matrix();
    /** The zoom over the fitted size. */
    private float scale = 1f;
    /**
     * The scroller's position at the last frame, so each frame applies only the distance moved
     * since.
     */
    private int flingX;
    private int flingY;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        detector = VersionedGestureDetector.create(context, this);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable image = getDrawable();
        if (image != null) {
            // The image is fitted only here, so a drawable set later waits for the next size
            // change.
            matrix.setRectToRect(new RectF(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight()), new RectF(0, 0, w, h),
                    Matrix.ScaleToFit.CENTER);
            // The matrix was rebuilt from scratch, so the zoom starts over.
            scale = 1f;
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops a running fling so the finger takes over.
            scroller.forceFinished(true);
            // Zoomed in, a drag moves the image rather than turning the page.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        return detector.onTouchEvent(event);
    }

    @Override
    public void onDrag(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        keepInView();
    }

    /** Stops the image's edges at the view's, and centres it on an axis that it does not fill. */
    private void keepInView() {
        Drawable image = getDrawable();
        if (image != null) {
            RectF rect = new RectF(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            matrix.mapRect(rect);
            matrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    /**
     * Width 100: an image at 10..70 is narrower and moves by (100-10-70)/2=10 to 20..80. One at
     * 30..230 moves by -30; one at -150..50 moves by +50.
     */
    private static float shift(float start, float end, int size) {
        if (end - start < size) {
            return (size - start - end) / 2;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    /** The velocities come negated: the image runs on against the scroller's direction. */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        flingX = 0;
        flingY = 0;
        // The bounds are unlimited; keepInView stops the edges on each step.
        scroller.fling(0, 0, (int) velocityX, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimation(this::flingStep);
    }

    private void flingStep() {
        if (scroller.computeScrollOffset()) {
            onDrag(flingX - scroller.getCurrX(), flingY - scroller.getCurrY());
            flingX = scroller.getCurrX();
            flingY = scroller.getCurrY();
            // Reposts each frame until computeScrollOffset says the fling is over.
            postOnAnimation(this::flingStep);
        }
    }

    @Override
    public void onScale(float factor, float focusX, float focusY) {
        // Keeps scale between 1 and 4. At scale 3 a factor of 2 becomes 4/3, giving 4. At scale 1
        // a factor of 0.5 becomes 1, so there is no shrink below fitted.
        float step = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
        scale *= step;
        matrix.postScale(step, step, focusX, focusY);
        keepInView();
    }
}
