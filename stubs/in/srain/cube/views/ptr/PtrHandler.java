/*
 * Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (its load-more fork), which no
 * registry serves: the members this app calls, written from its callers.
 */
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Decides whether a pull down may start and is told when a refresh begins.
 */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
