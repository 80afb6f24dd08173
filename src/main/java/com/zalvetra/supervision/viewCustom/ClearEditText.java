/*
 * Shows a round mark at the right edge while the field holds text, and clears the field when a
 * touch ends over that mark. afterTextChanged adds or removes the mark. onTouchEvent checks that
 * the mark is present before treating a touch as a clear.
 */
package com.zalvetra.supervision.viewCustom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zalvetra.supervision.R;

/**
 * A text field with a clear mark at its end while it holds text; tapping the mark empties it.
 */
public class ClearEditText extends EditText implements TextWatcher {
    private final GradientDrawable clearMark = new GradientDrawable();

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 16dp in pixels; at density 2 the mark is 32 by 32.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        clearMark.setShape(GradientDrawable.OVAL);
        clearMark.setColor(getResources().getColor(R.color.tg_color5));
        // The bounds must be set by hand, because setCompoundDrawables draws the drawable at its
        // own bounds, unlike the intrinsic-bounds variant.
        clearMark.setBounds(0, 0, size, size);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable, which is present only while there is text. With
        // width 600, right padding 20 and a 32-pixel mark, a release at x above 548 clears the
        // field and consumes the event.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            // This empties the text, and afterTextChanged then removes the mark.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void afterTextChanged(Editable s) {
        setCompoundDrawables(null, null, s.length() > 0 ? clearMark : null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
