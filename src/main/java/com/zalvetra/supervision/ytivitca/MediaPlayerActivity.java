/*
 * Plays the video given by the intent's path in a ZPlayer. startPosition is 0 unless
 * setStartPosition or the device record in startLocalPlay changes it before startPlay hands it to
 * the player. loadData posts the runnable that drives this start. On pause, the position and
 * duration go to the presenter and the player pauses. The handler is built with this activity, and
 * its pending work is dropped on destroy.
 */
package com.zalvetra.supervision.ytivitca;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.LearnRecordSigle;
import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;

import app.common.core.data.local.PlayProgressSource;
import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.FreeClassPresenter;
import app.core.common.mvp.view.FreeClassView;
import app.listeners.MediaFeedbackPopupListener;
import app.listeners.MediaPlayerSeekListener;
import app.listeners.NoOpPlayRecordCallback;
import app.listeners.PlayRecordCallback;
import app.listeners.PlaybackHandler;
import app.listeners.PlaybackProgressRunnable;
import butterknife.BindView;
import rx.Subscriber;

/**
 * Plays one video (a live class's replay) from where the user left it, keeps the place on
 * leaving, and closes when the sleep timer runs out. Extras: "strVideoPath", "lessonName",
 * "lesson_id" (int).
 */
public class MediaPlayerActivity extends BaseMvpActivity<FreeClassView, FreeClassPresenter> implements FreeClassView {
    /** The learn record's type of a video. */
    public static final int RECORD_TYPE = 6;
    @BindView(R.id.video_view)
    public ZPlayer videoView;
    @BindView(R.id.rl_control)
    public View rl_control;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public String videoPath, videoTitle;
    /**
     * startPosition stays 0, the start of the video, until something sets it.
     */
    public int videoId, startPosition;
    /** Seconds until the sleep timer closes the screen. */
    public long remainingTime;
    public final Handler handler = new PlaybackHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_player;
    }

    @Override
    public FreeClassPresenter createPresenter() {
        return new FreeClassPresenter();
    }

    @Override
    public void readIntentExtras() {
        videoPath = getIntent().getStringExtra("strVideoPath");
        videoTitle = getIntent().getStringExtra("lessonName");
        // A missing lesson_id gives 0, which is then used as the id for every record lookup and
        // save.
        videoId = getIntent().getIntExtra("lesson_id", 0);
    }

    @Override
    public void initView() {
        tvTitle.setText(videoTitle);
    }

    @Override
    public void bindListeners() {
        videoView.setProgressListener(new MediaPlayerSeekListener(this));
    }

    @Override
    public void loadData() {
        // Posting to the player view queues the start on the UI thread behind work already
        // pending, so it runs after the current setup pass.
        videoView.post(new PlaybackProgressRunnable(this));
    }

    @Override
    public Subscriber<LearnRecordSigle> learnRecordCallback() {
        // The device's record for this video, or null when there is none, is handed to the
        // callback together with the server's answer.
        return new PlayRecordCallback(this, PlayProgressSource.find(RECORD_TYPE, videoId));
    }

    public void onClick(View view) {
        // Any other bound click closes the screen.
        if (view.getId() == R.id.tv_feedback) {
            FeedBackPopupWindow popup = new FeedBackPopupWindow(this, videoTitle);
            popup.setFeedbackSubmitListener(new MediaFeedbackPopupListener(this));
            popup.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is read before pause is called below, and the video id is passed for both
        // id arguments of the record.
        presenter.saveLearnRecord(RECORD_TYPE, videoId, videoId, videoView.getCurrentPosition(), videoView.getDuration(),
                new NoOpPlayRecordCallback(this));
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so none runs after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Plays from the device's record, if any (users not logged in). */
    public static void startLocalPlay(MediaPlayerActivity activity) {
        PlayProgressSource record = PlayProgressSource.find(RECORD_TYPE, activity.videoId);
        if (record != null) {
            // Without a record, the position stays as it was set before, 0 by default.
            activity.startPosition = record.getPosition();
        }
        startPlay(activity);
    }

    public static void startPlay(MediaPlayerActivity activity) {
        activity.videoView.play(activity.videoPath, activity.startPosition);
    }

    public static void setStartPosition(MediaPlayerActivity activity, int position) {
        activity.startPosition = position;
    }

    public static int getVideoId(MediaPlayerActivity activity) {
        return activity.videoId;
    }

    public static String getVideoTitle(MediaPlayerActivity activity) {
        return activity.videoTitle;
    }

    public static Object getPresenter(MediaPlayerActivity activity) {
        return activity.presenter;
    }

    public static Handler getHandler(MediaPlayerActivity activity) {
        return activity.handler;
    }

    /**
     * Returns remainingTime, the same value getPlayDuration returns and setCurrentPosition writes.
     */
    public static long getRemainingTime(MediaPlayerActivity activity) {
        return activity.remainingTime;
    }

    public static long getPlayDuration(MediaPlayerActivity activity) {
        return activity.remainingTime;
    }

    public static void setCurrentPosition(MediaPlayerActivity activity, long time) {
        activity.remainingTime = time;
    }

    public static void countDown(MediaPlayerActivity activity) {
        // Lowers the remaining time by one with no floor, so it goes below 0 if called after
        // reaching 0.
        activity.remainingTime--;
    }
}
