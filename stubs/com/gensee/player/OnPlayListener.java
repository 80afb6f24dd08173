/*
 * Stand-in for the Gensee live SDK's room callbacks, as the live room answers its viewer.
 */
package com.gensee.player;

public interface OnPlayListener {
    void onJoin(boolean success);

    /** The room sent the viewer out: Player.LEAVE_KICKOUT or LEAVE_CLOSED (the live is over). */
    void onLeave(int reason);

    void onReconnecting();

    /** How many are in the room. */
    void onRosterTotal(int total);

    /** Whether the teacher is live. */
    void onPublish(boolean isPlaying);

    /** The teacher invites the viewer to talk: 1 audio, 2 video, 3 both. */
    void onInvite(int type);

    /** The viewer's mic (1) or camera (2) was opened or closed for the talk. */
    void onInteraction(int type, boolean open);

    /** A roll call, to answer within the seconds. */
    void onRollcall(int timeout);

    void onLottery(String winner);
}
