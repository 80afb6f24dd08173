/*
 * Stand-in for the CC live SDK's room callbacks while a live plays.
 */
package com.bokecc.sdk.mobile.live;

public interface DWLiveListener {
    void onLiveStatus(DWLive.PlayStatus status);

    void onStreamEnd();

    /** The teacher put the video (true) or the document in the main view. */
    void onSwitchVideoDoc(boolean videoMain);
}
