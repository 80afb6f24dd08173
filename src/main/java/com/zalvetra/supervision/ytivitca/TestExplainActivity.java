/*
 * Pages through question analyses in a ViewPager. readIntentExtras picks the data source and sets
 * explainType. loadExplain then asks the presenter either for a paper's favourites or for a
 * report's questions. showExplain swaps the new list into subjects and the adapter, then replays
 * onPageSelected for the current item. Static helpers expose and change currentPosition, isCollect
 * and the lists for the listener classes in app.listeners. onClick reads these values to step
 * between pages or to add or remove a favourite. After each change, the favourite button is made
 * unclickable and a one-second timer is started on the main thread.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuJiXiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.TestExplainPresenter;
import app.core.common.mvp.view.TestExplainView;
import app.core.common.widget.BaseRefreshHandler;
import app.core.common.widget.Dialogs;
import app.exam.question.AnalysisQuestionAdapter;
import app.listeners.TestExplainCollectListener;
import app.listeners.TestExplainDismissListener;
import app.listeners.TestExplainErrorConsumer;
import app.listeners.TestExplainFavoriteConsumer;
import app.listeners.TestExplainPageListener;
import app.listeners.TestExplainRefreshTask;
import app.login.AppPreferences;
import app.login.ToastUtil;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The analysis, a question a page: of a report's questions, all or the wrong ones ("reportID",
 * "onlyWrong"), or of the favourites of a paper ("tag" "shoucang", "PaperID", "TiKU_TYPE").
 * Each question can be added to the favourites or taken out of them.
 */
