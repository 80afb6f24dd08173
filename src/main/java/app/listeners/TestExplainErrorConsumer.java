/*
 * Error callback for an Rx stream on the test explanation screen; it receives the Throwable and
 * does nothing with it.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;

import rx.functions.Action1;

public class TestExplainErrorConsumer implements Action1<Throwable> {

    public final TestExplainActivity activity;

    public TestExplainErrorConsumer(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {

    }
}
