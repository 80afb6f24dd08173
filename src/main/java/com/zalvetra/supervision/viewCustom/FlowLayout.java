/*
 * Turns a list of strings into clickable text views and lays them out in rows. setTags stores the
 * list and the listener, then rebuilds the children. onMeasure and onLayout both run the same
 * place walk: the first only to get the height, the second to position the children. That way both
 * agree on where rows break.
 */
package com.zalvetra.supervision.viewCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tag for each text of its list, laid out left to right and wrapped into rows; a tap on a tag
 * gives its text to the listener.
 */
public class FlowLayout extends ViewGroup {
    public interface TagClickListener {
        void onTagClick(String text);
    }

    public List<String> tags = new ArrayList<>();
    public TagClickListener listener;
    /**
     * Field initializers run after the super constructor, so resources are available here. The
     * value is 10dp, which is 20 pixels at density 2; it is used between tags, between rows, and
     * as tag padding.
     */
    private final int gap = (int) (10 * getResources().getDisplayMetrics().density);

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags, TagClickListener listener) {
        this.tags = tags;
        this.listener = listener;
        notifyDataChanged();
    }

    /** Makes the tags again from the list. */
    public void notifyDataChanged() {
        // Old tags are removed first, so a rebuild does not double them.
        removeAllViews();
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setTextColor(getResources().getColor(R.color.tg_color4));
            view.setBackgroundColor(getResources().getColor(R.color.tg_color6));
            view.setPadding(gap, gap / 2, gap, gap / 2);
            // The lambda reads the listener field at tap time, so a later listener change takes
            // effect without a rebuild.
            view.setOnClickListener(v -> listener.onTagClick(tag));
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken from the spec whatever its mode; the walked height is then fitted to
        // the height spec.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /** Walks the tags into rows of the width, laying them out if asked; gives the height. */
    private int place(int width, boolean layout) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A row breaks only if it already holds a tag, so a tag wider than the row gets a row
            // of its own. With width 300, no padding, gap 20 and tags 100 wide, the first two sit
            // at x 0 and 120, and the third moves to the next row because 240 plus 100 exceeds
            // 300.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // This adds the last row's height; with no children the result is just the vertical
        // padding.
        return y + rowHeight + getPaddingBottom();
    }
}
