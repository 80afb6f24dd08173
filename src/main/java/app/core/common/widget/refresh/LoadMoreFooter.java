/*
 * Sets the load-more footer's text for each stage the pull-to-refresh frame reports, centred and
 * in the app's tg_color5, and shows no update time.
 */
package app.core.common.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * The text below a list while it is pulled up: pull, let go, loading.
 */
public class LoadMoreFooter extends TextView implements PtrUIHandler {
    public LoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.tg_color5));
        // Turns 18 dp into pixels; at density 2 that is 36 px above and below, with any fraction
        // dropped by the cast.
        int padding = (int) (18 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    /** A load shows no time, so the footer keeps none. */
    public void setLastUpdateTimeRelateObject(Object object) {
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText("上拉加载更多");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText("上拉加载更多");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText("正在加载...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText("加载完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, boolean reached) {
        // The text changes only while the list is still under the finger and the offset is
        // negative; reached chooses the let-go prompt over the pull prompt.
        if (isUnderTouch && offset < 0) {
            setText(reached ? "松开加载" : "上拉加载更多");
        }
    }
}
