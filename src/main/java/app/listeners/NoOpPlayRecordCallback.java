/*
 * Subscriber to a BaseResult stream whose onNext, onCompleted and onError are all empty, so a
 * result, a completion and a failure all pass with no effect on the screen.
 */
package app.listeners;

import com.zalvetra.supervision.bean.result.BaseResult;
import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;

import rx.Subscriber;

public class NoOpPlayRecordCallback extends Subscriber<BaseResult> {

    public final MediaPlayerActivity mediaPlayerActivity;

    public NoOpPlayRecordCallback(MediaPlayerActivity mediaPlayerActivity) {
        this.mediaPlayerActivity = mediaPlayerActivity;
    }

    @Override
    public void onNext(BaseResult baseResult) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
