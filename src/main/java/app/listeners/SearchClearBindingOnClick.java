/*
 * Hands clicks to SearchActivity.onClick along with the clicked view, so the shared handler can
 * tell this control from the others. ButterKnife's DebouncingOnClickListener discards repeat taps
 * until the current one completes.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.SearchActivity;
import com.zalvetra.supervision.ytivitca.SearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SearchClearBindingOnClick - 搜索绑定点击监听器（tv_clear）
 */
public class SearchClearBindingOnClick extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding binding;

    public final SearchActivity activity;

    public SearchClearBindingOnClick(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
