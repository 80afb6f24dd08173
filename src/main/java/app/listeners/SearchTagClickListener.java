/*
 * Puts a tapped tag's text into the search box and clicks the search button, so a tag search runs
 * through the same handler as a typed one.
 */
package app.listeners;

import com.zalvetra.supervision.viewCustom.FlowLayout;
import com.zalvetra.supervision.ytivitca.SearchActivity;

/**
 * SearchTagClickListener - 搜索标签点击监听器
 */
public class SearchTagClickListener implements FlowLayout.TagClickListener {

    public final SearchActivity owner;

    public SearchTagClickListener(SearchActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onTagClick(String text) {
        owner.et_search.setText(text);
        // The text is set first so the click handler reads the tag's text.
        owner.tv_search.performClick();
    }
}
