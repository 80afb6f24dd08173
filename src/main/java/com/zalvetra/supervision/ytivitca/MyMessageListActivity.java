/*
 * Lists the user's messages ten per page in a RecyclerView fed by MyMessagePresenter. page and
 * hasMore are state shared with the listener objects, which reach them through the static helpers
 * and then call loadMessages. The presenter answers through showMessages or showMessage, and both
 * use statusView, so initView must have run before any reply arrives.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.MessageBean;
import com.zalvetra.supervision.viewCustom.PtrLayout.PtrClassicRefreshLayout;
import com.zalvetra.supervision.viewCustom.TGTitle;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.MyMessagePresenter;
import app.core.common.mvp.view.MyMessageView;
import app.core.common.widget.BaseRefreshHandler;
import app.listeners.MyMessageItemListener;
import app.listeners.MyMessageListAdapter;
import app.listeners.MyMessageLoadListener;
import app.listeners.MyMessageRefreshListener;
import app.listeners.MyMessageTitleListener;
import butterknife.BindView;

/**
 * The user's messages, paged: pull down reloads page 1, pull up appends the next page; a message
 * opens its page.
 */
public class MyMessageListActivity extends BaseMvpActivity<MyMessageView, MyMessagePresenter> implements MyMessageView {
    public static final int PAGE_SIZE = 10;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.rv_message)
    public RecyclerView rvMessage;
    @BindView(R.id.fragment_consultation_ptr)
    public PtrClassicRefreshLayout fragmentConsultationPtr;
    /**
     * Owned here and handed to the adapter, which reads the same list, so every change must be
     * followed by notifyDataSetChanged.
     */
    public final List<MessageBean.InfoBean> mList = new ArrayList<>();
    public MyMessageListAdapter adapter;
    public BaseRefreshHandler statusView;
    /**
     * One-based; the value 1 is what makes showMessages replace the rows instead of appending.
     */
    public int page = 1;
    /**
     * Set by showMessages and exposed to listeners through hasMore(activity).
     */
    public boolean hasMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    @Override
    public MyMessagePresenter createPresenter() {
        return new MyMessagePresenter();
    }

    @Override
    public void initView() {
        // Added to flContent, it shows the empty and error states and decides through canLoad
        // whether a request may go out.
        statusView = new MyMessageRefreshListener(this, mContext);
        flContent.addView(statusView);
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyMessageListAdapter(this, mContext, R.layout.item_message, mList);
        adapter.setOnItemClickListener(new MyMessageItemListener(this));
        rvMessage.setAdapter(adapter);

        fragmentConsultationPtr.setUpBothWays(this, new MyMessageLoadListener(this));
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new MyMessageTitleListener(this));
    }

    @Override
    public void loadData() {
        loadMessages(this);
    }

    @Override
    public void showMessages(MessageBean bean) {
        // Page 1 clears the old rows first, so a reload does not duplicate them; later pages keep
        // what is there.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(bean.getInfo());
        // Example: with a total of 23 and ten per page, the list holds 10 and then 20 items with
        // hasMore true, then 23, which is not below 23, so hasMore becomes false.
        hasMore = mList.size() < bean.getTotalCount();
        adapter.notifyDataSetChanged();
        // Only a list that is empty after the merge shows the notice; an empty later page leaves
        // the existing rows visible.
        if (mList.isEmpty()) {
            statusView.showEmpty("暂无消息");
        }
    }

    @Override
    public void showMessage(String message) {
        statusView.showError(message);
    }

    /**
     * Static so that outside listener classes can trigger loads. It requests the current page and
     * does nothing while canLoad is false.
     */
    public static void loadMessages(MyMessageListActivity activity) {
        if (activity.statusView.canLoad()) {
            activity.presenter.loadMessages(activity.page, PAGE_SIZE);
        }
    }

    public static void setPage(MyMessageListActivity activity, int page) {
        activity.page = page;
    }

    public static int getPage(MyMessageListActivity activity) {
        return activity.page;
    }

    public static boolean hasMore(MyMessageListActivity activity) {
        return activity.hasMore;
    }

    public static void openActivity(MyMessageListActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }
}
