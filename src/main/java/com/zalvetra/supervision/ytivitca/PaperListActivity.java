/*
 * Lists exam papers for the section named by the special_id extra, paged, with pull-to-refresh at
 * both edges. requestPapers asks the presenter for page pageIndex, but only when the status view's
 * canLoad allows it. showPapers merges each reply into mList, clearing the list first when
 * pageIndex is 1, and sets loadMore from the total count. The refresh handler, title listener and
 * adapter each receive this activity, and the static helpers take it as an argument. A refresh_tag
 * string on the EventBus, or showing a report, triggers an automatic refresh.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.PaperListBean;
import com.zalvetra.supervision.bean.result.TiKuResult;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.supervision.viewCustom.TGTitle;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.PaperListPresenter;
import app.core.common.mvp.view.PaperListView;
import app.core.common.widget.BaseRefreshHandler;
import app.core.common.widget.Dialogs;
import app.core.common.widget.refresh.LoadMoreFooter;
import app.core.common.widget.refresh.RefreshHeader;

import app.listeners.PaperStatusView;
import app.listeners.PaperRefreshHandler;
import app.listeners.PaperListAdapter;
import app.listeners.PaperListTitleListener;
import app.login.AppPreferences;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.zhy.adapter.recyclerview.CommonAdapter;
import org.greenrobot.eventbus.Subscribe;

public class PaperListActivity extends BaseMvpActivity<PaperListView, PaperListPresenter> implements PaperListView {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.rv_paper)
    public RecyclerView rvPaper;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    public List<PaperListBean.InfoBean> mList;
    public CommonAdapter adapter;
    /**
     * 0 when the extra is absent. In initView, 2 and 6 select their own titles and every other
     * value shows the default title. The value is also sent with each request.
     */
    public int specialId;
    public BaseRefreshHandler statusView;
    /**
     * Recomputed on every reply; set to false once mList holds at least totalCount rows.
     */
    public boolean loadMore = true;
    /**
     * Page number sent with each request; showPapers clears the list only when it is 1.
     */
    public int pageIndex = 1;

    @Override
    public void readIntentExtras() {
        specialId = getIntent().getIntExtra("special_id",0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if (message.equals("refresh_tag"))
            fragmentConsultationPtr.autoRefresh();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        requestPapers();
    }

    @Override
    public void initView() {
        if (specialId==2){
            title.setTitle("历年真题");
        }else if (specialId==6){
            title.setTitle("入营摸底考试");
        }else {
            title.setTitle("章节练习");
        }
        // The status view is stacked inside the content frame and also gates requests through
        // canLoad.
        statusView = new PaperStatusView(this,mContext);
        fl_content.addView(statusView);

        rvPaper.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();

        // BOTH allows pull-down refresh and pull-up loading. The header and footer are each
        // registered as a view and as a UI handler, so they follow the pull state.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        LoadMoreFooter footViewHolder = new LoadMoreFooter(mContext);
        footViewHolder.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footViewHolder);
        fragmentConsultationPtr.addPtrUIHandler(footViewHolder);

        RefreshHeader headerViewHolder = new RefreshHeader(mContext);
        headerViewHolder.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(headerViewHolder);
        fragmentConsultationPtr.addPtrUIHandler(headerViewHolder);

        // Pull events go to a PaperRefreshHandler that holds this activity.
        fragmentConsultationPtr.setPtrHandler(new PaperRefreshHandler(this));
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // mList is created just before this line because the adapter is given that same list.
        adapter = new PaperListAdapter(this, mContext, R.layout.item_paper, mList);
        rvPaper.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new PaperListTitleListener(this));
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_list;
    }


    @Override
    public PaperListPresenter createPresenter() {
        return new PaperListPresenter();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showReport(TiKuResult result) {
        Intent intent = new Intent(mContext, TestReportActivity.class);
        intent.putExtra("reportID", result.getExtData());
        intent.putExtra("tag","moni_linian");
        startActivity(intent);
        // Refreshes the list behind the report activity that was just started.
        fragmentConsultationPtr.autoRefresh();
    }

    @Override
    public void showPapers(PaperListBean bean) {
        // Code 002 shows the empty message but does not return, so the reply's rows are still
        // merged below.
        if(bean.getMsgCode().equals("002")){
            statusView.showEmpty("暂无考题");
        }
        // Example: on page 1, with 30 old rows and 10 new ones, mList ends with 10; on page 2 it
        // ends with 40.
        if(pageIndex==1){
            mList.clear();
        }
        mList.addAll(bean.getInfo());
        // Returning here leaves rvPaper's visibility unchanged; the cleared rows go.
        if(mList.size()==0){
            adapter.notifyDataSetChanged();
            statusView.showEmpty("暂无考题");
            return;
        }
        // Example: with a total of 25 and 20 rows loaded, loadMore stays true. After the next page
        // brings 5 more, 25 >= 25 sets it to false.
        if(mList.size()>=bean.getTotalCount()){
            loadMore = false;
        }else {
            loadMore = true;
        }
        adapter.notifyDataSetChanged();
        rvPaper.setVisibility(View.VISIBLE);
    }
    private void requestPapers() {
        // When canLoad returns false, no request is sent.
        if (statusView.canLoad())
            presenter.loadPaperList(specialId,AppPreferences.getDirectoryId3(), pageIndex, AppPreferences.getUserID());
    }

    /**
     * Static accessors that take the activity as an argument. They expose specialId, launch and
     * the presenter to code holding an instance.
     */
    public static int getPaperType(PaperListActivity activity) {
        return activity.specialId;
    }

    public static void startExam(PaperListActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    /**
     * Same body as startExam: both launch cls with the bundle.
     */
    public static void continueExam(PaperListActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }

    /** The confirmation before a paper whose answers are all in is handed in. */
    public static Dialogs.ConfirmDialogBuilder getSubmitDialog(PaperListActivity activity) {
        // Only the body and the positive text are set; the negative text and the listener are left
        // to the caller.
        return new Dialogs.ConfirmDialogBuilder(activity.mContext, 2).setBody("确认交卷吗？").setPositiveText("交卷");
    }

    public static PaperListPresenter getPresenter(PaperListActivity activity) {
        return activity.presenter;
    }
}
