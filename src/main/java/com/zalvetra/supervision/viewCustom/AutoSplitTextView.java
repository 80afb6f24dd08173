package com.zalvetra.supervision.viewCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The stem of a question, its text broken into lines to the width.
 */
public class AutoSplitTextView extends TextView {

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
