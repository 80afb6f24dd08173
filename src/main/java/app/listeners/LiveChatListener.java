/*
 * Receives chat events from the Gensee player during a live session. Each public message becomes a
 * ChatItemBeen holding the sender and content, which is posted as message 15 to the live
 * activity's handler. Personal and room mute flags are passed straight to the activity. The other
 * callbacks pass nothing on to the activity.
 */
package app.listeners;

import android.os.Message;

import com.gensee.entity.ChatMsg;
import com.gensee.player.OnChatListener;
import com.zalvetra.supervision.bean.ChatItemBeen;
import com.zalvetra.supervision.ytivitca.LiveActivity;

import app.login.AppLogger;

/**
 * LiveChatListener - 直播聊天监听器
 */
public class LiveChatListener implements OnChatListener {

    public final LiveActivity owner;

    public LiveChatListener(LiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onPublish(boolean isLive) {
    }

    @Override
    public void onChatWithPerson(ChatMsg chatItem) {
        chatItem.getId();
        chatItem.getSenderId();
        chatItem.getSender();
        chatItem.getSenderRole();
        chatItem.getContent();
        chatItem.getRichText();
        chatItem.getChatId();
    }

    @Override
    public void onChatWithPublic(ChatMsg chatItem) {
        chatItem.getId();
        chatItem.getSenderId();
        String sender = chatItem.getSender();
        chatItem.getSenderRole();
        String content = chatItem.getContent();
        String richText = chatItem.getRichText();
        chatItem.getChatId();
        // Logs the sender, content and rich text joined by asterisks under the "表情" tag.
        AppLogger.i("表情", sender + "*******" + content + "*******" + richText);
        // Posting through the activity's handler makes the chat item get handled on that handler's
        // thread, which need not be the thread calling this method.
        Message msg = new Message();
        msg.obj = new ChatItemBeen(sender, content);
        // The handler tells chat items apart from its other messages by this what value of 15.
        msg.what = 15;
        LiveActivity.getHandler(owner).sendMessage(msg);

    }

    @Override
    public void onMute(boolean isMute) {
        // The personal mute flag goes to setMute, while the whole-room flag below goes to
        // setRoomMute.
        LiveActivity.setMute(owner, isMute);
    }

    @Override
    public void onRoomMute(boolean isMute) {
        LiveActivity.setRoomMute(owner, isMute);
    }

    @Override
    public void onChatcensor(String s, String s1) {
    }

    @Override
    public void onReconnection() {
    }
}
