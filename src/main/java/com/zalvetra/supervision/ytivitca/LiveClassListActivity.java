/*
 * Lists the live classes of the exam whose directory id is stored in preferences, grouped by day,
 * in a RecyclerView. loadData asks the presenter for the classes when the status view allows it.
 * The presenter reports back through showLiveClasses or showMessage. Taps on an item go to a
 * listener class, which uses the static helpers here to log in, open a live room or launch another
 * screen.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.LiveClassResult;
import com.zalvetra.supervision.viewCustom.TGTitle;

import java.util.ArrayList;
import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.LiveChatPresenter;
import app.core.common.mvp.view.LiveView;
import app.core.common.widget.BaseRefreshHandler;
import app.listeners.LiveClassItemClickListener;
import app.listeners.LiveClassListAdapter;
import app.listeners.LiveClassListRefresher;
import app.listeners.LiveClassListTitleListener;
import app.listeners.LiveClassLoginListener;
import app.login.AppPreferences;

/**
 * The live classes of the chosen exam by day: a live opens its room (after login), a replay plays.
 */
public class LiveClassListActivity extends BaseMvpActivity<LiveView, LiveChatPresenter> implements LiveView {
    /**
     * Owned by this activity and passed to the adapter as the same instance, so showLiveClasses
     * only has to change its contents and notify.
     */
    public final List<LiveClassResult.InfoBean> groups = new ArrayList<>();
    public RecyclerView rvLive;
    public LiveClassListAdapter adapter;
    public BaseRefreshHandler statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class_list;
    }

    @Override
    public LiveChatPresenter createPresenter() {
        return new LiveChatPresenter();
    }

    @Override
    public void initView() {
        // The refresh and status view is added into the content frame; canLoad, showEmpty and
        // showError below all go through it.
        statusView = new LiveClassListRefresher(this, mContext);
        ((FrameLayout) findViewById(R.id.fl_content)).addView(statusView);
        rvLive = findViewById(R.id.rv_live);
        rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LiveClassListAdapter(this, groups, getLayoutInflater());
        adapter.setOnChildClickListener(new LiveClassItemClickListener(this));
        rvLive.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        ((TGTitle) findViewById(R.id.title)).setTitleListener(new LiveClassListTitleListener(this));
    }

    @Override
    public void loadData() {
        if (statusView.canLoad()) {
            presenter.loadLiveClasses(AppPreferences.getDirectoryId3());
        }
    }

    @Override
    public void showLiveClasses(LiveClassResult result) {
        // Clearing first makes each load replace the list rather than append to it. addAll throws
        // NullPointerException if getInfo returns null.
        groups.clear();
        groups.addAll(result.getInfo());
        adapter.notifyDataSetChanged();
        // An empty result shows the empty message, while a non-empty one leaves the status view as
        // it was.
        if (groups.isEmpty()) {
            statusView.showEmpty("暂无直播课");
        }
    }

    @Override
    public void showMessage(String message) {
        statusView.showError(message);
    }

    public static LiveClassListAdapter getAdapter(LiveClassListActivity activity) {
        return activity.adapter;
    }

    public static void toLogin(LiveClassListActivity activity) {
        activity.launch(LoginActivity.class);
    }

    public static void enterLiveRoom(LiveClassListActivity activity, LiveClassResult.InfoBean.LiveListsBean live) {
        Bundle bundle = new Bundle();
        bundle.putString("LiveName", live.getLiveName());
        // The numeric id becomes a String by concatenation, and the room id extra carries the
        // live's web URL.
        bundle.putString("LiveId", live.getLiveId() + "");
        bundle.putString("RoomId", live.getWebUrl());
        activity.launch(LiveActivity.class, bundle);
    }

    /** Logs in to the CC room, which then opens. */
    public static void enterLiveDocRoom(LiveClassListActivity activity, LiveClassResult.InfoBean.LiveListsBean live) {
        // A loading message covers the wait. The login listener receives the live so it has it
        // when the CC login answers.
        activity.showLoading("正在进入直播间...", false);
        DWLive.getInstance().startLogin(live.getWebUrl(), AppPreferences.getNickName(), new LiveClassLoginListener(activity, live));
    }

    public static void openActivity(LiveClassListActivity activity, Class<? extends Activity> cls, Bundle bundle) {
        activity.launch(cls, bundle);
    }
}
