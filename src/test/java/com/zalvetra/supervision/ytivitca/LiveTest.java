/*
 * Robolectric tests that drive the live-class screens: the day-grouped list of live classes, the
 * two kinds of live room, and the customer-service web page. Each test starts an activity, pushes
 * events into the live SDK objects or the views, and then checks views, started intents, dialogs,
 * toasts and the rows the local server has stored. setUp runs before every test, so each test
 * begins with the server up, exam directory 11 selected and the audio, camera and phone-state
 * permissions granted. The helpers read the newest dialog or popup, so each call must follow the
 * action that opened it.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.gensee.player.Player;
import com.google.gson.JsonObject;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.TGApplication;
import com.zalvetra.supervision.viewCustom.FeedBackPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.client.core.adapter.expandable.ChildViewHolder;
import app.core.common.config.AppConfig;
import app.login.AppPreferences;

public class LiveTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        startServer();
        // Directory 11 selects the exam whose lives the list fetches; the first test later
        // switches to 13 to get an empty list.
        AppPreferences.setDirectoryId3(11);
        // These permissions let the talk invitations and the phone-call listener run; one test
        // later revokes the camera to check an audio-only join.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The phone is what the joined-viewer row must carry, and the nickname prefixes the learner's
     * own chat lines.
     */
    private static void login() {
        AppPreferences.setLogin(true);
        AppPreferences.setUserPhone("13800000000");
        AppPreferences.setNickName("学员0000");
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Fills and sends the feedback popup that the last step opened; kind is 1-based, so kind 2
     * clicks the second child of the type group.
     */
    private void feedback(int kind, String text) {
        FeedBackPopupWindow popup = (FeedBackPopupWindow) shadowOf(app).getLatestPopupWindow();
        click(popup.rgType.getChildAt(kind - 1));
        type(popup.etContent, text);
        click(popup.getContentView().findViewById(R.id.tv_feedback_submit));
    }

    /**
     * Takes the last element of the table, so it throws on an empty table rather than returning
     * null.
     */
    private JsonObject lastFeedback() {
        return server.table("feedbacks").get(server.table("feedbacks").size() - 1).getAsJsonObject();
    }

    private LiveActivity room() {
        return start(LiveActivity.class, new Intent(app, LiveActivity.class).putExtra("LiveName", "第7期 监理规划编制要点")
                .putExtra("LiveId", "3003").putExtra("RoomId", "86241937"));
    }

    @Test
    public void theListShowsTheExamsLivesByDayAndOpensEachKind() {
        LiveClassListActivity list = start(LiveClassListActivity.class);
        // a day, its two lives, another day, its ended live and two replays
        assertEquals(7, list.adapter.getItemCount());
        assertEquals("2025-01-10", list.adapter.getGroup(0).getGroupName());
        // Row 1 is the first live under the first day; logged out, a tap sends the user to login
        // instead of the room, while the row still reads as enterable.
        clickRow(list.rvLive, 1);
        assertEquals(LoginActivity.class.getName(), nextStarted(list).getComponent().getClassName());
        assertEquals("进入直播", ((ChildViewHolder) list.rvLive.findViewHolderForAdapterPosition(1)).tvState.getText().toString());

        login();
        clickRow(list.rvLive, 1);
        Intent room = nextStarted(list);
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("86241937", room.getStringExtra("RoomId"));
        assertEquals("3003", room.getStringExtra("LiveId"));
        // Row 2 is a live held in the document room, which gets the live id and teacher name
        // rather than a room id.
        clickRow(list.rvLive, 2);
        Intent doc = nextStarted(list);
        assertEquals(LiveCCDocActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("3004", doc.getStringExtra("LiveId"));
        assertEquals("李老师", doc.getStringExtra("TeacherName"));
        // Row 3 is the second day's header and row 4 its ended live, which opens nothing.
        clickRow(list.rvLive, 4);
        assertNull(nextStarted(list));
        clickRow(list.rvLive, 5);
        Intent replay = nextStarted(list);
        assertEquals(MediaPlayerActivity.class.getName(), replay.getComponent().getClassName());
        // Replay 3001 plays an mp4 from the local server, while replay 3002 below plays a
        // low-quality m3u8 path under the app's CDN base.
        assertEquals("http://127.0.0.1:" + server.port() + "/video/3001.mp4", replay.getStringExtra("strVideoPath"));
        assertEquals(3001, replay.getIntExtra("lesson_id", 0));
        clickRow(list.rvLive, 6);
        assertEquals(TGApplication.aliCdn + "video/3002/low.m3u8", nextStarted(list).getStringExtra("strVideoPath"));
        // Tapping the first day's header collapses it: 7 rows minus its two lives leaves 5.
        clickRow(list.rvLive, 0);
        assertEquals(5, list.adapter.getItemCount());

        // Directory 13 has no lives, so the reload leaves only the empty-state message.
        AppPreferences.setDirectoryId3(13);
        list.loadData();
        assertEquals("暂无直播课", list.statusView.messageView.getText().toString());
        // With the server down, the retry press fails again and the retry button is shown once
        // more.
        server.stop();
        click(list.statusView.retryButton);
        pass(20);
        assertEquals(View.VISIBLE, list.statusView.retryButton.getVisibility());
    }

    @Test
    public void theCcRoomShowsTheLivesStateSwapsItsViewsAndAsksFeedbackOnce() {
        // The status is set before the activity starts so that the room opens in the not-started
        // state.
        DWLive live = DWLive.getInstance();
        live.playStatus = DWLive.PlayStatus.PREPARING;
        Intent intent = new Intent(app, LiveCCDocActivity.class).putExtra("LiveName", "第8期 工程质量控制").putExtra("LiveId", "3004")
                .putExtra("LiveTime", "2025-01-10 21:00").putExtra("EndTime", "2025-01-10 22:00").putExtra("TeacherName", "李老师");
        LiveCCDocActivity doc = start(LiveCCDocActivity.class, intent);
        assertEquals("直播未开始\n请您留意直播时间", doc.mTvLiveState.getText().toString());
        // Once playing, the state overlay hides and the document view holds the main container,
        // until a switch puts the video there and floats the document.
        live.setPlayStatus(DWLive.PlayStatus.PLAYING);
        idle();
        assertEquals(View.GONE, doc.mLiveDocState.getVisibility());
        assertSame(doc.mLiveDocView, doc.mLiveVideoContainer.getChildAt(0));
        live.switchVideoDoc(true);
        idle();
        assertSame(doc.liveVideoView, doc.mLiveVideoContainer.getChildAt(0));
        assertSame(doc.mLiveDocView, doc.floatingLayout.getChildAt(0));
        // Ending the stream brings the overlay back with the ended text rather than the
        // not-started one.
        live.endStream();
        idle();
        assertEquals(View.VISIBLE, doc.mLiveDocState.getVisibility());
        assertEquals("直播已结束\n请您留意下次直播时间", doc.mTvLiveState.getText().toString());

        // Tabs and pager stay in step both ways: a tab click moves the pager and a page change
        // checks the tab.
        click(doc.radioButtons.get(1));
        assertEquals(1, doc.mViewPager.getCurrentItem());
        doc.mViewPager.setCurrentItem(0);
        idle();
        assertTrue(doc.radioButtons.get(0).isChecked());
        assertEquals("主讲老师：李老师", ((TextView) doc.pagerViews.get(1)).getText().toString());

        // The first back opens the feedback popup instead of leaving; the stored row takes the
        // live id and name as its source.
        click(doc.findViewById(R.id.tv_back));
        feedback(2, "文档看不清");
        assertEquals("3004", lastFeedback().get("SourceId").getAsString());
        assertEquals("第8期 工程质量控制", lastFeedback().get("Title").getAsString());
        assertFalse(doc.isFinishing());
        // Only the second back finishes, and a fresh instance finishes on its first back, so the
        // once-only prompt is remembered beyond a single activity.
        click(doc.findViewById(R.id.tv_back));
        assertTrue(doc.isFinishing());
        LiveCCDocActivity again = start(LiveCCDocActivity.class, intent);
        click(again.findViewById(R.id.tv_back));
        assertTrue(again.isFinishing());
    }

    @Test
    public void joiningShowsTheRoomWithItsCountAndChatAndTellsTheServerWhoWatches() {
        login();
        LiveActivity live = room();
        Player player = LiveActivity.getPlayer(live);
        assertEquals(View.GONE, live.tvDefault.getVisibility());
        assertEquals("1人", live.tv_students.getText().toString());
        // The guide mask appears on the first visit and goes away on any touch; the last check
        // shows a second room skipping it.
        assertEquals(View.VISIBLE, live.iv_guide_mask.getVisibility());
        live.iv_guide_mask.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.GONE, live.iv_guide_mask.getVisibility());
        // Joining stores a viewer row that links the phone, the player's own user id and the live
        // id.
        JsonObject viewer = server.table("liveViewers").get(0).getAsJsonObject();
        assertEquals("13800000000", viewer.get("Phone").getAsString());
        assertEquals(player.getSelfInfo().getUserId() + "", viewer.get("UserId").getAsString());
        assertEquals("3003", viewer.get("LiveId").getAsString());

        // The typed line has a leading space and a trailing newline; the message sent to the
        // player drops both and carries the head portrait between the start and end markers.
        type(live.etChat.editText, " 老师好\n");
        click(live.etChat.sendView);
        assertEquals("#start" + AppPreferences.getHeadPortrait() + "#end老师好", player.chats.get(0).getRichText());
        player.publicChat("王老师", "大家好");
        idle();
        assertEquals(2, live.lvChat.getAdapter().getCount());
        assertEquals("学员0000：老师好", live.lvChat.getAdapter().getItem(0).toString());
        assertEquals("王老师：大家好", live.lvChat.getAdapter().getItem(1).toString());
        // Muting disables the input and shows a toast; the hand button still works and raises the
        // hand on the player.
        player.mute(true);
        idle();
        assertFalse(live.etChat.editText.isEnabled());
        assertEquals("您已被禁言", lastToast());
        click(live.etChat.handView);
        assertTrue(player.handUp);

        player.publish(false);
        idle();
        assertEquals(View.VISIBLE, live.tvDefault.getVisibility());
        assertEquals("老师暂未开始直播", live.tvDefault.getText().toString());
        assertEquals(View.GONE, room().iv_guide_mask.getVisibility());
    }

    @Test
    public void theTeachersTalksRollCallAndLotteryShowTheirDialogs() {
        login();
        LiveActivity live = room();
        Player player = LiveActivity.getPlayer(live);
        // Invite 1 is a voice invitation: the first positive button leads to a second confirm
        // dialog, and accepting that one connects audio and shows hang-up.
        player.invite(1);
        idle();
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog talk = dialog();
        assertEquals("是否接受语音连麦？", message(talk));
        click(talk.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(talk.isShowing());
        assertTrue(live.audioConnected);
        assertEquals(View.VISIBLE, live.tvHangUp.getVisibility());
        // An incoming ringing call drops the audio link and hides hang-up.
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        idle();
        assertFalse(live.audioConnected);
        assertEquals(View.GONE, live.tvHangUp.getVisibility());

        // With the camera denied, the video invitation (kind 2) still goes through both dialogs
        // but connects audio only; hang-up then ends it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        player.invite(2);
        idle();
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(live.audioConnected);
        assertFalse(live.videoConnected);
        click(live.tvHangUp);
        assertFalse(live.audioConnected);

        // A 90-second roll call starts at 01:30, so a timer reading 01:2x shows that it is
        // counting down.
        player.rollCall(90);
        idle();
        Dialog rollCall = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) rollCall.findViewById(R.id.tv_time)).getText().toString().startsWith("01:2"));
        // Signing closes the roll-call dialog and opens a confirmation dialog that closes itself
        // after 2 seconds of main-looper time.
        click(rollCall.findViewById(R.id.tv_sign));
        assertFalse(rollCall.isShowing());
        Dialog signed = ShadowDialog.getLatestDialog();
        assertTrue(signed.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(signed.isShowing());

        player.lottery("学员0000");
        idle();
        assertTrue(message(dialog()).startsWith("恭喜\"学员0000\"中奖"));
    }

    @Test
    public void leavingAsksFeedbackOnceThenToConfirmAndAnEndedLiveSaysSo() {
        login();
        LiveActivity live = room();
        // The first back press asks for feedback rather than leaving; the stored row carries
        // source type 5 and the live id.
        live.onBackPressed();
        feedback(1, "声音断断续续");
        assertEquals("5", lastFeedback().get("SourceType").getAsString());
        assertEquals("3003", lastFeedback().get("SourceId").getAsString());
        // After the feedback, back asks the user to confirm leaving, and only the positive button
        // finishes the room.
        click(live.findViewById(R.id.tv_back));
        assertEquals("确定退出直播间吗？", message(dialog()));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(live.isFinishing());

        LiveActivity again = room();
        // A LEAVE_CLOSED notice from the player means the live has ended: a dialog says so, and
        // its button closes the room.
        LiveActivity.getPlayer(again).sendOut(Player.LEAVE_CLOSED);
        idle();
        assertEquals("直播已结束", message(dialog()));
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theServicePageShowsThePhoneButtonWhenItCallsBack() {
        HtmlLeyuActivity page = start(HtmlLeyuActivity.class);
        // The page loads the web base URL plus its page path and keeps the phone button hidden
        // until the page calls back.
        assertEquals(AppConfig.webBaseUrl + "/leyu.html", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.GONE, page.btnPhone.getVisibility());
        ((HtmlLeyuActivity.PageCallback) shadowOf(page.webView).getJavascriptInterface("leyu")).showPhone();
        // The call comes through the JavaScript interface registered as leyu; after it runs, the
        // button shows and opens the dialler with the service number.
        idle();
        assertEquals(View.VISIBLE, page.btnPhone.getVisibility());
        click(page.btnPhone);
        Intent dial = nextStarted(page);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
