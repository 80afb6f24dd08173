/*
 * Rx callback that makes the favorite icon clickable again each time it receives a value; the Long
 * itself is not read.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TestExplainActivity;

import rx.functions.Action1;

public class TestExplainFavoriteConsumer implements Action1<Long> {

    public final TestExplainActivity activity;

    public TestExplainFavoriteConsumer(TestExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long time) {
        activity.iv_shoucang.setClickable(true);
    }
}
