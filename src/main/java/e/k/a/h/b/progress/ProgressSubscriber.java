/*
 * Callback set for a progress-reporting request. Start, next value, completion and progress are
 * abstract, while error, stop and ready do nothing by default.
 */
package e.k.a.h.b.progress;

public abstract class ProgressSubscriber<T> {

    public abstract void onStart();

    public void onError(Throwable throwable) {

    }

    public void onStop() {

    }

    public void onReady() {

    }

    public abstract void onNext(T t);

    public abstract void onComplete();

    public abstract void onProgress(long progress, long total);
}
