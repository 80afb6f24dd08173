package com.zalvetra.supervision.bean;

/**
 * A line of a live's chat, shown as "name：content".
 */
public class ChatItemBeen {
    public final String name;
    public final String content;

    public ChatItemBeen(String name, String content) {
        this.name = name;
        this.content = content;
    }

    @Override
    public String toString() {
        return name + "：" + content;
    }
}
