/*
 * Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (its load-more fork), which no
 * registry serves: the members this app calls, written from its callers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Adds the pull up: whether it may start, and the load of more rows.
 */
public interface PtrHandler2 extends PtrHandler {
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
