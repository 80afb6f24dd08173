/*
 * Debounced listener whose doClick calls FeedBackActivity.choose with the tapped view. The type
 * option bindings share choose, so the view argument is what lets it know which option was picked.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.FeedBackActivity;
import com.zalvetra.supervision.ytivitca.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * FeedBackType3BindingChoose - FeedBack绑定Choose监听器（tv_type_3）
 */
public class FeedBackType3BindingChoose extends DebouncingOnClickListener {
    public final FeedBackActivity_ViewBinding binding;

    public final FeedBackActivity activity;

    public FeedBackType3BindingChoose(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.choose(view);
    }
}
