package app.listeners;

import com.zalvetra.supervision.ytivitca.SearchActivity;

import e.g.c.c.a_2;

import java.util.List;

/**
 * Subclassing with List<String> keeps the generic argument in this class's superclass type.
 */
public class SearchHistoryTypeToken extends a_2<List<String>> {

    public final SearchActivity searchActivity;

    public SearchHistoryTypeToken(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }
}
