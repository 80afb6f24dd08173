package com.zalvetra.supervision.viewCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The small window over a live's main view, holding the other of its video and document.
 */
public class FloatingLayout extends FrameLayout {

    public FloatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeContent() {
        removeAllViews();
    }
}