public class TestExplainActivity extends BaseMvpActivity<TestExplainView, TestExplainPresenter> implements TestExplainView {
    public TextView tv_special_titile;
    public TextView mTvCurrentNum;
    public TextView mTvTotalNum;
    public ImageView iv_shoucang;
    public FrameLayout flContent;
    public ViewPager vpExplain;
    public BaseRefreshHandler statusView;
    public AnalysisQuestionAdapter pagerAdapter;
    public TestExplainPageListener pageListener;
    /**
     * Reassigned by showExplain, which hands the new list to the adapter through setList.
     */
    public List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> subjects = new ArrayList<>();
    public String reportId;
    public boolean onlyWrong;
    /** How the questions were met: "shoucang" for the favourites, else how the paper was taken. */
    public String fromType;
    /**
     * Read from "PaperID", then overwritten by the PaperId of each explanation that loads.
     */
    public int paperId;
    /** The favourites' type: 0 papers, 1 special practice. */
    public int collectType;
    /** 1 when the questions carry this user's favourites, that is when a user is logged in. */
    public int explainType;
    /**
     * The index in subjects of the page on screen. getSubjectId and afterCancelCollect both read
     * the question at this index.
     */
    public int currentPosition;
    /**
     * 1 when the question on screen is a favourite. onClick branches on it and refreshPage picks
     * the icon from it.
     */
    public int isCollect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_explain;
    }

    @Override
    public TestExplainPresenter createPresenter() {
        return new TestExplainPresenter();
    }

    @Override
    public void readIntentExtras() {
        reportId = getIntent().getStringExtra("reportID");
        onlyWrong = getIntent().getBooleanExtra("onlyWrong", false);
        fromType = getIntent().getStringExtra("tag");
        paperId = getIntent().getIntExtra("PaperID", 0);
        collectType = getIntent().getIntExtra("TiKU_TYPE", 0);
        explainType = AppPreferences.isLogin() ? 1 : 0;
    }

    @Override
    public void initView() {
        statusView = new TestExplainRefreshTask(this, mContext);
        flContent.addView(statusView);
        pagerAdapter = new AnalysisQuestionAdapter(mContext, subjects, R.layout.item_analysis_question);
        vpExplain.setAdapter(pagerAdapter);
        // Created here but attached in bindListeners; showExplain also calls it directly.
        pageListener = new TestExplainPageListener(this);
    }

    @Override
    public void bindListeners() {
        vpExplain.addOnPageChangeListener(pageListener);
    }

    @Override
    public void loadData() {
        loadExplain(this);
    }

    @Override
    public void showExplain(TiKuJiXiBean bean) {
        // An empty list shows the empty state, with a message that depends on onlyWrong. It leaves
        // subjects, paperId and the pager as they were.
        if (bean.info.lstTExamSubjects.isEmpty()) {
            statusView.showEmpty(onlyWrong ? "没有答错的题" : "暂无试题");
            return;
        }
        paperId = bean.info.PaperId;
        subjects = bean.info.lstTExamSubjects;
        pagerAdapter.setList(subjects);
        // Setting the list does not select a page by itself, so the listener is called by hand for
        // the current item.
        pageListener.onPageSelected(vpExplain.getCurrentItem());
    }

    @Override
    public void showMessage(String message) {
        // Before any questions have loaded, the error fills the status view. Once some are shown,
        // a toast is used so they stay visible.
        if (subjects.isEmpty()) {
            statusView.showError(message);
        } else {
            ToastUtil.show(message);
        }
    }

    public void onClick(View v) {
        // Back always works; every other button does nothing until questions have loaded.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (subjects.isEmpty()) {
            return;
        } else if (v.getId() == R.id.tv_previous) {
            // No bounds check is made here. ViewPager keeps the index within its pages, so -1 on
            // the first page stays on page 0.
            vpExplain.setCurrentItem(currentPosition - 1);
        } else if (v.getId() == R.id.tv_next) {
            vpExplain.setCurrentItem(currentPosition + 1);
        } else if (isCollect == 1) {
            new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody("确定取消收藏这道题吗？")
                    .setPositiveListener(new TestExplainCollectListener(this)).setNegativeListener(new TestExplainDismissListener(this)).create().show();
        } else {
            // Adding updates isCollect, the bean and the icon first, and only then sends the
            // request.
            setIsCollect(this, 1);
            subjects.get(currentPosition).IsCollect = 1;
            refreshPage(this);
            // The favourites type sent is the passed TiKU_TYPE when browsing favourites, 1 for
            // "special" or "intelligenBrush", and 0 otherwise. For example, fromType "special"
            // with a collectType of 0 still sends 1.
            int type = "shoucang".equals(fromType) ? collectType : "special".equals(fromType) || "intelligenBrush".equals(fromType) ? 1 : 0;
            presenter.collect(type, paperId, getSubjectId(this));
            lockCollect();
        }
    }

    /** The favourite button rests a moment after each change. */
    private void lockCollect() {
        // Clicks are blocked first. The timer's result goes to TestExplainFavoriteConsumer on the
        // main thread, and any error goes to TestExplainErrorConsumer.
        iv_shoucang.setClickable(false);
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestExplainFavoriteConsumer(this), new TestExplainErrorConsumer(this));
    }

    public static String getFromType(TestExplainActivity activity) {
        return activity.fromType;
    }

    public static void setIsCollect(TestExplainActivity activity, int isCollect) {
        activity.isCollect = isCollect;
    }

    public static int getCollectType(TestExplainActivity activity) {
        return activity.collectType;
    }

    public static TestExplainPresenter getPresenter(TestExplainActivity activity) {
        return activity.presenter;
    }

    public static int getSubjectId(TestExplainActivity activity) {
        // Requires subjects to be non-empty and currentPosition to be in range. onClick checks the
        // first condition before it calls this.
        return activity.subjects.get(activity.currentPosition).SbjId;
    }

    public static int getExamId(TestExplainActivity activity) {
        return activity.paperId;
    }

    /**
     * Clears IsCollect on the question's bean and starts the same click lock used when adding. The
     * isCollect field itself is left to setIsCollect.
     */
    public static void afterCancelCollect(TestExplainActivity activity) {
        activity.subjects.get(activity.currentPosition).IsCollect = 0;
        activity.lockCollect();
    }

    public static void setCurrentPosition(TestExplainActivity activity, int position) {
        activity.currentPosition = position;
    }

    public static int getCurrentPosition(TestExplainActivity activity) {
        return activity.currentPosition;
    }

    public static List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> getSubjects(TestExplainActivity activity) {
        return activity.subjects;
    }

    public static int getExplainType(TestExplainActivity activity) {
        return activity.explainType;
    }

    /** The favourite button as the question on screen is. */
    public static void refreshPage(TestExplainActivity activity) {
        // Reads isCollect, not the bean, so setIsCollect must run before this.
        activity.iv_shoucang.setImageResource(activity.isCollect == 1 ? R.drawable.shoucang_xuanzhong : R.drawable.soucang_normal);
    }

    public static void loadExplain(TestExplainActivity activity) {
        // No request is sent when statusView.canLoad() returns false.
        if (!activity.statusView.canLoad()) {
            return;
        }
        // Favourites are fetched by paper and type; everything else by report id and the
        // wrong-only flag.
        if ("shoucang".equals(activity.fromType)) {
            activity.presenter.loadCollectExplain(activity.paperId, activity.collectType);
        } else {
            activity.presenter.loadExplain(activity.reportId, activity.onlyWrong);
        }
    }
}
