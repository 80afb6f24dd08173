/*
 * Runs one Gensee Player session for a live room and acts as its OnPlayListener. Each player
 * callback is turned into a numbered message on the LiveActivityHandler or a task given to
 * runOnUiThread, and none of them touches a view directly. The state for talks, mutes, closed
 * media and feedback sits in public fields. The static helpers take the activity as their first
 * argument, so the listener classes, which are handed the activity, can read and change that
 * state. onDestroy drops queued messages, leaves the room and stops hearing calls.
 */
package com.zalvetra.supervision.ytivitca;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.gensee.entity.ChatMsg;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.ChatItemBeen;
import com.zalvetra.supervision.viewCustom.EmotionKeyBoard.EmotionEditText;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.LiveChatPresenter;
import app.core.common.mvp.view.LiveView;
import app.core.common.widget.Dialogs;
import app.dialog.OperationDialog;
import app.dialog.PromptDialog;
import app.listeners.DisableMediaDialogListener;
import app.listeners.LiveActivityHandler;
import app.listeners.LiveActivityToastTask;
import app.listeners.LiveCallStateListener;
import app.listeners.LiveChatInputListener;
import app.listeners.LiveChatListener;
import app.listeners.LiveChatTaskCallback;
import app.listeners.LiveConfirmCallback;
import app.listeners.LiveCountDownTimer;
import app.listeners.LiveDialogClickListener;
import app.listeners.LiveDialogConfirmListener;
import app.listeners.LiveDialogDismissListener;
import app.listeners.LiveExitDialogListener;
import app.listeners.LiveEndedExitDialogListener;
import app.listeners.LiveTalkingExitDialogListener;
import app.listeners.LiveFeedbackRunnable;
import app.listeners.LiveMaskDismissListener;
import app.listeners.LiveRetryCallback;
import app.listeners.LiveTaskCallback;
import app.listeners.LiveTouchListener;
import app.listeners.ShowLiveMessageDialog;
import app.listeners.ShowLiveToast;
import app.listeners.ShowWinDialog;
import app.login.AppPreferences;
import app.login.CallStateListener;
import butterknife.BindView;
import permissions.dispatcher.PermissionUtils;

/**
 * A Gensee live: the viewer count, chat, hand-up, talks with the teacher (1 audio, 2 video, 3 both),
 * roll calls and lotteries; swiping over the video sets the volume (right) or light (left).
 * Leaving asks for feedback once per live. Extras (Strings): LiveName, LiveId, RoomId (the number).
 */
