/*
 * Stand-in for the Gensee live SDK's chat callbacks.
 */
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {
    void onPublish(boolean isLive);

    void onChatWithPerson(ChatMsg msg);

    void onChatWithPublic(ChatMsg msg);

    /** The viewer is muted or no longer. */
    void onMute(boolean isMute);

    /** The whole room is muted or no longer. */
    void onRoomMute(boolean isMute);

    void onChatcensor(String type, String id);

    void onReconnection();
}
