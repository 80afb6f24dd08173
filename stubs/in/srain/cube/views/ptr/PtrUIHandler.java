/*
 * Stand-in for the pull-to-refresh library in.srain.cube.views.ptr (its load-more fork), which no
 * registry serves: the members this app calls, written from its callers.
 */
package in.srain.cube.views.ptr;

/**
 * A header or footer view that follows the pull: its offset, the start and the end of a refresh.
 */
public interface PtrUIHandler {
    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * offset is how far the content is moved: down for a pull down, up (negative) for a pull up.
     * reached tells whether letting go now starts the refresh or the load.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, boolean reached);
}
