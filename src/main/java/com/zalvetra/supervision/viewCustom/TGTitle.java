/*
 * Builds the title bar in code as three 48dp-high text views in a RelativeLayout: left, centered
 * title, and right. Attributes from the layout set the title, the right text, and whether the left
 * view is hidden. Both buttons forward taps to the listener, and taps made before one is set are
 * ignored.
 */
package com.zalvetra.supervision.viewCustom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetra.supervision.R;

/**
 * The title bar of every screen: back on the left, the title, and an optional right button
 * (app:rightText). Both buttons go to the TitleBarListener.
 */
public class TGTitle extends RelativeLayout {
    public final TextView leftView;
    public final TextView titleView;
    public final TextView rightView;
    private TitleBarListener listener;

    public interface TitleBarListener {
        void onLeftClick();

        void onRightClick();
    }

    public TGTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 the items are 144 pixels high, with 48 pixels of padding on each side.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setBackgroundColor(getResources().getColor(R.color.white));
        leftView = addText(ALIGN_PARENT_LEFT, "〈", height);
        titleView = addText(CENTER_IN_PARENT, "", height);
        titleView.setTextSize(18);
        rightView = addText(ALIGN_PARENT_RIGHT, "", height);
        rightView.setTextColor(getResources().getColor(R.color.tg_color1));
        // An absent titleText or rightText gives null, which shows as empty text. The right view
        // still takes taps through its padding.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TGTitle);
        titleView.setText(a.getString(R.styleable.TGTitle_titleText));
        rightView.setText(a.getString(R.styleable.TGTitle_rightText));
        if (a.getBoolean(R.styleable.TGTitle_hideLeft, false)) {
            leftView.setVisibility(GONE);
        }
        // The typed array must be recycled once it has been read.
        a.recycle();
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }

    private TextView addText(int rule, String text, int height) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getResources().getColor(R.color.tg_color3));
        view.setPadding(height / 3, 0, height / 3, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // One rule alone places each view: left, center or right of the parent.
        params.addRule(rule);
        addView(view, params);
        return view;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleListener(TitleBarListener listener) {
        this.listener = listener;
    }
}
