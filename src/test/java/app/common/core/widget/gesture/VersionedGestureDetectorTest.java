/*
 * Drives the preview image from ImagePreviewUtils with built touch events under Robolectric and
 * reads its image matrix to check what each gesture did. touch builds a multi-pointer MotionEvent
 * from x, y pairs, timed from the shared down time, and dispatches it straight to the ImageView.
 * lapse lets main-looper time pass and starts a new gesture clock. The one test runs its steps in
 * order on one image, so each step starts from the matrix the step before left.
 */
package app.common.core.widget.gesture;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvetra.supervision.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;

import app.main.core.util.ImagePreviewUtils;

public class VersionedGestureDetectorTest extends AppTest {
    private ImageView image;
    /**
     * Down time shared by every event of one gesture; lapse resets it so each gesture's event
     * times count from the current uptime.
     */
    private long down;

    /** A touch of fingers at x, y pairs, ms into the gesture. */
    private void touch(int action, long at, float... xy) {
        // Pointer count is half the coordinate count, and ids follow pair order, so the second
        // pair is always pointer 1.
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers.length];
        for (int i = 0; i < fingers.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].setAxisValue(MotionEvent.AXIS_X, xy[2 * i]);
            coords[i].setAxisValue(MotionEvent.AXIS_Y, xy[2 * i + 1]);
        }
        // Event time is down plus at, so a gesture's speed is set by the at values alone; meta
        // state, buttons, device, edge flags, source and flags are zero, precisions one.
        image.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, fingers.length, fingers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private float matrix(int index) {
        float[] values = new float[9];
        // getValues fills the 3x3 matrix row by row, so index is one of Matrix's constants such as
        // MSCALE_X or MTRANS_X.
        image.getImageMatrix().getValues(values);
        return values[index];
    }

    private void lapse() {
        // Two seconds of idling lets posted work, such as a fling, run to its end before the
        // matrix is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        down = SystemClock.uptimeMillis();
    }

    @Test
    public void aPreviewImageIsPinchedDraggedPastTheSlopAndFlungWithinTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog preview = ImagePreviewUtils.show(activity, Collections.singletonList(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)), 0);
        lapse();
        // The ImageView is the first child of the first child of the dialog's content view; a
        // change to the preview's nesting breaks this cast.
        image = (ImageView) ((ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        float x = matrix(Matrix.MTRANS_X);
        float y = matrix(Matrix.MTRANS_Y);

        // Fitted, it fills the width and is centred on the height: a drag leaves it there.
        touch(ACTION_DOWN, 0, 100, 100);
        touch(ACTION_MOVE, 1000, 160, 160);
        touch(ACTION_UP, 2000, 160, 160);
        lapse();
        assertEquals(x, matrix(Matrix.MTRANS_X), 0.01);
        assertEquals(y, matrix(Matrix.MTRANS_Y), 0.01);

        // Fingers spread twice as far zoom twice, and never past four times.
        float scale = matrix(Matrix.MSCALE_X);
        touch(ACTION_DOWN, 0, 100, 200);
        // The pointer-down action carries pointer index 1 in its index bits, as the second finger
        // arrives 200 px from the first.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 100, 200, 300, 200);
        // The first move spreads the fingers to 240 px; the doubling asserted next matches 480 /
        // 240, not 480 / 200 from pointer down.
        touch(ACTION_MOVE, 20, 80, 200, 320, 200);
        touch(ACTION_MOVE, 30, -40, 200, 440, 200);
        assertEquals(2 * scale, matrix(Matrix.MSCALE_X), 0.01);
        // A 2000 px spread is over eight times the 240 px one; the assertion shows the scale held
        // at four times the fitted one.
        touch(ACTION_MOVE, 40, -800, 200, 1200, 200);
        assertEquals(4 * scale, matrix(Matrix.MSCALE_X), 0.01);
        // Lifts the second finger and then the first, so the pinch ends before the next gesture.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, -800, 200, 1200, 200);
        touch(ACTION_UP, 60, -800, 200);
        lapse();

        // Nothing moves within the slop; past it, all the way from the down point.
        x = matrix(Matrix.MTRANS_X);
        touch(ACTION_DOWN, 0, 100, 100);
        // A 5 px move is asserted to leave the translation as it was.
        touch(ACTION_MOVE, 500, 105, 100);
        assertEquals(x, matrix(Matrix.MTRANS_X), 0.01);
        touch(ACTION_MOVE, 1000, 130, 100);
        touch(ACTION_UP, 2000, 130, 100);
        lapse();
        assertEquals(x + 30, matrix(Matrix.MTRANS_X), 0.01);

        // A fast one runs on after the finger lifts, until the image's left edge meets the view's.
        touch(ACTION_DOWN, 0, 100, 100);
        touch(ACTION_MOVE, 10, 150, 100);
        touch(ACTION_MOVE, 20, 200, 100);
        // The up at 250 adds no drag: the moves reach 200, 100 px past the down point, which with
        // the earlier 30 gives x + 130.
        touch(ACTION_UP, 30, 250, 100);
        assertEquals(x + 130, matrix(Matrix.MTRANS_X), 0.01);
        lapse();
        assertEquals(0, matrix(Matrix.MTRANS_X), 0.01);
    }
}
