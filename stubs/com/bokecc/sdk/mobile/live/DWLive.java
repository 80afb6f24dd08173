/*
 * Stand-in for the CC live SDK's room (DWLive): logs a viewer in to a room and tells the playing
 * screen the live's status. It plays no media. The teacher's side (the last methods) is for a test.
 */
package com.bokecc.sdk.mobile.live;

import android.text.TextUtils;
import android.view.View;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DWLive {
    public enum PlayStatus { PREPARING, PLAYING }

    private static final DWLive INSTANCE = new DWLive();
    private DWLiveListener listener;
    public PlayStatus playStatus = PlayStatus.PREPARING;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    /** Needs a room and a viewer's name. */
    public void startLogin(String roomId, String viewerName, DWLiveLoginListener loginListener) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(viewerName)) {
            loginListener.onException(new DWLiveException("登录信息不完整"));
        } else {
            loginListener.onLogin(new TemplateInfo(), new Viewer(), new RoomInfo(), new PublishInfo());
        }
    }

    public void startPlay(DWLiveListener listener, DocView docView, View videoView) {
        this.listener = listener;
        listener.onLiveStatus(playStatus);
    }

    public void stop() {
        listener = null;
    }

    public void setPlayStatus(PlayStatus status) {
        playStatus = status;
        listener.onLiveStatus(status);
    }

    public void endStream() {
        playStatus = PlayStatus.PREPARING;
        listener.onStreamEnd();
    }

    public void switchVideoDoc(boolean videoMain) {
        listener.onSwitchVideoDoc(videoMain);
    }
}
