package app.listeners;

public class LiveCCDocSwapRunnable implements Runnable {

    public final LiveCCDocLiveListener owner;
    public final boolean swapped;

    public LiveCCDocSwapRunnable(LiveCCDocLiveListener owner, boolean swapped) {
        this.owner = owner;
        this.swapped = swapped;
    }

    // swaps the document view and the video view between the container and the floating layout
    @Override
    public void run() {
        // Both holders are emptied before any add, since a view that still has a parent cannot be
        // added again; true puts the document in the floating layout.
        if (swapped) {
            owner.this$0.mLiveVideoContainer.removeAllViews();
            owner.this$0.floatingLayout.removeContent();
            owner.this$0.floatingLayout.addView(owner.this$0.mLiveDocView);
            owner.this$0.mLiveVideoContainer.addView(owner.this$0.liveVideoView);
        } else {
            owner.this$0.mLiveVideoContainer.removeAllViews();
            owner.this$0.floatingLayout.removeContent();
            owner.this$0.floatingLayout.addView(owner.this$0.liveVideoView);
            owner.this$0.mLiveVideoContainer.addView(owner.this$0.mLiveDocView);
        }
    }
}
