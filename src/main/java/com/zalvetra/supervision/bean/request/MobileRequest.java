package com.zalvetra.supervision.bean.request;

/**
 * The viewer of a live: the phone, and the id the live room gave the viewer.
 */
public class MobileRequest {
    public final String Phone;
    public final String UserId;
    public final int LiveId;

    public MobileRequest(String phone, String userId, int liveId) {
        this.Phone = phone;
        this.UserId = userId;
        this.LiveId = liveId;
    }
}
