/*
 * Sends each click to MediaPlayerActivity.onClick together with the view, so the activity can tell
 * which control was hit. ButterKnife's DebouncingOnClickListener lets only one click through until
 * the main thread has handled it.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.MediaPlayerActivity;
import com.zalvetra.supervision.ytivitca.MediaPlayerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * MediaFeedbackBindingOnClick - Media绑定方法引用监听器（tv_feedback）
 */
public class MediaFeedbackBindingOnClick extends DebouncingOnClickListener {
    public final MediaPlayerActivity_ViewBinding binding;

    public final MediaPlayerActivity activity;

    public MediaFeedbackBindingOnClick(MediaPlayerActivity_ViewBinding binding, MediaPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
