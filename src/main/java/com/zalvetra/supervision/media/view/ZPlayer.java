/*
 * Plays one url at a time on a MediaPlayer drawn to a SurfaceView. play resets the player and
 * prepares in the background; the prepared callback seeks to the saved start and starts. Start,
 * pause and completion all go through showState, which updates the play button, tells the
 * play-state listener and runs or stops a ticker that refreshes the time and seek bar each second.
 * Most listeners default to empty lambdas, and the player is released when the view leaves its
 * window.
 */
package com.zalvetra.supervision.media.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvetra.supervision.R;

import java.io.IOException;

import app.core.common.player.VideoPlayerHelper;
import app.login.TimeUtils;

/**
 * The app's video view: Android's MediaPlayer on a surface, under a control bar (play and pause,
 * time, seek bar, sleep timer, fullscreen) that a tap on the video shows or hides. Views given to
 * it in a layout lie over the video.
 */
public class ZPlayer extends FrameLayout {

    /** The sleep timer was set: seconds until the screen closes, or 0 for off. */
    public interface ProgressListener {
        void onProgressTick(long ticked);
    }

    public interface OnErrorListener {
        void onError(int extra, int what);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnFullscreenChangeListener {
        void onFullscreenChanged(boolean openOrClose);
    }

    /** The sleep timer's choices, in seconds, in the order a tap goes through them. */
    private static final long[] TIMERS = {0, 1800, 3600};
    public final MediaPlayer player = new MediaPlayer();
    public final View controls;
    public final TextView playView, timeView, timerView, fullscreenView;
    public final SeekBar seekBar;
    /**
     * prepared is true only between the prepared callback and the next play; the getters return 0
     * while it is false.
     */
    private boolean prepared, fullscreen;
    private int startPosition, timerIndex, normalHeight;
    private ProgressListener progressListener = ticked -> { };
    private OnErrorListener errorListener = (extra, what) -> { };
    private OnFullscreenChangeListener fullscreenListener;
    private VideoPlayerHelper.VideoPlayerListener playerListener = state -> { };
    private Runnable onComplete = () -> { };
    /**
     * Refreshes the time each second by reposting itself; showState removes it before posting, so
     * only one copy is queued.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showTime();
            postDelayed(this, 1000);
        }
    };

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_zplayer, this);
        controls = findViewById(R.id.ll_controls);
        playView = findViewById(R.id.tv_play);
        timeView = findViewById(R.id.tv_time);
        timerView = findViewById(R.id.tv_timer);
        fullscreenView = findViewById(R.id.tv_fullscreen);
        seekBar = findViewById(R.id.seek_bar);
        ((SurfaceView) findViewById(R.id.surface)).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        // Runs after prepareAsync finishes: the seek bar's range becomes the duration in ms, then
        // playback starts at the saved position.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            seekBar.setMax(mp.getDuration());
            mp.seekTo(startPosition);
            start();
        });
        player.setOnCompletionListener(mp -> {
            showState();
            onComplete.run();
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            errorListener.onError(extra, what);
            return true;
        });
        setOnClickListener(v -> controls.setVisibility(controls.getVisibility() == VISIBLE ? GONE : VISIBLE));
        playView.setOnClickListener(v -> {
            if (player.isPlaying()) {
                pause();
            } else if (prepared) {
                start();
            }
        });
        timerView.setOnClickListener(v -> {
            // Cycles through TIMERS: from the last choice, (2 + 1) % 3 wraps back to 0, which
            // turns the timer off.
            timerIndex = (timerIndex + 1) % TIMERS.length;
            // Shows minutes for a set timer; for example, 1800 / 60 gives 30.
            timerView.setText(timerIndex == 0 ? "定时" : TIMERS[timerIndex] / 60 + "分钟");
            progressListener.onProgressTick(TIMERS[timerIndex]);
        });
        fullscreenView.setOnClickListener(v -> setFullscreen(!fullscreen));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek; showTime's setProgress calls arrive with fromUser
                // false, so refreshing does not seek back.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** Plays the video at the url from the position (ms) once it is ready. */
    public void play(String url, int startPosition) {
        this.startPosition = startPosition;
        // Cleared first so the getters and the play button treat the old video as gone until the
        // new one is ready.
        prepared = false;
        player.reset();
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            // A bad source ends here: the error listener is told, and prepareAsync is never
            // reached.
            errorListener.onError(MediaPlayer.MEDIA_ERROR_IO, MediaPlayer.MEDIA_ERROR_UNKNOWN);
            return;
        }
        player.prepareAsync();
    }

    public void start() {
        // Within this class it is only reached from the prepared callback or after the play
        // button's prepared check.
        player.start();
        showState();
    }

    public void pause() {
        // Pausing is only valid on a prepared, playing player, hence the guard; showState still
        // refreshes the controls.
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        showState();
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Fills the screen in landscape, or goes back to the page's height in portrait. */
    public void setFullscreen(boolean full) {
        // The view's context must be an Activity, because the orientation is requested through it.
        fullscreen = full;
        ((Activity) getContext()).setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (full) {
            // The height is saved only when entering fullscreen: for example, 600 is saved,
            // MATCH_PARENT is applied, and leaving restores 600.
            normalHeight = getLayoutParams().height;
        }
        getLayoutParams().height = full ? LayoutParams.MATCH_PARENT : normalHeight;
        requestLayout();
        fullscreenView.setText(full ? "退出全屏" : "全屏");
        // This listener is set only by setOnFullscreenChangeListener, which also shows the button.
        fullscreenListener.onFullscreenChanged(full);
    }

    private void showState() {
        boolean playing = player.isPlaying();
        playView.setText(playing ? "暂停" : "播放");
        removeCallbacks(ticker);
        // While playing, the ticker refreshes every second; when stopped, one refresh shows the
        // final position.
        if (playing) {
            post(ticker);
        } else {
            showTime();
        }
        playerListener.onPlayStateChanged(playing ? 1 : 0);
    }

    private void showTime() {
        seekBar.setProgress(getCurrentPosition());
        // Shows position over duration through TimeUtils; both are 0 before the video is prepared.
        timeView.setText(TimeUtils.formatDuration(getCurrentPosition()) + "/" + TimeUtils.formatDuration(getDuration()));
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return true;
        });
    }

    /** Offers the fullscreen button, to the screens that follow it. */
    public void setOnFullscreenChangeListener(OnFullscreenChangeListener listener) {
        fullscreenListener = listener;
        fullscreenView.setVisibility(VISIBLE);
    }

    public void setVideoPlayerListener(VideoPlayerHelper.VideoPlayerListener listener) {
        playerListener = listener;
    }

    /** What runs when a video plays to its end. */
    public void setOnComplete(Runnable runnable) {
        onComplete = runnable;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticker, which would otherwise keep posting, then releases the player; as the
        // player is final, this view cannot play again after it is detached.
        removeCallbacks(ticker);
        player.release();
        super.onDetachedFromWindow();
    }
}
