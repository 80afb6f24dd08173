/*
 * Pairs each error with its attempt number for the zipWith in RetryWithDelay. RetryAttempt is an
 * inner class, so it must be created through the owning RetryWithDelay instance.
 */
package e.k.a.h.b.retry;

import e.k.a.h.b.retry.RetryWithDelay.RetryAttempt;

import rx.functions.Func2;

public class RetryAttemptFactory implements Func2<Throwable,
        Integer,
        RetryAttempt> {

    public final RetryWithDelay retryWithDelay;

    public RetryAttemptFactory(RetryWithDelay retryWithDelay) {
        this.retryWithDelay = retryWithDelay;
    }

    @Override
    public RetryAttempt call(Throwable t, Integer errorCount) {
        return retryWithDelay.new RetryAttempt(t, errorCount);
    }
}
