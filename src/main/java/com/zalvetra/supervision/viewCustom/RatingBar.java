package com.zalvetra.supervision.viewCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A rating as five stars, so many of them full.
 */
public class RatingBar extends TextView {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        int full = Math.round(star);
        setText("★★★★★".substring(0, full) + "☆☆☆☆☆".substring(full));
    }
}
