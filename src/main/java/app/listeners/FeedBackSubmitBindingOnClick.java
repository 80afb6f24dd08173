/*
 * Debounced click binding that hands each click to FeedBackActivity.onClick along with the view,
 * so one handler in the activity decides what the click does. Repeat taps are dropped until the
 * current click finishes.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.FeedBackActivity;
import com.zalvetra.supervision.ytivitca.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * FeedBackSubmitBindingOnClick - FeedBack绑定方法引用监听器
 */
public class FeedBackSubmitBindingOnClick extends DebouncingOnClickListener {
    public final FeedBackActivity_ViewBinding binding;

    public final FeedBackActivity activity;

    public FeedBackSubmitBindingOnClick(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
