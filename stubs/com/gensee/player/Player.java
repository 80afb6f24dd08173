/*
 * Stand-in for the Gensee live SDK's player: a room the viewer joins, answering as the SDK's
 * callbacks would. It plays no media. The teacher's side (the last methods) is for a test to play.
 */
package com.gensee.player;

import android.content.Context;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.taskret.OnTaskRet;

import java.util.ArrayList;
import java.util.List;

public class Player {
    public static final int LEAVE_KICKOUT = 2;
    public static final int LEAVE_CLOSED = 3;
    private static long nextUserId = 10001;
    private OnPlayListener playListener;
    private OnChatListener chatListener;
    private SelfInfo self;
    private String nickName;
    /** The room's public chat. */
    public final List<ChatMsg> chats = new ArrayList<>();
    public boolean audio = true, video = true, handUp, muted, roomMuted;

    public static class SelfInfo {
        private final long userId;

        SelfInfo(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }
    }

    public void setGSChatListener(OnChatListener listener) {
        chatListener = listener;
    }

    /** A room with a number lets the viewer in and says who is in and whether the teacher is live. */
    public void join(Context context, String roomNumber, String nickName, OnPlayListener listener) {
        playListener = listener;
        if (TextUtils.isEmpty(roomNumber)) {
            listener.onJoin(false);
            return;
        }
        this.nickName = nickName;
        self = new SelfInfo(nextUserId++);
        listener.onJoin(true);
        listener.onRosterTotal(1);
        listener.onPublish(true);
    }

    public void leave() {
        playListener = null;
    }

    public SelfInfo getSelfInfo() {
        return self;
    }

    /** Adds the message to the room's chat as the viewer's, unless the viewer or room is muted. */
    public void chatToPublic(ChatMsg msg, OnTaskRet ret) {
        if (muted || roomMuted) {
            ret.onTaskRet(false, -1, "禁言中");
            return;
        }
        msg.sender = nickName;
        msg.senderId = self.getUserId();
        chats.add(msg);
        ret.onTaskRet(true, 0, "");
    }

    /** Turns the room's sound (video: picture) on or off for the viewer. */
    public void audioSet(boolean open) {
        audio = open;
    }

    public void videoSet(boolean open) {
        video = open;
    }

    public void handUp(boolean up, OnTaskRet ret) {
        handUp = up;
        if (ret != null) {
            ret.onTaskRet(true, 0, "");
        }
    }

    public void rollCallAck(boolean accept, OnTaskRet ret) {
        ret.onTaskRet(true, 0, accept ? "已签到" : "未签到");
    }

    /** Opens (accept) or closes the viewer's mic and camera for the talk's type. */
    public void inviteAck(int type, boolean accept) {
        if ((type & 1) != 0) {
            playListener.onInteraction(1, accept);
        }
        if ((type & 2) != 0) {
            playListener.onInteraction(2, accept);
        }
    }

    public void publicChat(String sender, String content) {
        ChatMsg msg = new ChatMsg(content, content);
        msg.sender = sender;
        chats.add(msg);
        chatListener.onChatWithPublic(msg);
    }

    public void mute(boolean mute) {
        muted = mute;
        chatListener.onMute(mute);
    }

    public void roomMute(boolean mute) {
        roomMuted = mute;
        chatListener.onRoomMute(mute);
    }

    public void publish(boolean live) {
        playListener.onPublish(live);
    }

    public void reconnect() {
        playListener.onReconnecting();
        playListener.onJoin(true);
    }

    public void invite(int type) {
        playListener.onInvite(type);
    }

    public void rollCall(int seconds) {
        playListener.onRollcall(seconds);
    }

    public void lottery(String winner) {
        playListener.onLottery(winner);
    }

    public void sendOut(int reason) {
        playListener.onLeave(reason);
    }
}
