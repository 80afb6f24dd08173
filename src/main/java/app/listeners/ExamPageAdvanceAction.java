/*
 * On each emitted Long, which it ignores, moves the exam pager to the index the activity currently
 * reports, keeping the visible page in step with that index.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.TiKuKaoShiActivity;
import rx.functions.Action1;

public class ExamPageAdvanceAction implements Action1<Long> {
    public final TiKuKaoShiActivity activity;

    public ExamPageAdvanceAction(TiKuKaoShiActivity tiKuKaoShiActivity) {
        this.activity = tiKuKaoShiActivity;
    }

    @Override
    public void call(Long aLong) {
        this.activity.mVpTikukaoshiContent.setCurrentItem(TiKuKaoShiActivity.getCurrentIndex(this.activity));
    }
}
