/*
 * Runnable that applies one arrangement of the live document and video views; its flag decides
 * which of the two goes into the floating layout.
 */
package app.listeners;

public class LiveCCDocSwapRunnable implements Runnable {

    public final LiveCCDocLiveListener owner;
    /**
     * When true, the document goes into the floating layout and the video into the container; when
     * false, it is the other way round.
     */
    public final boolean swapped;

    public LiveCCDocSwapRunnable(LiveCCDocLiveListener owner, boolean swapped) {
        this.owner = owner;
        this.swapped = swapped;
    }

    // swaps the document view and the video view between the container and the floating layout
    @Override
    public void run() {
        if (swapped) {
            // Both parents are emptied first because an Android view can have only one parent, and
            // addView throws if the view is still attached.
            owner.activity.mLiveVideoContainer.removeAllViews();
            owner.activity.floatingLayout.removeContent();
            owner.activity.floatingLayout.addView(owner.activity.mLiveDocView);
            owner.activity.mLiveVideoContainer.addView(owner.activity.liveVideoView);
        } else {
            owner.activity.mLiveVideoContainer.removeAllViews();
            owner.activity.floatingLayout.removeContent();
            owner.activity.floatingLayout.addView(owner.activity.liveVideoView);
            owner.activity.mLiveVideoContainer.addView(owner.activity.mLiveDocView);
        }
    }
}
