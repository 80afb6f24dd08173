/*
 * Robolectric tests for the account area: settings, logout, profile and nickname editing, account
 * closing, feedback, and the paged message list. Before each test, setUp logs a user in with a
 * phone, table id 1001 and a nickname, and startServer brings up the server whose tables the tests
 * read back. Each test acts through clicks, typed text or touch sequences, then checks views,
 * toasts, started intents, preferences and stored rows. The helpers read the newest dialog or
 * started intent, so each one must directly follow the action that produced it.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.core.common.config.AppConfig;
import app.login.AppPreferences;

public class MineTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserPhone("13800000000");
        AppPreferences.setUserTableId("1001");
        AppPreferences.setNickName("学员0000");
    }

    /**
     * Class name of the next started activity, or null when nothing was started.
     */
    private static String opened(android.app.Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Drags a finger down (dy > 0) or up over the pull-to-refresh layout. */
    private static void pull(View ptr, int dy) {
        // A 480 by 3000 layout gives the view real bounds, so the touches land inside it. For dy =
        // -600 the finger goes down at y 1500, moves to 1200 and then 900, and lifts; for dy = 600
        // it goes 100, 400, 700. Events are 20 ms apart at x 240.
        ptr.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        ptr.layout(0, 0, 480, 3000);
        long t = SystemClock.uptimeMillis();
        int y = dy > 0 ? 100 : 1500;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 2f, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 240, ys[i], 0);
            ptr.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    private static void tap(View view) {
        // Laid out at 96 by 56 so that the touch point (20, 28) falls inside; both events carry
        // the same down time and event time.
        view.measure(View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 96, 56);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t + 50, action, 20, 28, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    @Test
    public void settingsClearTheCacheStoreTheSwitchAndOpenTheirEntries() throws Exception {
        File cache = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            // 3 * 1024 * 1024 / 2 bytes is 1572864, which the screen must show as 1.5MB.
            out.write(new byte[3 * 1024 * 1024 / 2]);
        }
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("1.5MB", settings.tvCacheSize.getText().toString());
        // Clearing asks first; after confirming, the size reads 0B and the file is gone.
        click(settings.findViewById(R.id.ll_clear_cache));
        confirm();
        assertEquals("缓存清除完成", lastToast());
        assertEquals("0B", settings.tvCacheSize.getText().toString());
        assertFalse(cache.exists());

        // The switch is toggled by touch, and each toggle has already written the no-Wi-Fi play
        // preference when the tap returns.
        tap(settings.switchNowifi);
        assertTrue(AppPreferences.isNowifiPlay());
        tap(settings.switchNowifi);
        assertFalse(AppPreferences.isNowifiPlay());

        click(settings.findViewById(R.id.ll_personal));
        assertEquals(PersonalActivity.class.getName(), opened(settings));
        // The password entry opens its screen in reset mode; the two legal entries open the web
        // view on their own pages.
        click(settings.findViewById(R.id.ll_password));
        assertEquals("Reset", nextStarted(settings).getStringExtra("FromType"));
        click(settings.findViewById(R.id.ll_agreement));
        assertTrue(nextStarted(settings).getStringExtra("webview_url").endsWith("zhucexieyi.html"));
        click(settings.findViewById(R.id.ll_privacy));
        assertTrue(nextStarted(settings).getStringExtra("webview_url").endsWith("yszc.html"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheGuidanceAndLoggedOutOnlySaysSo() {
        // Main is started first so the test can see logout finish it too.
        MainActivity main = start(MainActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        // Confirming logout clears the login flag and the table id, finishes settings and main,
        // and opens the login guidance.
        click(settings.findViewById(R.id.btn_logout));
        confirm();
        assertFalse(AppPreferences.isLogin());
        assertEquals("", AppPreferences.getUserTableId());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(LoginGuidanceActivity.class.getName(), opened(settings));

        // A second logout with no session only shows a toast and starts nothing.
        settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.btn_logout));
        confirm();
        assertEquals("已退出登录", lastToast());
        assertNull(nextStarted(settings));
    }

    @Test
    public void profileShowsTheSessionAndANewNicknameIsSavedAndShownOnReturn() {
        // Built with a controller so the test can pause and resume it after the nickname change
        // and see the new name reloaded.
        ActivityController<PersonalActivity> controller = Robolectric.buildActivity(PersonalActivity.class).setup();
        PersonalActivity personal = controller.get();
        assertEquals("学员0000", personal.tvNickName.getText().toString());
        assertEquals("13800000000", personal.tvPhone.getText().toString());
        click(personal.findViewById(R.id.ll_nick_name));
        assertEquals(ModifyNickNameActivity.class.getName(), opened(personal));

        ModifyNickNameActivity modify = start(ModifyNickNameActivity.class);
        assertEquals("学员0000", modify.etNickName.getText().toString());
        // A nickname made only of spaces is rejected with a toast, and the screen stays open.
        type(modify.etNickName, "  ");
        click(modify.findViewById(R.id.tv_save));
        assertEquals("请输入昵称", lastToast());
        assertFalse(modify.isFinishing());

        // A valid name is written to the server's user row and to the preferences before the
        // screen finishes.
        type(modify.etNickName, "监理小王");
        click(modify.findViewById(R.id.tv_save));
        assertEquals("监理小王", server.find("users", "phone", "13800000000").get("NicName").getAsString());
        assertEquals("监理小王", AppPreferences.getNickName());
        assertTrue(modify.isFinishing());
        controller.pause().resume();
        assertEquals("监理小王", personal.tvNickName.getText().toString());
    }

    @Test
    public void closingNeedsTheAgreementThenRemovesTheAccountAndItsLogin() {
        MainActivity main = start(MainActivity.class);
        PersonalActivity personal = start(PersonalActivity.class);
        click(personal.findViewById(R.id.ll_close_account));
        assertEquals(CloseAccountActivity.class.getName(), opened(personal));

        CloseAccountActivity close = start(CloseAccountActivity.class);
        // The close button stays disabled until the agreement is ticked, through either the
        // agreement text or the checkbox, and unticking disables it again.
        assertFalse(close.btnCloseAccount.isEnabled());
        click(close.findViewById(R.id.tv_agree));
        assertTrue(close.btnCloseAccount.isEnabled());
        click(close.cbAgree);
        assertFalse(close.btnCloseAccount.isEnabled());
        click(close.cbAgree);
        // Closing deletes the user row, logs out, finishes main and profile, and opens the login
        // guidance.
        click(close.btnCloseAccount);
        assertNull(server.find("users", "phone", "13800000000"));
        assertFalse(AppPreferences.isLogin());
        assertTrue(main.isFinishing());
        assertTrue(personal.isFinishing());
        assertEquals(LoginGuidanceActivity.class.getName(), opened(close));

        // Logging in with the closed account now fails and shows the error dialog.
        LoginActivity login = start(LoginActivity.class);
        type(login.etPhone, "13800000000");
        type(login.etPassword, "123456");
        click(login.findViewById(R.id.btn_login));
        assertFalse(AppPreferences.isLogin());
        assertEquals("手机号或密码错误", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void feedbackTakesAKindAndATextWithinItsLengthsAndIsKept() {
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // The submit text is grey with the three-character text and orange with the full one.
        int grey = feedback.getResources().getColor(R.color.tg_color5);
        int orange = feedback.getResources().getColor(R.color.tg_color10);
        type(feedback.etContent, "太短了");
        assertEquals("3/200", feedback.tvZishu.getText().toString());
        assertEquals(grey, feedback.btnSubmit.getCurrentTextColor());
        // Type is checked before length: with no type the toast asks for one, and with type 3 the
        // 3 characters fail the 10-character minimum.
        click(feedback.btnSubmit);
        assertEquals("请选择反馈类型", lastToast());
        click(feedback.findViewById(R.id.tv_type_3));
        click(feedback.btnSubmit);
        assertEquals("反馈内容不能少于10个字", lastToast());

        // 250 characters are cut to the 200 the field allows, and the counter reads 200/200.
        type(feedback.etContent, new String(new char[250]).replace('\0', '题'));
        assertEquals(200, feedback.etContent.getText().length());
        assertEquals("200/200", feedback.tvZishu.getText().toString());
        type(feedback.etContent, "希望增加夜间模式，晚上刷题更护眼。");
        assertEquals(orange, feedback.btnSubmit.getCurrentTextColor());
        // Type buttons are exclusive: picking type 1 clears type 3.
        click(feedback.findViewById(R.id.tv_type_1));
        assertTrue(feedback.findViewById(R.id.tv_type_1).isSelected());
        assertFalse(feedback.findViewById(R.id.tv_type_3).isSelected());
        // Nothing is stored until submit; the row then holds the type, the user table id and the
        // text, and the screen finishes.
        assertEquals(0, server.table("feedbacks").size());
        click(feedback.btnSubmit);
        JsonObject kept = server.table("feedbacks").get(0).getAsJsonObject();
        assertEquals("1", kept.get("Type").getAsString());
        assertEquals("1001", kept.get("UserId").getAsString());
        assertEquals("希望增加夜间模式，晚上刷题更护眼。", kept.get("Content").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void messagesPageRefreshAndOpenTheirPage() {
        MyMessageListActivity messages = start(MyMessageListActivity.class);
        assertEquals(10, messages.mList.size());
        assertEquals(10, messages.rvMessage.getAdapter().getItemCount());
        // An upward pull loads page 2 and brings the list to 12; a second upward pull finds no
        // more, shows a toast and leaves the page at 2.
        pull(messages.fragmentConsultationPtr, -600);
        assertEquals(12, messages.mList.size());
        assertEquals("考试成绩查询通知", messages.mList.get(11).getNoticeTitle());
        pull(messages.fragmentConsultationPtr, -600);
        assertEquals("到底了~~", lastToast());
        assertEquals(2, messages.page);
        // A downward pull refreshes from page 1, replacing the list with its 10 messages.
        pull(messages.fragmentConsultationPtr, 600);
        assertEquals(1, messages.page);
        assertEquals(10, messages.mList.size());

        // Row 1 opens the web page for that message, with a URL built from the message id and a
        // source of 1.
        clickRow(messages.rvMessage, 1);
        Intent html = nextStarted(messages);
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        assertEquals(AppConfig.webBaseUrl + "/bk/msg.html?id=202&source=1", html.getStringExtra("webview_url"));

        // With the server down, a refresh fails and the retry button shows.
        server.stop();
        pull(messages.fragmentConsultationPtr, 600);
        pass(20);
        assertEquals(View.VISIBLE, messages.statusView.retryButton.getVisibility());
    }
}
