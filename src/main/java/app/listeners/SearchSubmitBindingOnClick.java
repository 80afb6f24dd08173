/*
 * Click binding for SearchActivity whose doClick calls the activity's single onClick with the
 * tapped view. Because the base class debounces, a quick double tap runs that handler only once.
 */
package app.listeners;

import android.view.View;

import com.zalvetra.supervision.ytivitca.SearchActivity;
import com.zalvetra.supervision.ytivitca.SearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SearchSubmitBindingOnClick - 搜索绑定点击监听器（tv_search）
 */
public class SearchSubmitBindingOnClick extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding binding;

    public final SearchActivity activity;

    public SearchSubmitBindingOnClick(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
