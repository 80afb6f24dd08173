/*
 * Free-class player screen. It loads the class's lessons into a single-choice catalog, picks where
 * to resume, and plays that lesson through the ZPlayer. Many listener classes built with this
 * activity reach its state through the static accessors at the bottom. As a result, currentIndex,
 * startPosition, lastPosition and remainingTime are shared between them and this class. Progress
 * is saved through the presenter on pause, and the handler's pending work is dropped on destroy.
 */
package com.zalvetra.supervision.ytivitca;

import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.LearnRecordSigle;
import com.zalvetra.supervision.bean.result.LessonListBean;
import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;

import java.util.ArrayList;
import java.util.List;

import app.common.core.data.local.PlayProgressSource;
import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.FreeClassPresenter;
import app.core.common.mvp.view.FreeClassView;
import app.core.common.widget.Dialogs;
import app.listeners.FreeClassAutoPlayRunnable;
import app.listeners.FreeClassCatalogItemClickListener;
import app.listeners.FreeClassDetailHandler;
import app.listeners.FreeClassDismissListener;
import app.listeners.FreeClassFeedbackListener;
import app.listeners.FreeClassFullscreenListener;
import app.listeners.FreeClassLessonListener;
import app.listeners.FreeClassPageListener;
import app.listeners.FreeClassPlayerErrorListener;
import app.listeners.FreeClassPlayerInfoListener;
import app.listeners.FreeClassProgressListener;
import app.login.AppPreferences;
import butterknife.BindView;
import rx.Subscriber;
import rx.observers.Subscribers;

/**
 * A free class: the player over its lesson catalogue. It resumes where the user left off (the
 * server's record when logged in, else the device's), keeps the place on leaving a lesson or the
 * screen, plays the lessons on in turn, and closes when the sleep timer runs out.
 */
