/*
 * Gson type token that carries the generic type List<String>, which a plain class literal cannot
 * express, for turning JSON into a list of strings.
 */
package app.listeners;

import com.zalvetra.supervision.ytivitca.SearchActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SearchHistoryTypeToken extends TypeToken<List<String>> {

    public final SearchActivity searchActivity;

    public SearchHistoryTypeToken(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }
}
