/*
 * Rx source that restores saved answers into the activity's question list through the ExamManager
 * singleton, passing null as the first argument, and emits the Boolean result to the subscriber as
 * one onNext.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;

import app.login.ExamManager;
import rx.Observable;
import rx.Subscriber;

public class ExamAnswerObservable implements Observable.OnSubscribe<Boolean> {
    public final TiKuKaoShiActivity activity;

    public ExamAnswerObservable(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.activity = tiKuKaoShiActivity;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        subscriber.onNext(ExamManager.getSingleton().restoreAnswers(null, TiKuKaoShiActivity.getSubjectList(this.activity)));
    }
}
