/*
 * Decides, for each failed attempt, whether to retry. Only connection and timeout errors with an
 * index up to count are retried, after a delay that grows by delayStep per attempt. Any other case
 * re-emits the error, which ends the retry chain.
 */
package e.k.a.h.b.retry;

import e.k.a.h.b.retry.RetryWithDelay.RetryAttempt;
import app.login.AppLogger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;

public class RetryFunction implements Func1<RetryAttempt, Observable<?>> {
    public final RetryWithDelay retryWithDelay;

    public RetryFunction(RetryWithDelay retryWithDelay) {
        this.retryWithDelay = retryWithDelay;
    }

    @Override
    public Observable<?> call(RetryAttempt retryAttempt) {
        if (((retryAttempt.getThrowable() instanceof ConnectException) || (retryAttempt.getThrowable() instanceof SocketTimeoutException)
                ||(retryAttempt.getThrowable() instanceof TimeoutException)) && retryAttempt.getIndex() < retryWithDelay.getCount() + 1) {
            AppLogger.e("tag", "retry---->" + retryAttempt.getIndex());
            return Observable.timer(retryWithDelay.getDelay()
                    + (retryAttempt.getIndex() - 1) * retryWithDelay.getDelayStep(), TimeUnit.MILLISECONDS);
        }
        return Observable.<Object>error(retryAttempt.getThrowable());
    }
}