public class LiveActivity extends BaseMvpActivity<LiveView, LiveChatPresenter> implements LiveView, OnPlayListener {
    /**
     * Placeholder over the video; updateStatus shows it whenever the status is not 1.
     */
    @BindView(R.id.tv_default)
    public TextView tvDefault;
    @BindView(R.id.iv_guide_mask)
    public View iv_guide_mask;
    @BindView(R.id.tv_students)
    public TextView tv_students;
    @BindView(R.id.tv_volume)
    public View videoVolumeBox;
    @BindView(R.id.tv_brightness)
    public View videoBrightnessBox;
    @BindView(R.id.fl_video)
    public FrameLayout flVideo;
    /**
     * Its visibility doubles as the fullscreen flag: visible means the portrait layout.
     */
    @BindView(R.id.ll_bottom)
    public View llBottom;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_media)
    public TextView tvMedia;
    /**
     * Shown by updateVideoState while the mic or camera is open.
     */
    @BindView(R.id.tv_hang_up)
    public View tvHangUp;
    @BindView(R.id.lv_chat)
    public ListView lvChat;
    /**
     * Muted whenever either the personal or the room-wide mute is on.
     */
    @BindView(R.id.et_chat)
    public EmotionEditText etChat;
    /**
     * Receives the numbered messages posted by the player callbacks and onTouchUp; onDestroy
     * removes all pending ones.
     */
    public final Handler handler = new LiveActivityHandler(this);
    /**
     * The same list backs chatAdapter, so items added here appear once the adapter is told the
     * data changed.
     */
    public final List<ChatItemBeen> chatItems = new ArrayList<>();
    public ArrayAdapter<ChatItemBeen> chatAdapter;
    /**
     * One Player for the whole screen; refreshPlayer leaves and rejoins it rather than making a
     * new one.
     */
    public final Player player = new Player();
    /**
     * Built in bindListeners, registered in onResume only with the phone-state permission, and
     * unregistered in onDestroy.
     */
    public CallStateListener callStateListener;
    public PromptDialog promptDialog;
    /**
     * Set on each invite; performOperation dismisses it, so it must not run before an invite has
     * arrived.
     */
    public OperationDialog operationDialog;
    /**
     * Set by each roll call so onCountdownDialogClosed can cancel it.
     */
    public CountDownTimer countDownTimer;
    public String liveName, liveId, roomId;
    /** The talk's type. */
    public int mode;
    /**
     * mute and roomMute are kept apart so lifting one still leaves chat muted while the other is
     * on.
     */
    public boolean audioConnected, videoConnected, mute, roomMute, mediaClosed, feedbackShown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public LiveChatPresenter createPresenter() {
        return new LiveChatPresenter();
    }

    @Override
    public void readIntentExtras() {
        liveName = getIntent().getStringExtra("LiveName");
        liveId = getIntent().getStringExtra("LiveId");
        // getStringExtra gives null for an absent extra; roomId then goes to player.join as null.
        roomId = getIntent().getStringExtra("RoomId");
    }

    @Override
    public void initView() {
        tvTitle.setText(liveName);
        // simple_list_item_1 shows each ChatItemBeen by its toString().
        chatAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chatItems);
        lvChat.setAdapter(chatAdapter);
        // permissions(3) is the full set of mic, camera and phone state, so the notice shows if
        // any one of the three is missing.
        if (!PermissionUtils.hasSelfPermissions(this, permissions(3))) {
            new Dialogs.ConfirmDialogBuilder(this, 1).setBody("与老师连麦需要使用麦克风、摄像头和通话状态，请允许").setPositiveText("好的")
                    .setPositiveListener(new LiveDialogDismissListener(this)).create().show();
        }
    }

    @Override
    public void bindListeners() {
        player.setGSChatListener(new LiveChatListener(this));
        etChat.setEmotionInputListener(new LiveChatInputListener(this));
        iv_guide_mask.setOnTouchListener(new LiveMaskDismissListener(this));
        flVideo.setOnTouchListener(new LiveTouchListener(this, new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                adjust(e1.getX() > flVideo.getWidth() / 2f, dy / flVideo.getHeight());
                return true;
            }
        })));
        // Only created here; hearing calls starts in onResume.
        callStateListener = new CallStateListener(new LiveCallStateListener(this));
    }

    /** Hears calls once they may be heard (again after the permission is asked). */
    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered only once READ_PHONE_STATE is granted, so a grant made after
        // the first start takes effect on the next resume.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            telephony().listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void loadData() {
        // The first join shows the loading text.
        refreshPlayer(this, true);
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    }

    /** Turns the volume (else the light) up or down by a swipe's share of the video's height. */
    private void adjust(boolean volume, float change) {
        // Only the sign of change counts for volume: one step up or down per scroll event, with
        // flag 0 so no system volume panel appears; a change of exactly 0 lowers it.
        if (volume) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    change > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
            videoVolumeBox.setVisibility(View.VISIBLE);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // A negative screenBrightness means the window follows the system setting; it is taken
            // as 0.5 before the change is added.
            float light = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
            // Clamped to 0.05 to 1: 0.98 + 0.1 gives 1, and 0.1 - 0.2 gives 0.05, so a swipe never
            // darkens the screen fully.
            params.screenBrightness = Math.max(0.05f, Math.min(1f, light + change));
            getWindow().setAttributes(params);
            videoBrightnessBox.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                refreshPlayer(this, true);
                break;
            case R.id.tv_media:
                // Reopening needs no confirmation; closing goes through the dialog and
                // DisableMediaDialogListener.
                if (mediaClosed) {
                    player.audioSet(true);
                    player.videoSet(true);
                    setMediaClosed(this, false);
                } else {
                    new Dialogs.ConfirmDialogBuilder(this, 2).setBody("关闭后只保留聊天，确定关闭音视频吗？")
                            .setPositiveListener(new DisableMediaDialogListener(this)).create().show();
                }
                break;
            case R.id.tv_hang_up:
                // Hang-up is call state 3, which declines the current talk mode through inviteAck.
                updateCallState(this, 3);
                break;
            case R.id.tv_fullscreen:
                // full is true when the bottom bar is visible, i.e. still in portrait, so this
                // click switches to landscape with the video filling the screen.
                boolean full = llBottom.getVisibility() == View.VISIBLE;
                setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                llBottom.setVisibility(full ? View.GONE : View.VISIBLE);
                // Back in portrait the video is 210 dp tall: at density 3 that is 630 px.
                flVideo.getLayoutParams().height = full ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) (210 * getResources().getDisplayMetrics().density);
                flVideo.requestLayout();
                break;
            default:
                // Every other view routed to onClick acts as back.
                onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press of a live without feedback posts LiveFeedbackRunnable and stops
        // there. The exit dialog comes on a later press, once feedbackShown is set or the feedback
        // is stored for this liveId.
        if (!feedbackShown && !AppPreferences.isFeedBack(liveId)) {
            runOnUiThread(new LiveFeedbackRunnable(this));
            return;
        }
        // While a talk is open the exit dialog warns and uses LiveTalkingExitDialogListener
        // instead of the plain exit listener.
        boolean talking = audioConnected || videoConnected;
        new Dialogs.ConfirmDialogBuilder(this, 2).setBody(talking ? "正在连麦，退出将挂断，确定退出吗？" : "确定退出直播间吗？")
                .setPositiveText("退出").setPositiveListener(talking ? new LiveTalkingExitDialogListener(this) : new LiveExitDialogListener(this))
                .create().show();
    }

    @Override
    protected void onDestroy() {
        // Queued messages are removed before leaving so none reaches the activity after the player
        // and views are gone.
        handler.removeCallbacksAndMessages(null);
        player.leave();
        // LISTEN_NONE undoes the registration made in onResume.
        telephony().listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public void onJoin(boolean success) {
        if (success) {
            handler.sendEmptyMessage(4);
        } else {
            // On failure, message 7 goes out at once, a toast is shown, and message 10 follows
            // after 3000 ms.
            handler.sendEmptyMessage(7);
            runOnUiThread(new ShowLiveToast(this, "进入直播间失败，正在重试"));
            handler.sendEmptyMessageDelayed(10, 3000);
        }
    }

    @Override
    public void onLeave(int reason) {
        // Only LEAVE_CLOSED goes to the handler; every other reason shows the removal dialog.
        if (reason == Player.LEAVE_CLOSED) {
            handler.sendEmptyMessage(5);
        } else {
            runOnUiThread(new ShowLiveMessageDialog(this, "您已被移出直播间"));
        }
    }

    @Override
    public void onReconnecting() {
        handler.sendEmptyMessage(8);
    }

    @Override
    public void onRosterTotal(int total) {
        // The viewer count travels in arg1 of message 16.
        handler.obtainMessage(16, total, 0).sendToTarget();
    }

    @Override
    public void onPublish(boolean isPlaying) {
        // isPlaying travels as arg1 1 or 0 of message 17.
        handler.obtainMessage(17, isPlaying ? 1 : 0, 0).sendToTarget();
    }

    /** A prompt, then the dialog to take part; a video talk falls back to audio without the camera. */
    @Override
    public void onInvite(int type) {
        runOnUiThread(() -> {
            // The mode is stored first so later permission checks, inviteAck and hang-up use this
            // invite's type.
            mode = type;
            // Type 1 gets LiveConfirmCallback and any other type LiveRetryCallback; this dialog is
            // only built here, and just the prompt is shown.
            operationDialog = new OperationDialog(this, "是否接受" + (type == 1 ? "语音" : "视频") + "连麦？",
                    type == 1 ? new LiveConfirmCallback(this, type) : new LiveRetryCallback(this, type));
            promptDialog = new PromptDialog(this, "老师邀请您连麦", new LiveDialogConfirmListener(this));
            promptDialog.show();
        });
    }

    @Override
    public void onInteraction(int type, boolean open) {
        // The type goes in arg1 and the open flag as the message's object.
        handler.obtainMessage(18, type, 0, open).sendToTarget();
    }

    /** The roll call's dialog counts the seconds down; signing in or the end of time closes it. */
    @Override
    public void onRollcall(int timeout) {
        runOnUiThread(() -> {
            Dialog dialog = new Dialog(this, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_roll_call);
            // Not cancelable, so only the sign button or the countdown closes it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.tv_sign).setOnClickListener(new LiveDialogClickListener(this, dialog));
            // The timeout is in seconds: 30 gives a 30000 ms countdown ticking every 1000 ms.
            countDownTimer = new LiveCountDownTimer(this, timeout * 1000L, 1000, dialog.findViewById(R.id.tv_time), dialog).start();
            dialog.show();
        });
    }

    @Override
    public void onLottery(String winner) {
        runOnUiThread(new ShowWinDialog(this, winner));
    }

    public static void setLoading(LiveActivity activity, boolean show, String text) {
        if (show) {
            activity.showLoading(text, true);
        } else {
            activity.hideLoading();
        }
    }

    /** Joins the room (again). */
    public static void refreshPlayer(LiveActivity activity, boolean showLoading) {
        if (showLoading) {
            setLoading(activity, true, "正在进入直播间...");
        }
        // Leave runs before every join, including the first, so a refresh never stacks a second
        // session on the Player.
        activity.player.leave();
        // The activity itself is the join's OnPlayListener, so all callbacks above come from this
        // call.
        activity.player.join(activity, activity.roomId, getNickName(activity), activity);
    }

    public static void onLiveFinished(LiveActivity activity) {
        new Dialogs.ConfirmDialogBuilder(activity, 1).setBody("直播已结束").setPositiveText("退出")
                .setPositiveListener(new LiveEndedExitDialogListener(activity)).create().show();
    }

    /** The mic (type 1) or camera was opened or closed; hang-up shows while either is open. */
    public static void updateVideoState(LiveActivity activity, int type, boolean open) {
        if (type == 1) {
            activity.audioConnected = open;
        } else {
            activity.videoConnected = open;
        }
        // Example: the mic closes while the camera stays open; videoConnected is still true, so
        // hang-up stays visible.
        activity.tvHangUp.setVisibility(activity.audioConnected || activity.videoConnected ? View.VISIBLE : View.GONE);
    }

    /** Whether the teacher is live (1); if not, the placeholder says so. */
    public static void updateStatus(LiveActivity activity, int status) {
        // The text is set on every call, but it is shown only when the status is not 1.
        activity.tvDefault.setText("老师暂未开始直播");
        activity.tvDefault.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    }

    /** State 3 ends the talk. */
    public static void updateCallState(LiveActivity activity, int state) {
        // Any state other than 3 does nothing.
        if (state == 3) {
            activity.player.inviteAck(activity.mode, false);
        }
    }

    public static void sendChatMessage(LiveActivity activity, String richText, String content) {
        // ChatMsg takes the plain content first and the rich text second; the callback gets only
        // the plain content.
        activity.player.chatToPublic(new ChatMsg(content, richText), new LiveChatTaskCallback(activity, content));
    }

    public static void setMute(LiveActivity activity, boolean isMute) {
        activity.mute = isMute;
        activity.runOnUiThread(new ShowLiveToast(activity, isMute ? "您已被禁言" : "您已被解除禁言"));
        // Example: with roomMute on, setMute(false) shows the unmuted toast but etChat stays
        // muted.
        activity.runOnUiThread(() -> activity.etChat.setMuted(activity.mute || activity.roomMute));
    }

    public static void setRoomMute(LiveActivity activity, boolean isMute) {
        activity.roomMute = isMute;
        // LiveActivityToastTask gets the flag along with the text.
        activity.runOnUiThread(new LiveActivityToastTask(activity, isMute, "老师开启了全体禁言"));
        activity.runOnUiThread(() -> activity.etChat.setMuted(activity.mute || activity.roomMute));
    }

    /** What a talk of the type needs; for both (3), also the call state, to hang up on a call. */
    private static String[] permissions(int mode) {
        // Mode 1 needs the mic, mode 2 the camera, and any other value, including 3 and the unset
        // 0, needs all three.
        return mode == 1 ? new String[]{Manifest.permission.RECORD_AUDIO} : mode == 2 ? new String[]{Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
    }

    /** Asks for the mic and camera a talk of the type needs. */
    public static void requestMode(LiveActivity activity, int type) {
        // The type doubles as the request code of the permission request.
        ActivityCompat.requestPermissions(activity, permissions(type), type);
    }

    public static void setMode(LiveActivity activity, int mode) {
        activity.mode = mode;
    }

    /** Whether the mic and camera of the talk are allowed. */
    public static boolean isPrepared(LiveActivity activity) {
        // Checked against the stored mode, so before any invite (mode 0) it needs all three
        // permissions.
        return PermissionUtils.hasSelfPermissions(activity, permissions(activity.mode));
    }

    public static boolean isModeSupported(LiveActivity activity) {
        return isPrepared(activity);
    }

    /** Takes part in the talk. */
    public static void performOperation(LiveActivity activity) {
        // operationDialog must have been built by onInvite, or this throws a NullPointerException.
        activity.operationDialog.dismiss();
        activity.player.inviteAck(activity.mode, true);
    }

    public static void applyMode(LiveActivity activity) {
        performOperation(activity);
    }

    /** The talk was refused. */
    public static void onOperationDismissed(LiveActivity activity) {
        // Declines with the stored mode, as hang-up does.
        activity.player.inviteAck(activity.mode, false);
    }

    /** The roll call's dialog closed: signed in (byUser) or out of time. */
    public static void onCountdownDialogClosed(LiveActivity activity, boolean byUser) {
        // countDownTimer must have been started by onRollcall; cancelling it stops further ticks
        // before the answer is sent.
        activity.countDownTimer.cancel();
        activity.player.rollCallAck(byUser, new LiveTaskCallback(activity, byUser));
    }

    public static void onTouchUp(LiveActivity activity) {
        // Message 12 is sent one second after the touch ends.
        activity.handler.sendEmptyMessageDelayed(12, 1000);
    }

    public static void setMediaClosed(LiveActivity activity, boolean closed) {
        activity.mediaClosed = closed;
        // The label names the action the next tap will take.
        activity.tvMedia.setText(closed ? "开启音视频" : "关闭音视频");
    }

    public static OperationDialog getOperationDialog(LiveActivity activity) {
        return activity.operationDialog;
    }

    public static PromptDialog getPromptDialog(LiveActivity activity) {
        return activity.promptDialog;
    }

    public static boolean isAudioConnected(LiveActivity activity) {
        return activity.audioConnected;
    }

    public static boolean isVideoConnected(LiveActivity activity) {
        return activity.videoConnected;
    }

    public static void setFeedbackShown(LiveActivity activity, boolean shown) {
        activity.feedbackShown = shown;
    }

    public static Player getPlayer(LiveActivity activity) {
        return activity.player;
    }

    /**
     * getDwLive and getLiveClient return the same Player as getPlayer.
     */
    public static Player getDwLive(LiveActivity activity) {
        return activity.player;
    }

    public static Player getLiveClient(LiveActivity activity) {
        return activity.player;
    }

    public static Object getPresenter(LiveActivity activity) {
        return activity.presenter;
    }

    public static String getLiveId(LiveActivity activity) {
        return activity.liveId;
    }

    public static String getRoomId(LiveActivity activity) {
        return activity.roomId;
    }

    public static String getNickName(LiveActivity activity) {
        // The activity argument is unused; the name comes from AppPreferences.
        return AppPreferences.getNickName();
    }

    public static Handler getHandler(LiveActivity activity) {
        return activity.handler;
    }

    public static List<ChatItemBeen> getChatItems(LiveActivity activity) {
        return activity.chatItems;
    }

    public static ArrayAdapter<ChatItemBeen> getChatAdapter(LiveActivity activity) {
        return activity.chatAdapter;
    }
}