public class FreeClassDetailActivity extends BaseMvpActivity<FreeClassView, FreeClassPresenter> implements FreeClassView {
    @BindView(R.id.video_item_view)
    public ZPlayer videoItemView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.lv_catalog)
    public ListView lvCatalog;
    /**
     * currentIndex is the playing lesson's position in lessonList. startPosition is a one-time
     * seek for the next play call. lastPosition is the last position recorded for saving.
     */
    public int classId, classType, currentIndex, startPosition, lastPosition;
    public String className;
    /** Seconds until the sleep timer closes the screen. */
    public long remainingTime;
    /**
     * Only ever appended to, in the same order as the catalog rows, so catalog row i plays
     * lessonList.get(i).
     */
    public final List<LessonListBean.InfoBean> lessonList = new ArrayList<>();
    public ArrayAdapter<String> catalogAdapter;
    /**
     * A Handler subclass given this activity; all its messages and callbacks are removed in
     * onDestroy.
     */
    public final Handler handler = new FreeClassDetailHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_class_detail;
    }

    @Override
    public FreeClassPresenter createPresenter() {
        return new FreeClassPresenter();
    }

    @Override
    public void readIntentExtras() {
        // Missing int extras fall back to 0, and a missing class name is null.
        classId = getIntent().getIntExtra("classid", 0);
        className = getIntent().getStringExtra("classname");
        classType = getIntent().getIntExtra("class_type", 0);
    }

    @Override
    public void initView() {
        tvTitle.setText(className);
        catalogAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice);
        // Single choice lets playVideoAt mark the playing row with setItemChecked.
        lvCatalog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvCatalog.setAdapter(catalogAdapter);
    }

    @Override
    public void bindListeners() {
        lvCatalog.setOnItemClickListener(new FreeClassCatalogItemClickListener(this));
        videoItemView.setProgressListener(new FreeClassProgressListener(this));
        videoItemView.setOnErrorListener(new FreeClassPlayerErrorListener(this));
        videoItemView.setOnInfoListener(new FreeClassPlayerInfoListener(this));
        videoItemView.setOnFullscreenChangeListener(new FreeClassFullscreenListener(this));
        videoItemView.setVideoPlayerListener(new FreeClassPageListener(this));
        videoItemView.setOnComplete(new FreeClassAutoPlayRunnable(this));
    }

    @Override
    public void loadData() {
        presenter.loadLessons(classId);
    }

    @Override
    public void showLessons(LessonListBean bean) {
        // An empty list shows a one-button dialog and returns before any resume. lessonList then
        // stays empty, so onPause skips saving.
        if (bean.getInfo().isEmpty()) {
            new Dialogs.ConfirmDialogBuilder(this, 1).setBody("该课程暂无视频")
                    .setListener(new FreeClassDismissListener(this)).create().show();
            return;
        }
        lessonList.addAll(bean.getInfo());
        for (LessonListBean.InfoBean lesson : lessonList) {
            catalogAdapter.add(lesson.getLessonName());
        }
        if (AppPreferences.isLogin()) {
            // Logged-in users resume from the server record for their phone, this class and the
            // record type. Everyone else goes straight to local progress.
            presenter.loadLearnRecord(AppPreferences.getUserPhone(), classId, recordType(this), true);
        } else {
            resume(null);
        }
    }

    @Override
    public Subscriber<LearnRecordSigle> learnRecordCallback() {
        // Both outcomes resume playback; a failed request falls back as if no server record
        // existed.
        return Subscribers.create(this::resume, error -> resume(null));
    }

    /** Plays the lesson of the server's record ("001"), else of the device's, else the first, at its place. */
    private void resume(LearnRecordSigle record) {
        // Looked up on every call, even when the server record wins, because it is the fallback.
        PlayProgressSource local = PlayProgressSource.find(recordType(this), classId);
        int lessonId = 0;
        if (record != null && "001".equals(record.getMsgCode())) {
            lessonId = record.getInfo().LessonId;
            // Server positions are scaled by 1000 before use; for example, a play position of 90
            // becomes 90000 for the player.
            startPosition = record.getInfo().getPlayPosition() * 1000;
        } else if (local != null) {
            lessonId = local.lessonId;
            startPosition = local.getPosition();
        }
        // Defaults to index 0 when no lesson matches the id. With duplicate ids, the last match
        // wins.
        int index = 0;
        for (int i = 0; i < lessonList.size(); i++) {
            if (lessonList.get(i).LessonId == lessonId) {
                index = i;
            }
        }
        // Hands the chosen index to FreeClassLessonListener's onLessonSelected.
        new FreeClassLessonListener(this).onLessonSelected(index);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_feedback:
                // The popup gets the class name and a submit listener built with this activity.
                FeedBackPopupWindow popup = new FeedBackPopupWindow(this, className);
                popup.setFeedbackSubmitListener(new FreeClassFeedbackListener(this));
                popup.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves fullscreen; only the next one leaves the screen.
        if (videoItemView.isFullscreen()) {
            videoItemView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The guard keeps getLessonId from indexing an empty list when no lessons were loaded.
        if (!lessonList.isEmpty()) {
            // Progress is saved before pausing, so the position read is the one at the moment the
            // screen is left.
            recordProgress(this, getLessonId(this), videoItemView.getCurrentPosition(), videoItemView.getDuration());
            videoItemView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages and callbacks so the handler does not act on this activity after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** The learn record's type of a class: 7 for class type 1, else 6, as its feedback. */
    private static int recordType(FreeClassDetailActivity activity) {
        // The same type is used to load records, save them and look up local progress.
        return activity.classType == 1 ? 7 : 6;
    }

    public static void selectLesson(FreeClassDetailActivity activity, int position) {
        playVideoAt(activity, position);
    }

    /** Plays the lesson from the start position, which then goes back to 0 for the lessons after. */
    public static void playVideoAt(FreeClassDetailActivity activity, int index) {
        activity.currentIndex = index;
        activity.lvCatalog.setItemChecked(index, true);
        activity.videoItemView.play(activity.lessonList.get(index).VideoUrl, activity.startPosition);
        // Reset after play so only the resumed lesson seeks. For example, resuming at 90000 and
        // then moving to the next lesson starts that lesson at 0.
        activity.startPosition = 0;
    }

    public static void recordProgress(FreeClassDetailActivity activity, int lessonId, int position, int duration) {
        // Set first, because saveProgress reads the position from the activity instead of taking
        // it as an argument.
        activity.lastPosition = position;
        saveProgress(activity, activity.classId, lessonId, duration);
    }

    /** Keeps the last position in the lesson. */
    public static void saveProgress(FreeClassDetailActivity activity, int courseId, int lessonId, int duration) {
        // Both results and errors are ignored here.
        activity.presenter.saveLearnRecord(recordType(activity), courseId, lessonId, activity.lastPosition, duration,
                Subscribers.create(result -> { }, error -> { }));
    }

    public static void setStartPosition(FreeClassDetailActivity activity, int position) {
        activity.startPosition = position;
    }

    public static void setLastPosition(FreeClassDetailActivity activity, int position) {
        activity.lastPosition = position;
    }

    public static int getCurrentIndex(FreeClassDetailActivity activity) {
        return activity.currentIndex;
    }

    public static List<LessonListBean.InfoBean> getLessonList(FreeClassDetailActivity activity) {
        return activity.lessonList;
    }

    /**
     * Returns the same list as getLessonList, under another name.
     */
    public static List<LessonListBean.InfoBean> getVideoList(FreeClassDetailActivity activity) {
        return activity.lessonList;
    }

    public static int getLessonId(FreeClassDetailActivity activity) {
        // Throws on an empty lessonList, which is why onPause checks for that case first.
        return activity.lessonList.get(activity.currentIndex).LessonId;
    }

    public static int getCurrentVideoId(FreeClassDetailActivity activity) {
        // Same value as getLessonId.
        return getLessonId(activity);
    }

    public static int getCourseId(FreeClassDetailActivity activity) {
        return activity.classId;
    }

    public static int getClassType(FreeClassDetailActivity activity) {
        return activity.classType;
    }

    public static Object getPresenter(FreeClassDetailActivity activity) {
        return activity.presenter;
    }

    public static Handler getHandler(FreeClassDetailActivity activity) {
        return activity.handler;
    }

    public static long getRemainingTime(FreeClassDetailActivity activity) {
        return activity.remainingTime;
    }

    public static void setRemainingTime(FreeClassDetailActivity activity, long time) {
        activity.remainingTime = time;
    }

    public static void decreaseRemainingTime(FreeClassDetailActivity activity) {
        // No lower bound is kept here; further calls keep counting below zero.
        activity.remainingTime--;
    }
}
