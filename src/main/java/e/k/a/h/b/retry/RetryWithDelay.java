/*
 * Retry policy in the shape RxJava's retryWhen expects. call zips the stream of errors with
 * attempt numbers 1 to count plus 1. RetryFunction then turns each pair into either a timer, which
 * resubscribes, or the error itself.
 */
package e.k.a.h.b.retry;

import rx.Observable;
import rx.functions.Func1;

/**
 * 重试
 */

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Defaults allow 3 retries, waiting 3000 ms first and 3000 ms more for each later retry. The
     * two-argument constructor keeps the default step.
     */
    public int count = 3;
    public long delay = 3 * 1000;
    public long delayStep = 3 * 1000;

    public RetryWithDelay() {

    }

    public RetryWithDelay(int count, long delay) {
        this.count = count;
        this.delay = delay;
    }

    public RetryWithDelay(int count, long delay, long delayStep) {
        this.count = count;
        this.delay = delay;
        this.delayStep = delayStep;
    }

    public int getCount() {
        return count;
    }

    public long getDelay() {
        return delay;
    }

    public long getDelayStep() {
        return delayStep;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        // The extra number in the range lets the error after the last retry still be paired and
        // reach RetryFunction, which then emits it as an error instead of the zip ending quietly.
        return attempts.zipWith(
                Observable.range(1, count + 1),
                new RetryAttemptFactory(this))
                .flatMap(new RetryFunction(this));
    }

    /**
     * Holds one error together with its 1-based attempt number.
     */
    class RetryAttempt {
        public Throwable throwable;
        public int index;

        public RetryAttempt(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public int getIndex() {
            return index;
        }
    }
}
