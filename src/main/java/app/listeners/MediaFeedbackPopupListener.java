/*
 * Sends feedback from the video player's popup to the FreeClassPresenter held by the player
 * activity, tagged with the video's id and title. Closing the popup does nothing here, so the
 * player screen stays open.
 */
package app.listeners;

import com.zalvetra.supervision.bean.request.FeedbackRequest;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;
import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;

import app.core.common.mvp.presenter.FreeClassPresenter;

/**
 * MediaFeedbackPopupListener - 视频反馈弹窗监听器
 */
public class MediaFeedbackPopupListener implements FeedBackPopupWindow.FeedbackSubmitListener {

    public final MediaPlayerActivity owner;

    public MediaFeedbackPopupListener(MediaPlayerActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onFeedbackSubmit(int type, String content) {
        // The first argument is 6, where the live-session listener passes 5.
        FeedbackRequest request = new FeedbackRequest(6, MediaPlayerActivity.getVideoId(owner), MediaPlayerActivity.getVideoTitle(owner), type, content);
        ((FreeClassPresenter) MediaPlayerActivity.getPresenter(owner)).submitFeedback(request);
    }

    @Override
    public void onClose() {
    }
}
