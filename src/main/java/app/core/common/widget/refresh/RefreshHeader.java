/*
 * Sets the refresh header's text for each stage the pull-to-refresh frame reports. After the first
 * refresh has finished, it also shows how many minutes ago that was.
 */
package app.core.common.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * The text above a list while it is pulled down: pull, let go, refreshing, and when it last did.
 */
public class RefreshHeader extends TextView implements PtrUIHandler {
    /**
     * Time of the last finished refresh in epoch milliseconds; 0 means none yet, which hides the
     * time line.
     */
    private long lastUpdate;
    /**
     * Only checked against null: until setLastUpdateTimeRelateObject supplies one, no time line is
     * shown.
     */
    private Object relateObject;

    public RefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.tg_color5));
        int padding = (int) (18 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        relateObject = object;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        lastUpdate = System.currentTimeMillis();
        setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, boolean reached) {
        // Reacts only to a downward pull under the finger, the opposite offset sign to
        // LoadMoreFooter.
        if (isUnderTouch && offset > 0) {
            // Counts whole minutes, rounded down: a refresh 150000 ms ago gives 2, and one less
            // than a minute ago gives 0.
            String last = relateObject == null || lastUpdate == 0 ? "" : "\n上次更新: " + (System.currentTimeMillis() - lastUpdate) / 60000 + "分钟前";
            setText((reached ? "松开刷新" : "下拉刷新") + last);
        }
    }
}
