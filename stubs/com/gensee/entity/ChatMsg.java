/*
 * Stand-in for the Gensee live SDK's chat message: its text, its rich text and who sent it, which
 * the room fills in.
 */
package com.gensee.entity;

public class ChatMsg {
    private static long nextId = 1;
    private final long id = nextId++;
    private final String content;
    private final String richText;
    public String sender;
    public long senderId;

    public ChatMsg(String content, String richText) {
        this.content = content;
        this.richText = richText;
    }

    public long getId() {
        return id;
    }

    public String getChatId() {
        return String.valueOf(id);
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSender() {
        return sender;
    }

    /** Every sender in the stand-in room is a plain viewer (0). */
    public int getSenderRole() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getRichText() {
        return richText;
    }
}
