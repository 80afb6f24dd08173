/*
 * Tests RetryWithDelay in virtual time: setUp swaps RxJava's computation scheduler for a
 * TestScheduler through RxJavaHooks, so delays scheduled there pass only when a test calls
 * advanceTimeBy. The calls counter records how often the failing source is subscribed.
 */
package e.k.a.h.b.retry;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Under Robolectric, because RxJava looks for android.os.Build once it is on the class path. */
@RunWith(RobolectricTestRunner.class)
public class RetryWithDelayTest {
    private final TestScheduler scheduler = new TestScheduler();
    private final AtomicInteger calls = new AtomicInteger();

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(s -> scheduler);
    }

    @After
    public void tearDown() {
        // Resets the hooks so that the TestScheduler does not stay in place for later tests.
        RxJavaHooks.reset();
    }

    /**
     * The create body runs on each subscription, and retryWhen subscribes again on each retry, so
     * calls equals the number of attempts made.
     */
    private TestSubscriber<Object> subscribeFailing(Throwable error) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        Observable.create(s -> {
            calls.incrementAndGet();
            s.onError(error);
        }).retryWhen(new RetryWithDelay()).subscribe(subscriber);
        return subscriber;
    }

    @Test
    public void connectionErrorsAreRetriedThreeTimesWithGrowingDelays() {
        TestSubscriber<Object> subscriber = subscribeFailing(new ConnectException("refused"));
        assertEquals(1, calls.get());
        // The retry delays are 3000, 6000 and 9000 ms, so attempts come at 3000, 9000 and 18000 ms
        // of virtual time; 2999 ms is one short of the first.
        scheduler.advanceTimeBy(2999, TimeUnit.MILLISECONDS);
        assertEquals(1, calls.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, calls.get());
        scheduler.advanceTimeBy(5999, TimeUnit.MILLISECONDS);
        assertEquals(2, calls.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(3, calls.get());
        scheduler.advanceTimeBy(9000, TimeUnit.MILLISECONDS);
        assertEquals(4, calls.get());
        // Once the third retry fails, the ConnectException reaches the subscriber and no further
        // attempt follows.
        subscriber.assertError(ConnectException.class);
        scheduler.advanceTimeBy(1, TimeUnit.MINUTES);
        assertEquals(4, calls.get());
    }

    @Test
    public void otherErrorsPassOnAtOnce() {
        // A plain IOException, the parent class of ConnectException, ends the stream at once with
        // no retry.
        TestSubscriber<Object> subscriber = subscribeFailing(new IOException("broken"));
        subscriber.assertError(IOException.class);
        assertEquals(1, calls.get());
    }
}
