/*
 * Chooses where playback starts once a learning-record lookup answers, and then starts playback on
 * every path. A record with message code "001" and a non-zero position is used first. Otherwise
 * the local progress source supplies the position when one was given, and failing that the
 * activity's start position is left as it was.
 */
package app.listeners;

import com.zalvetra.supervision.bean.result.LearnRecordSigle;
import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;

import app.common.core.data.local.PlayProgressSource;
import rx.Subscriber;

public class PlayRecordCallback extends Subscriber<LearnRecordSigle> {

    public final MediaPlayerActivity mediaPlayerActivity;

    public final PlayProgressSource playRecord;

    public PlayRecordCallback(MediaPlayerActivity mediaPlayerActivity, PlayProgressSource playRecord) {
        this.mediaPlayerActivity = mediaPlayerActivity;
        this.playRecord = playRecord;
    }

    @Override
    public void onNext(LearnRecordSigle learnRecordSigle) {

        if (learnRecordSigle != null && learnRecordSigle.getMsgCode().equals("001")) {
            if (learnRecordSigle.getInfo().getPlayPosition() != 0){
                // The record's position is multiplied by 1000, for example 12 becomes 12000, while
                // the local source's position is passed through unscaled.
                MediaPlayerActivity.setStartPosition(mediaPlayerActivity,learnRecordSigle.getInfo().getPlayPosition() * 1000);
            } else {
                if (playRecord!=null){
                    MediaPlayerActivity.setStartPosition(mediaPlayerActivity, playRecord.getPosition());
                }
            }
        } else {
            if (playRecord!=null){
                MediaPlayerActivity.setStartPosition(mediaPlayerActivity, playRecord.getPosition());
            }
        }
        MediaPlayerActivity.startPlay(mediaPlayerActivity);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A failed lookup still plays, using the local position when there is one.
     */
    @Override
    public void onError(Throwable e) {
        if (playRecord!=null){
            MediaPlayerActivity.setStartPosition(mediaPlayerActivity, playRecord.getPosition());
        }
        MediaPlayerActivity.startPlay(mediaPlayerActivity);
    }
}
