/*
 * Forwards debounced clicks to FeedBackActivity.onClick and passes the clicked view, so that
 * shared handler can tell which control fired. ButterKnife's DebouncingOnClickListener drops extra
 * clicks until the current one has been handled.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.FeedBackActivity;
import com.zalvetra.supervision.ytivitca.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * FeedBackContentBindingOnClick - FeedBack绑定点击监听器（ll_content）
 */
public class FeedBackContentBindingOnClick extends DebouncingOnClickListener {
    public final FeedBackActivity_ViewBinding binding;

    public final FeedBackActivity activity;

    public FeedBackContentBindingOnClick(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
