/*
 * Stand-in for the CC live SDK's document view, the slides of the live; the stand-in draws none.
 */
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.view.View;

public class DocView extends View {
    public DocView(Context context) {
        super(context);
    }
}
