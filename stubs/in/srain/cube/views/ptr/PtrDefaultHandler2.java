/*
 * Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (its load-more fork), which no
 * registry serves: the members this app calls, written from its callers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * A pull down may start when the content is at its top, a pull up when it is at its end.
 */
public abstract class PtrDefaultHandler2 implements PtrHandler2 {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
