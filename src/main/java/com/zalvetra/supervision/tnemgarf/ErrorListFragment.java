/*
 * Shows a paged list of papers in a pull-to-refresh RecyclerView, and is the base that
 * ShouCangListFragment and StudyRecordFragment extend. initView hands setUp a status view, an
 * empty message, an adapter, a click listener and a PtrHandler; subclasses swap these and override
 * load and list. A load runs only when the status view's canLoad allows it, and results come back
 * through showList or showMessage. page and hasMore hold the paging state, and the static
 * accessors read and set them.
 */
package com.zalvetra.supervision.tnemgarf;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.ErrorListBean;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseFragment;
import app.core.common.mvp.presenter.ExamRecordPresenter;
import app.core.common.mvp.view.ExamRecordView;
import app.core.common.widget.BaseRefreshHandler;
import app.core.common.widget.refresh.LoadMoreFooter;
import app.core.common.widget.refresh.RefreshHeader;
import app.home.ui.ErrorListAdapter;
import app.home.ui.ErrorListItemClickListener;
import app.home.ui.ErrorListPagingCallback;
import app.home.ui.ErrorListRefreshListener;
import in.srain.cube.views.ptr.PtrHandler;

/** The papers with the user's wrong questions, paged; a paper opens their practice. */
public class ErrorListFragment extends BaseFragment implements ExamRecordView {
    public static final int PAGE_SIZE = 10;
    public FrameLayout flContent;
    public RecyclerView rvList;
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    public final ExamRecordPresenter presenter = new ExamRecordPresenter();
    public final List<ErrorListBean.InfoBean> dataList = new ArrayList<>();
    public BaseRefreshHandler statusView;
    public String emptyText;
    public int page = 1;
    public boolean hasMore;
    /** 1 papers, 2 special practice (not in this app). */
    public int tikuType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_list;
    }

    @Override
    public void initView() {
        setUp(new ErrorListRefreshListener(this, mContext), "暂无错题", new ErrorListAdapter(this, mContext, R.layout.item_error_list, dataList),
                new ErrorListItemClickListener(this), new ErrorListPagingCallback(this));
    }

    /**
     * The three view fields must be bound before this runs, since each one is dereferenced here.
     * The status view goes into flContent to show the empty and error states.
     */
    public void setUp(BaseRefreshHandler status, String empty, MultiItemTypeAdapter<?> adapter, MultiItemTypeAdapter.OnItemClickListener click, PtrHandler handler) {
        presenter.attachView(this);
        statusView = status;
        emptyText = empty;
        flContent.addView(status);
        adapter.setOnItemClickListener(click);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);
        fragmentConsultationPtr.setHeaderView(new RefreshHeader(mContext));
        fragmentConsultationPtr.setFooterView(new LoadMoreFooter(mContext));
        fragmentConsultationPtr.setPtrHandler(handler);
    }

    @Override
    public void loadData() {
        loadData(this);
    }

    public void load() {
        presenter.loadErrorPapers(page, PAGE_SIZE);
    }

    /**
     * Subclasses return their own list here, so showList fills the list their adapter holds.
     */
    public List list() {
        return dataList;
    }

    @Override
    public void showList(List rows, int totalCount) {
        // Page 1 replaces the rows; any other page appends to them.
        if (page == 1) {
            list().clear();
        }
        list().addAll(rows);
        // Example: totalCount is 23 and page 1 brings 10 rows, so 10 < 23 and hasMore is true.
        // After page 3 adds 3 more rows, 23 < 23 is false.
        hasMore = list().size() < totalCount;
        rvList.getAdapter().notifyDataSetChanged();
        // The check is on all rows held, so an empty later page leaves the earlier rows in place.
        if (list().isEmpty()) {
            statusView.showEmpty(emptyText);
        }
    }

    @Override
    public void showMessage(String message) {
        statusView.showError(message);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * The instance loadData delegates here, so every load passes the canLoad check.
     */
    public static void loadData(ErrorListFragment fragment) {
        if (fragment.statusView.canLoad()) {
            fragment.load();
        }
    }

    public static Context getIntentContext(ErrorListFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Returns the same mContext as getIntentContext.
     */
    public static Context getToastContext(ErrorListFragment fragment) {
        return fragment.mContext;
    }

    public static Fragment getLaunchHost(ErrorListFragment fragment) {
        return fragment;
    }

    public static List<ErrorListBean.InfoBean> getDataList(ErrorListFragment fragment) {
        return fragment.dataList;
    }

    public static int getTikuType(ErrorListFragment fragment) {
        return fragment.tikuType;
    }

    /**
     * Only stores the page; a load must still be triggered for that page to be requested.
     */
    public static void setPage(ErrorListFragment fragment, int page) {
        fragment.page = page;
    }

    public static int getPage(ErrorListFragment fragment) {
        return fragment.page;
    }

    public static boolean hasMore(ErrorListFragment fragment) {
        return fragment.hasMore;
    }
}
