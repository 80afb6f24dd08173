/*
 * Reacts only after each edit to the search box. Non-blank text hides the history panel and
 * enables the search button, while blank text shows the refreshed history and disables the button.
 * Input longer than 38 characters after trimming is cut back to 38, with a toast saying the limit
 * was exceeded.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalvetra.supervision.ytivitca.SearchActivity;

import app.login.ToastUtil;

public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity searchActivity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {

        String str = s.toString().trim();

        if (str.length() > 0) {
            searchActivity.ll_history.setVisibility(View.GONE);
            searchActivity.tv_search.setEnabled(true);
        } else {
            searchActivity.ll_history.setVisibility(View.VISIBLE);
            SearchActivity.getHistoryAdapter(searchActivity).notifyDataChanged();
            SearchActivity.updateHistory(searchActivity);
            searchActivity.tv_search.setEnabled(false);
        }
        // Example: 40 characters trigger the toast and 38 are written back; setText runs this
        // method again with 38, which passes the check.
        if(str.length()>38){
            ToastUtil.show("字数超过限制");
            // The trimmed text is written back, so leading and trailing spaces are dropped as
            // well.
            String newText = str.substring(0, 38);
            searchActivity.et_search.setText(newText);
        }
        // Puts the cursor at the end after any rewrite of the text by setText.
        searchActivity.et_search.setSelection(searchActivity.et_search.getText().length());
    }

}
