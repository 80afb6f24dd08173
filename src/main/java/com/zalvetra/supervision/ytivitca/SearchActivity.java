/*
 * Runs a keyword search over exam questions with paging, and keeps the keywords already searched
 * as tags. A click on the search button sets keyword, moves it to the front of historyList and
 * saves that list as JSON in AppPreferences. It then resets page to 1 and calls loadData, which
 * asks the presenter for PAGE_SIZE rows. showResult either replaces or extends resultList and
 * works out hasMore. The static accessors let the listener classes in app.listeners read and
 * change page, keyword and the lists, and call loadData.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.SearchResultBean;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.zalvetra.supervision.viewCustom.FlowLayout;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.SearchPresenter;
import app.core.common.mvp.view.SearchView;
import app.core.common.widget.BaseRefreshHandler;
import app.listeners.SearchHistoryTypeToken;
import app.listeners.SearchItemClickListener;
import app.listeners.SearchLoadMoreListener;
import app.listeners.SearchResultAdapter;
import app.listeners.SearchTagClickListener;
import app.listeners.SearchTextWatcher;
import app.login.AppPreferences;

/**
 * Searching the chosen exam's questions: the results paged, each opening its question; the
 * searches kept as tags shown while the box is empty.
 */
public class SearchActivity extends BaseMvpActivity<SearchView, SearchPresenter> implements SearchView {
    /**
     * The number of rows asked for in each request. hasMore comes from the server's total, not
     * from this size.
     */
    public static final int PAGE_SIZE = 10;
    public EditText et_search;
    public TextView tv_search;
    public View ll_history;
    public FlowLayout flHistory;
    public FrameLayout flContent;
    public RecyclerView rvSearch;
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Handed to SearchResultAdapter in initView, so it is only cleared and refilled in place and
     * never reassigned.
     */
    public final List<LstTExamSubjectsBeanX> resultList = new ArrayList<>();
    /**
     * Also handed to flHistory.setTags, so updateHistory refills this same list rather than
     * building a new one.
     */
    public final List<String> historyList = new ArrayList<>();
    public SearchResultAdapter adapter;
    public BaseRefreshHandler statusView;
    /**
     * Empty until the first search. While it is empty, loadData sends nothing, so a refresh from
     * the status view does nothing either.
     */
    public String keyword = "";
    /**
     * A page number counted from 1. When it is 1, the next result replaces resultList instead of
     * extending it.
     */
    public int page = 1;
    /**
     * True while fewer rows are held than the total the server reported.
     */
    public boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initView() {
        // Each time the status view asks for a refresh, the current keyword and page are requested
        // again.
        statusView = new BaseRefreshHandler(mContext) {
            @Override
            public void refresh() {
                loadData();
            }
        };
        flContent.addView(statusView);
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchResultAdapter(this, mContext, R.layout.item_search, resultList);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        rvSearch.setAdapter(adapter);

        fragmentConsultationPtr.setUpBothWays(this, new SearchLoadMoreListener(this));
        flHistory.setTags(historyList, new SearchTagClickListener(this));
        // Shows the history already saved in AppPreferences as soon as the view is built.
        updateHistory(this);
    }

    @Override
    public void bindListeners() {
        et_search.addTextChangedListener(new SearchTextWatcher(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_clear:
                AppPreferences.setHistory("");
                updateHistory(this);
                break;
            case R.id.tv_search:
                // The newest search leads the history, once.
                keyword = et_search.getText().toString().trim();
                // Removing first (which does nothing if the keyword is absent) keeps the history
                // free of duplicates. For example, searching "a" over ["b","a","c"] gives
                // ["a","b","c"].
                historyList.remove(keyword);
                historyList.add(0, keyword);
                // Stored as a JSON array of strings, the same form updateHistory reads back
                // through the type token.
                AppPreferences.setHistory(new Gson().toJson(historyList));
                // A new keyword always starts again from the first page, so showResult clears the
                // old rows.
                page = 1;
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        // No request is sent for an empty keyword, or when statusView.canLoad() returns false.
        if (!keyword.isEmpty() && statusView.canLoad()) {
            presenter.search(keyword, page, PAGE_SIZE);
        }
    }

    @Override
    public void showResult(SearchResultBean bean) {
        // Page 1 replaces the list; any later page adds to it.
        if (page == 1) {
            resultList.clear();
        }
        resultList.addAll(bean.getInfo());
        // Example: with a totalCount of 25 and pages of 10, hasMore is true after 10 and 20 rows
        // and false at 25.
        hasMore = resultList.size() < bean.getTotalCount();
        adapter.notifyDataSetChanged();
        // The empty view appears only when nothing at all was found. An empty later page leaves
        // the rows already shown.
        if (resultList.isEmpty()) {
            statusView.showEmpty("没有找到相关题目");
        }
    }

    @Override
    public void showMessage(String message) {
        // Errors always go to the status view, even when rows are already on screen.
        statusView.showError(message);
    }

    public static FlowLayout getHistoryAdapter(SearchActivity activity) {
        return activity.flHistory;
    }

    /** Reads the kept searches into the tags. */
    public static void updateHistory(SearchActivity activity) {
        // The token's getType() tells Gson which generic List type to build from the stored text.
        List<String> saved = new Gson().fromJson(AppPreferences.getHistory(), new SearchHistoryTypeToken(activity).getType());
        activity.historyList.clear();
        // Gson returns null when the stored text holds no JSON value, and the list then stays
        // empty.
        if (saved != null) {
            activity.historyList.addAll(saved);
        }
        activity.flHistory.notifyDataChanged();
    }

    /**
     * A raw List type. Callers get the live resultList itself, not a copy.
     */
    public static List getResultList(SearchActivity activity) {
        return activity.resultList;
    }

    public static void openActivity(SearchActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    public static boolean hasMore(SearchActivity activity) {
        return activity.hasMore;
    }

    public static int getPage(SearchActivity activity) {
        return activity.page;
    }

    public static void setPage(SearchActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(SearchActivity activity) {
        activity.loadData();
    }

    public static String getKeyword(SearchActivity activity) {
        return activity.keyword;
    }
}
