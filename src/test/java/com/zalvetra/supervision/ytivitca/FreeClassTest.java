/*
 * Plays free classes and live replays against the test server, using Robolectric's media player
 * shadow. The tests cover lesson order, where playback resumes, the player controls and sleep
 * timer, and feedback. setUp makes every data source a ten-minute video. open fills in the target
 * class of an intent, then builds, sets up and idles the activity. Playback is checked through
 * ZPlayer, local progress through PlayProgressSource, and uploaded learn records and feedback
 * through the server's tables.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.media.view.ZPlayer;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.common.core.data.local.PlayProgressSource;
import app.login.AppPreferences;

public class FreeClassTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        // every video lasts ten minutes and is ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, and idle then lets the
        // posted work run.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        idle();
        return controller;
    }

    private ActivityController<FreeClassDetailActivity> openClass() {
        return open(FreeClassDetailActivity.class, new Intent().putExtra("classid", 101)
                .putExtra("classname", "监理基本理论精讲").putExtra("class_type", 1));
    }

    private ActivityController<MediaPlayerActivity> openReplay() {
        return open(MediaPlayerActivity.class, new Intent().putExtra("lessonName", "第5期直播回放")
                .putExtra("strVideoPath", video(3001)).putExtra("lesson_id", 3001).putExtra("paras_videotype", 1));
    }

    private String video(int id) {
        // Videos are addressed on the local server by lesson id, so a data source shows which
        // lesson is loaded.
        return "http://127.0.0.1:" + server.port() + "/video/" + id + ".mp4";
    }

    private void assertPlays(ZPlayer player, int id, int position) {
        assertEquals(DataSource.toDataSource(video(id)), shadowOf(player.player).getDataSource());
        assertTrue(player.player.isPlaying());
        // Positions are in milliseconds and may be off by under a second.
        assertEquals(position, player.getCurrentPosition(), 999);
    }

    private static void passPlaying(long seconds) {
        // Moves the main looper's clock on, and the shadowed player advances by the same span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void login() {
        AppPreferences.setLogin(true);
        AppPreferences.setUserPhone("13800000000");
    }

    private JsonObject lastRecord() {
        JsonArray records = server.table("learnRecords");
        // Returns the newest learn record and fails when none was uploaded.
        return records.get(records.size() - 1).getAsJsonObject();
    }

    @Test
    public void aClassShowsItsLessonsAndPlaysThemInTurn() {
        FreeClassDetailActivity detail = openClass().get();
        assertEquals("监理基本理论精讲", detail.tvTitle.getText().toString());
        assertEquals(3, detail.lvCatalog.getCount());
        assertEquals("第2讲 建设工程监理制度", detail.catalogAdapter.getItem(1));
        // Playback starts at once, at the beginning of the first lesson, 1011.
        assertPlays(detail.videoItemView, 1011, 0);

        passPlaying(30);
        shadowOf(detail.lvCatalog).performItemClick(2);
        idle();
        // Switching lesson keeps the old lesson's position locally under keys 7 and class 101: 30
        // s into 1011.
        PlayProgressSource kept = PlayProgressSource.find(7, 101);
        assertEquals(1011, kept.lessonId);
        assertEquals(30_000, kept.getPosition(), 999);
        assertPlays(detail.videoItemView, 1013, 0);
        assertEquals(2, detail.lvCatalog.getCheckedItemPosition());

        // 601 s runs past the ten-minute end of the last lesson (index 2). Its full 600 000 ms is
        // kept, and playback wraps to the first lesson.
        passPlaying(601);
        assertEquals(1013, PlayProgressSource.find(7, 101).lessonId);
        assertEquals(600_000, PlayProgressSource.find(7, 101).getPosition());
        assertEquals(0, detail.currentIndex);
        assertEquals(DataSource.toDataSource(video(1011)), shadowOf(detail.videoItemView.player).getDataSource());

        // A class id with no lessons on the server shows a notice whose OK button closes the
        // screen.
        FreeClassDetailActivity empty = open(FreeClassDetailActivity.class, new Intent().putExtra("classid", 999)).get();
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("该课程暂无视频", shadowOf(notice).getMessage().toString());
        click(notice.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aVisitResumesFromTheServersRecordElseTheLocalOneElseTheStart() {
        // With no login and no local record, play starts at the beginning.
        assertPlays(openClass().get().videoItemView, 1011, 0);

        // When not logged in, a local record of 42 s into 1013 is resumed.
        PlayProgressSource.save(7, 101, 1013, 42_000);
        assertPlays(openClass().get().videoItemView, 1013, 42_000);

        login();
        // Logged in, the server's record (1012 at 95 s) wins over the local one.
        ActivityController<FreeClassDetailActivity> visit = openClass();
        assertPlays(visit.get().videoItemView, 1012, 95_000);
        passPlaying(5);
        // Pausing uploads the position in whole seconds, 95 + 5 = 100, and stops the player.
        visit.pause();
        assertEquals(1012, lastRecord().get("LessonId").getAsInt());
        assertEquals(100, lastRecord().get("PlayPosition").getAsInt());
        assertFalse(visit.get().videoItemView.player.isPlaying());
    }

    @Test
    public void theControlsPlayPauseGoFullscreenAndTheSleepTimerClosesTheScreen() {
        FreeClassDetailActivity detail = openClass().get();
        ZPlayer player = detail.videoItemView;
        // The play button toggles playback and shows the play label while paused.
        click(player.playView);
        assertFalse(player.player.isPlaying());
        assertEquals("播放", player.playView.getText().toString());
        click(player.playView);
        assertTrue(player.player.isPlaying());
        // Tapping the player hides the controls, and tapping again shows them.
        click(player);
        assertEquals(View.GONE, player.controls.getVisibility());
        click(player);
        assertEquals(View.VISIBLE, player.controls.getVisibility());

        // Fullscreen asks for landscape and the fullscreen window flag. Back then leaves
        // fullscreen instead of finishing.
        click(player.fullscreenView);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        click(detail.findViewById(R.id.tv_back));
        assertFalse(player.isFullscreen());
        assertEquals(0, detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(detail.isFinishing());

        // One tap sets 30 minutes, 1800 s, and 1790 s falls just short of it.
        click(player.timerView);
        assertEquals("30分钟", player.timerView.getText().toString());
        passPlaying(1790);
        assertFalse(detail.isFinishing());
        // the drawing of the views moves the test's clock on a little each second
        passPlaying(100);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aReplayPlaysFromItsLearnRecordAndItsSleepTimerCanBeTurnedOff() {
        login();
        ActivityController<MediaPlayerActivity> first = openReplay();
        MediaPlayerActivity replay = first.get();
        assertEquals(View.VISIBLE, replay.rl_control.getVisibility());
        assertEquals("第5期直播回放", replay.tvTitle.getText().toString());
        assertPlays(replay.videoView, 3001, 0);
        passPlaying(20);
        // Tearing the replay down uploads 20 s against lesson 3001.
        first.pause().stop().destroy();
        assertEquals(3001, lastRecord().get("LessonId").getAsInt());
        assertEquals(20, lastRecord().get("PlayPosition").getAsInt());

        replay = openReplay().get();
        // The second visit resumes from that record at 20 000 ms.
        assertPlays(replay.videoView, 3001, 20_000);
        ZPlayer player = replay.videoView;
        // The second tap shows 60 minutes. After the third tap, 3610 s pass without closing the
        // screen. A fourth tap sets a limit that the next 1900 s reach.
        click(player.timerView);
        click(player.timerView);
        assertEquals("60分钟", player.timerView.getText().toString());
        click(player.timerView);
        passPlaying(3610);
        assertFalse(replay.isFinishing());
        click(player.timerView);
        passPlaying(1900);
        assertTrue(replay.isFinishing());
    }

    private FeedBackPopupWindow sendFeedback(int kind, String text) {
        // Takes the newest popup window, so the feedback button must have just shown it.
        FeedBackPopupWindow popup = (FeedBackPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Kind 1 is the first radio button.
        click(popup.rgType.getChildAt(kind - 1));
        type(popup.etContent, text);
        click(popup.getContentView().findViewById(R.id.tv_feedback_submit));
        return popup;
    }

    @Test
    public void feedbackOnALessonOrAReplayReachesTheServer() {
        FreeClassDetailActivity detail = openClass().get();
        click(detail.findViewById(R.id.tv_feedback));
        PopupWindow popup = sendFeedback(2, "第1讲声音太小");
        assertFalse(popup.isShowing());
        JsonObject sent = server.table("feedbacks").get(0).getAsJsonObject();
        // Lesson feedback carries source type 7, the class id and the title of the lesson playing,
        // all as strings.
        assertEquals("7", sent.get("SourceType").getAsString());
        assertEquals("101", sent.get("SourceId").getAsString());
        assertEquals("第1讲 监理概述与监理工程师", sent.get("Title").getAsString());
        assertEquals("2", sent.get("Type").getAsString());
        assertEquals("第1讲声音太小", sent.get("Content").getAsString());

        MediaPlayerActivity replay = openReplay().get();
        click(replay.findViewById(R.id.tv_feedback));
        // Empty content is refused with a toast and nothing is sent, so the next feedback is the
        // second row.
        sendFeedback(1, "");
        assertEquals("请输入反馈内容", lastToast());
        click(replay.findViewById(R.id.tv_feedback));
        sendFeedback(3, "回放卡顿");
        sent = server.table("feedbacks").get(1).getAsJsonObject();
        // Replay feedback carries source type 6, the lesson id and the replay's name.
        assertEquals("6", sent.get("SourceType").getAsString());
        assertEquals("3001", sent.get("SourceId").getAsString());
        assertEquals("第5期直播回放", sent.get("Title").getAsString());
        assertEquals("3", sent.get("Type").getAsString());
        assertEquals("回放卡顿", sent.get("Content").getAsString());
    }
}
