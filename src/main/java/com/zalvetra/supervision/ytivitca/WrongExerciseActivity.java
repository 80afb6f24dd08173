/*
 * Loads a paper's wrong questions through the presenter and shows them in a ViewPager with an
 * ExamQuestionAdapter. It lets the user mark or unmark the current question as a favourite.
 * showQuestions keeps the list, restores answers into ExamManager, feeds the adapter and runs the
 * page listener for the page on screen. The static helpers give WrongExercisePageListener and the
 * dialog listeners access to the index, the list and the favourite state. A favourite change
 * updates IsCollect locally, redraws the icon, calls the presenter and blocks the icon for one
 * second.
 */
package com.zalvetra.supervision.ytivitca;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.WrongExercisePresenter;
import app.core.common.mvp.view.WrongExerciseView;
import app.core.common.widget.BaseRefreshHandler;
import app.core.common.widget.Dialogs;
import app.exam.question.ExamQuestionAdapter;
import app.listeners.WrongExerciseCollectListener;
import app.listeners.WrongExerciseDismissListener;
import app.listeners.WrongExerciseErrorConsumer;
import app.listeners.WrongExerciseFavoriteConsumer;
import app.listeners.WrongExercisePageListener;
import app.listeners.WrongExerciseRefreshListener;
import app.login.ExamManager;
import app.login.ToastUtil;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/** Practising a paper's wrong questions: each answer shows its analysis at once. */
public class WrongExerciseActivity extends BaseMvpActivity<WrongExerciseView, WrongExercisePresenter> implements WrongExerciseView {
    public TextView tv_special_titile;
    public TextView mTvCurrentNum;
    public TextView mTvTotalNum;
    public ImageView iv_shoucang;
    public FrameLayout flContent;
    public ViewPager vpExplain;
    public BaseRefreshHandler statusView;
    public ExamQuestionAdapter pagerAdapter;
    public WrongExercisePageListener pageListener;
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjectList = new ArrayList<>();
    public int paperId;
    /**
     * From the "tag" extra, and handed to the adapter as its tag.
     */
    public String exerciseType;
    /** The favourites' type, one less than "TiKU_TYPE": 0 papers, 1 special practice. */
    public int collectType;
    /**
     * Index of the page on screen, set through setCurrentIndex. It must lie within subjectList for
     * the helpers that read the current question.
     */
    public int currentIndex;
    /**
     * Copy of the current question's IsCollect made by refreshPageState; onClick branches on it.
     */
    public int isCollect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_explain;
    }

    @Override
    public WrongExercisePresenter createPresenter() {
        return new WrongExercisePresenter();
    }

    @Override
    public void readIntentExtras() {
        paperId = getIntent().getIntExtra("PaperID", 0);
        exerciseType = getIntent().getStringExtra("tag");
        // TiKU_TYPE 2 gives 1; a missing extra defaults to 1 and so gives 0.
        collectType = getIntent().getIntExtra("TiKU_TYPE", 1) - 1;
    }

    @Override
    public void initView() {
        // The analysis screen's layout, without its previous/next bar.
        ((View) findViewById(R.id.tv_next).getParent()).setVisibility(View.GONE);
        statusView = new WrongExerciseRefreshListener(this, mContext);
        flContent.addView(statusView);
        pagerAdapter = new ExamQuestionAdapter(mContext, subjectList);
        pagerAdapter.setTag(exerciseType);
        vpExplain.setAdapter(pagerAdapter);
        // Built here, but attached to the pager in bindListeners.
        pageListener = new WrongExercisePageListener(this);
    }

    @Override
    public void bindListeners() {
        vpExplain.addOnPageChangeListener(pageListener);
    }

    @Override
    public void loadData() {
        loadData(this);
    }

    @Override
    public void showQuestions(TiKuKaoShiBean bean) {
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> list = bean.getListContainer().getLstTExamSubjects();
        // An empty list shows the empty state and keeps the earlier subjectList.
        if (list.isEmpty()) {
            statusView.showEmpty("暂无错题");
            return;
        }
        subjectList = list;
        // Answers are rebuilt in ExamManager from this list, with null as the first argument.
        ExamManager.getSingleton().restoreAnswers(null, list);
        pagerAdapter.setData(list);
        // Called by hand so the page already on screen gets the same set-up as one reached by
        // swiping.
        pageListener.onPageSelected(vpExplain.getCurrentItem());
    }

    @Override
    public void showMessage(String message) {
        if (subjectList.isEmpty()) {
            statusView.showError(message);
        } else {
            ToastUtil.show(message);
        }
    }

    public void showSubjectType(String name) {
        tv_special_titile.setText(name);
    }

    public void onClick(View v) {
        // Back works at any time; the other clicks need loaded questions.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (subjectList.isEmpty()) {
            return;
        } else if (isCollect == 1) {
            // Removing a favourite asks first, and the dialog's listeners handle the outcome.
            new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody("确定取消收藏这道题吗？")
                    .setPositiveListener(new WrongExerciseCollectListener(this)).setNegativeListener(new WrongExerciseDismissListener(this)).create().show();
        } else {
            // IsCollect is set before refreshPageState, so the icon shows the favourite at once,
            // before the presenter replies.
            subjectList.get(currentIndex).IsCollect = 1;
            refreshPageState(this);
            presenter.collect(collectType, paperId, getSubjectId(this));
            lockCollect();
        }
    }

    private void lockCollect() {
        // The icon stays unclickable while the one-second timer runs, so repeated taps cannot send
        // repeated requests. The two consumers receive the timer's value or error on the main
        // thread.
        iv_shoucang.setClickable(false);
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WrongExerciseFavoriteConsumer(this), new WrongExerciseErrorConsumer(this));
    }

    public static void loadData(WrongExerciseActivity activity) {
        // canLoad gates the request both for the first load and for any later call.
        if (activity.statusView.canLoad()) {
            activity.presenter.loadWrongQuestions(activity.paperId);
        }
    }

    public static void setIsCollect(WrongExerciseActivity activity, int isCollect) {
        activity.isCollect = isCollect;
    }

    public static WrongExercisePresenter getPresenter(WrongExerciseActivity activity) {
        return activity.presenter;
    }

    public static int getCollectType(WrongExerciseActivity activity) {
        return activity.collectType;
    }

    public static int getSubjectId(WrongExerciseActivity activity) {
        // Reads SbjId at currentIndex, so the list must be non-empty.
        return activity.subjectList.get(activity.currentIndex).SbjId;
    }

    public static int getExamId(WrongExerciseActivity activity) {
        return activity.paperId;
    }

    public static void afterCancelCollect(WrongExerciseActivity activity) {
        // Marks the question as not a favourite after the cancel, then blocks the icon again.
        activity.subjectList.get(activity.currentIndex).IsCollect = 0;
        activity.lockCollect();
    }

    public static void setCurrentIndex(WrongExerciseActivity activity, int index) {
        activity.currentIndex = index;
    }

    public static int getCurrentIndex(WrongExerciseActivity activity) {
        return activity.currentIndex;
    }

    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getSubjectList(WrongExerciseActivity activity) {
        return activity.subjectList;
    }

    public static String getExerciseType(WrongExerciseActivity activity) {
        return activity.exerciseType;
    }

    public static void refreshPageState(WrongExerciseActivity activity) {
        // isCollect is re-derived from the list, so it follows whichever question currentIndex
        // names.
        activity.isCollect = activity.subjectList.get(activity.currentIndex).IsCollect;
        activity.iv_shoucang.setImageResource(activity.isCollect == 1 ? R.drawable.shoucang_xuanzhong : R.drawable.soucang_normal);
    }

    public static void handleLastPage(WrongExerciseActivity activity) {
        // Only a toast; the index is left as it is.
        ToastUtil.show("已经是最后一题了");
    }
}
