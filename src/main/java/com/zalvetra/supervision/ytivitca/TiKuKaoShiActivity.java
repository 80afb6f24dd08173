/*
 * Loads a paper's questions through the presenter and shows them one per page in a ViewPager,
 * keeping each answer's state in the ExamManager singleton, which also holds the running time in
 * seconds and the last question number. showQuestions starts the flow: it sets the clock from the
 * paper's used time, hands the questions to loadQuestions, starts a one-second ticker and offers
 * to resume at the last question. Page changes update the counter, the type label and the answer's
 * start time, and EventBus RefreshEvents can advance the page. Leaving or handing in builds the
 * answer sheet with sheet() and sends it through the presenter, whose callbacks post "refresh_tag"
 * and close the screen. Static helpers let the listener classes read and change this activity's
 * fields.
 */
package com.zalvetra.supervision.ytivitca;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TiKuKaoShiBean;
import com.zalvetra.supervision.bean.result.TiKuResult;
import com.zalvetra.supervision.bean.result.UserAnswer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.TiKuKaoShiPresenter;
import app.core.common.mvp.view.TiKuKaoShiView;
import app.core.common.widget.BaseRefreshHandler;
import app.core.common.widget.Dialogs;
import app.event.RefreshEvent;
import app.exam.question.SubjectQuestionAdapter;
import app.listeners.AnswerCardAdapter;
import app.listeners.AnswerCardItemListener;
import app.listeners.DismissExamDialogListener;
import app.listeners.ExamAnswerObservable;
import app.listeners.ExamDataLoadedAction;
import app.listeners.ExamLoadErrorAction;
import app.listeners.ExamPageAdvanceAction;
import app.listeners.ExamRefreshHandler;
import app.listeners.ExamTimerTickAction;
import app.listeners.HideMaskTouchListener;
import app.listeners.ResetExamDialogListener;
import app.listeners.TiKuAddNoteClickListener;
import app.listeners.TiKuKaoShiCorrectListener;
import app.listeners.TiKuKaoShiOptionListener;
import app.login.AppPreferences;
import app.login.ExamManager;
import app.login.TimeUtils;
import app.login.ToastUtil;
import butterknife.BindView;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Taking a paper: its questions in a pager, each answer kept as it is given, the counter and the
 * running clock, the answer card to jump by, a question's options (favourite, report an error), a
 * note on it, and handing the paper in for its report. Leaving keeps the answers on the server.
 */
public class TiKuKaoShiActivity extends BaseMvpActivity<TiKuKaoShiView, TiKuKaoShiPresenter> implements TiKuKaoShiView {
    private static final String TAG = "TiKuKaoShiActivity";
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.tv_subject_type)
    public TextView tvSubjectType;
    @BindView(R.id.tv_total_time)
    public TextView tv_total_time;
    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;
    @BindView(R.id.vp_tikukaoshi_content)
    public ViewPager mVpTikukaoshiContent;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.ll_datika)
    public View llDatika;
    @BindView(R.id.rv_datika)
    public RecyclerView rvDatika;
    @BindView(R.id.iv_question_mask)
    public TextView iv_question_mask;
    /**
     * Read from the "PaperID" extra, with 0 when it is absent. It is sent with every load, sheet
     * and cancel-favourite call.
     */
    public int paperId;
    /** How the paper was opened: "moni_linian" or "zhangjie_lianxi". */
    public String tag;
    /**
     * From the "operateStatus" extra, default 0, and passed on to the presenter only when
     * questions are loaded.
     */
    public int operateStatus;
    /**
     * Starts empty and is replaced, not filled, by loadQuestions. An empty list marks that nothing
     * has loaded, which onClick, onBackPressed and showMessage test.
     */
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjectList = new ArrayList<>();
    /**
     * Zero-based index of the page on screen; the number displayed is one more.
     */
    public int currentIndex;
    public SubjectQuestionAdapter pagerAdapter;
    public BaseRefreshHandler statusView;
    public Dialog dialog;
    public ImageView ivCollect;
    /**
     * 1 when the current question is a favourite, as read from its IsCollect each time the options
     * dialog opens.
     */
    public int collectState;
    /**
     * In this class it changes only through setSbjId and setSubjectId, not on page changes, so
     * clearCollect uses whatever they last stored.
     */
    public int sbjId;
    public int sbjTypeCode;
    /** Milliseconds on the paper, earlier sittings included. */
    public long totalTime;
    /**
     * Created once in showQuestions and unsubscribed in onDestroy.
     */
    public Subscription timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tikukaoshi;
    }

    @Override
    public TiKuKaoShiPresenter createPresenter() {
        return new TiKuKaoShiPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void readIntentExtras() {
        paperId = getIntent().getIntExtra("PaperID", 0);
        tag = getIntent().getStringExtra("tag");
        operateStatus = getIntent().getIntExtra("operateStatus", 0);
    }

    @Override
    public void initView() {
        // The status view sits in flContent and gates loadData through canLoad.
        statusView = new ExamRefreshHandler(this, mContext);
        flContent.addView(statusView);
        pagerAdapter = new SubjectQuestionAdapter(mContext, subjectList, R.layout.kaoshiquestion);
        mVpTikukaoshiContent.setAdapter(pagerAdapter);
        // The answer card lays out six question numbers per row.
        rvDatika.setLayoutManager(new GridLayoutManager(mContext, 6));
        // The options view is inflated once and reused for every showing; ivCollect is kept so the
        // favourite icon can be set before each show.
        View options = LayoutInflater.from(mContext).inflate(R.layout.dialog_tikukaoshi_options, null);
        ivCollect = options.findViewById(R.id.iv_collect);
        options.findViewById(R.id.ll_collect).setOnClickListener(new TiKuKaoShiOptionListener(this));
        options.findViewById(R.id.tv_correct).setOnClickListener(new TiKuKaoShiCorrectListener(this));
        options.findViewById(R.id.tv_cancel).setOnClickListener(new DismissExamDialogListener(this));
        dialog = new AlertDialog.Builder(mContext).setView(options).create();
    }

    @Override
    public void bindListeners() {
        iv_question_mask.setOnTouchListener(new HideMaskTouchListener(this));
        tvNote.setOnClickListener(new TiKuAddNoteClickListener(this));
        mVpTikukaoshiContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex in step with swipes and jumps alike. The counter is
                // one-based, so page 0 shows 1.
                currentIndex = position;
                updateProgress(TiKuKaoShiActivity.this, position + 1);
                showSubjectTypeName(subjectList.get(position).getSbjTypeName());
                // The time on a question counts from when it is shown.
                UserAnswer.LstTExamSubjectsBean answer = ExamManager.getSingleton().getAnswerBySubjectId(subjectList.get(position).getSbjId());
                answer.StartTime = ExamManager.getSingleton().getTime();
                // Sub-questions of a composite question take the same start time as their parent.
                if (answer.lstTExamSubjects != null) {
                    for (UserAnswer.LstTExamSubjectsBean sub : answer.lstTExamSubjects) {
                        sub.StartTime = answer.StartTime;
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        // When canLoad refuses, no request is sent.
        if (statusView.canLoad()) {
            presenter.loadQuestions(paperId, AppPreferences.getUserID(), operateStatus);
        }
    }

    @Override
    public void showQuestions(TiKuKaoShiBean bean) {
        TiKuKaoShiBean.ListContainerBean paper = bean.getListContainer();
        // A missing container, a missing list or an empty list all end in the empty state, and no
        // clock is started.
        if (paper == null || paper.getLstTExamSubjects() == null || paper.getLstTExamSubjects().isEmpty()) {
            statusView.showEmpty("暂无试题");
            return;
        }
        // UsedTime is in seconds. Multiplying by 1000L keeps the product a long, so 125 seconds
        // becomes 125000 ms without int overflow.
        setTotalTime(this, paper.UsedTime * 1000L);
        tv_total_time.setText(TimeUtils.formatDuration(totalTime));
        // The last question number reaches ExamManager before loadQuestions runs.
        ExamManager.getSingleton().lastDefineNo = paper.LastDefineNO;
        loadQuestions(this, paper.getLstTExamSubjects());
        // The null check keeps a repeated showQuestions call from starting a second one-second
        // ticker.
        if (timer == null) {
            timer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExamTimerTickAction(this));
        }
        // Only a non-empty LastDefineNO offers the resume dialog; choosing to start from the first
        // question runs ResetExamDialogListener.
        if (!TextUtils.isEmpty(paper.LastDefineNO)) {
            new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody("上次做到第" + paper.LastDefineNO + "题，接着做吗？")
                    .setPositiveText("接着做").setNegativeText("从第一题开始").setNegativeListener(new ResetExamDialogListener(this)).create().show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Before any question has loaded, the message replaces the screen as an error state;
        // afterwards it is only a toast.
        if (subjectList.isEmpty()) {
            statusView.showError(message);
        } else {
            ToastUtil.show(message);
        }
    }

    /** An answer was given: a single choice moves on to the next question after a moment. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // On the last question (index size - 1) nothing moves. Otherwise currentIndex goes up at
        // once, and the page change is scheduled 300 ms later on the main thread.
        if (event.pageTurn && currentIndex < subjectList.size() - 1) {
            currentIndex++;
            Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExamPageAdvanceAction(this));
        }
    }

    public void onClick(View v) {
        // With no questions loaded, only the back button does anything.
        if (subjectList.isEmpty() && v.getId() != R.id.iv_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                // The icon reflects the current question's IsCollect, where 1 means favourite,
                // each time the dialog opens.
                collectState = subjectList.get(currentIndex).IsCollect;
                ivCollect.setImageResource(collectState == 1 ? R.drawable.shoucang_xuanzhong : R.drawable.soucang_normal);
                dialog.show();
                break;
            case R.id.ll_answer_card:
                // A new card adapter is built on every opening from ExamManager's answer list, so
                // it shows the answers as they stand at that moment.
                List<UserAnswer.LstTExamSubjectsBean> cards = ExamManager.getSingleton().userAnswer.lstTExamSubjects;
                AnswerCardAdapter cardAdapter = new AnswerCardAdapter(this, mContext, R.layout.item_answer_card, cards, cards);
                cardAdapter.setOnItemClickListener(new AnswerCardItemListener(this, cards));
                rvDatika.setAdapter(cardAdapter);
                llDatika.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_datika:
                hideAnswerCard(this);
                break;
            case R.id.tv_submit:
                int left = 0;
                // Counts answers with an empty ReplyAnswer, leaving out subjects of type 5 and 10.
                // For example, 3 blank answers of which one has type 5 gives 2 in the prompt.
                for (UserAnswer.LstTExamSubjectsBean answer : ExamManager.getSingleton().userAnswer.lstTExamSubjects) {
                    if (TextUtils.isEmpty(answer.ReplyAnswer) && answer.SbjType != 5 && answer.SbjType != 10) {
                        left++;
                    }
                }
                // sheet() runs only after the positive button is pressed.
                new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody(left > 0 ? "还有" + left + "题未做，确认交卷吗？" : "确认交卷吗？")
                        .setPositiveText("交卷").setPositiveListener((d, which) -> presenter.submitPaper(sheet())).create().show();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing loaded there is nothing to save, so back leaves at once.
        if (subjectList.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // The activity is not finished here; onAnswersSaved finishes it once the presenter reports
        // the save.
        new Dialogs.ConfirmDialogBuilder(mContext, 2).setBody("答题进度会保存，确认退出吗？").setPositiveText("退出")
                .setPositiveListener((d, which) -> presenter.saveAnswers(sheet())).create().show();
    }

    private UserAnswer sheet() {
        // Fills in ExamManager's own answer object rather than a new one, so the fields set here
        // stay on it.
        UserAnswer sheet = ExamManager.getSingleton().userAnswer;
        sheet.PaperId = paperId;
        sheet.UserId = AppPreferences.getUserID();
        // Converts milliseconds to whole seconds, truncating: 95900 ms sends 95.
        sheet.UsedTime = (int) (totalTime / 1000);
        sheet.LastDefineNO = ExamManager.getSingleton().getLastDefineNo();
        return sheet;
    }

    @Override
    public void onAnswersSaved() {
        // The "refresh_tag" string event is posted to other subscribers before this screen closes.
        EventBus.getDefault().post("refresh_tag");
        finish();
    }

    @Override
    public void showReport(TiKuResult result) {
        EventBus.getDefault().post("refresh_tag");
        Intent intent = new Intent(mContext, TestReportActivity.class);
        // The report screen gets the result's extData as its report id, along with the same
        // opening tag.
        intent.putExtra("reportID", result.getExtData());
        intent.putExtra("tag", tag);
        startActivity(intent);
        finish();
    }

    public void showSubjectTypeName(String name) {
        tvSubjectType.setText(name);
    }

    public void showPermissionDeniedDialog() {
        ToastUtil.show("请在设置中允许读取手机状态");
    }

    public void showPermissionRationale() {
        ToastUtil.show("未获得读取手机状态的权限");
    }

    @Override
    protected void onDestroy() {
        // The ticker is null if no questions ever loaded.
        if (timer != null) {
            timer.unsubscribe();
        }
        // The adapter's EventBus registration is released when the screen is destroyed.
        pagerAdapter.unregisterEventBus();
        super.onDestroy();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getSubjectList(TiKuKaoShiActivity activity) {
        return activity.subjectList;
    }

    /**
     * Same list as getSubjectList, returned as a raw List; getQuestionList is another alias.
     */
    public static List getSubjects(TiKuKaoShiActivity activity) {
        return activity.subjectList;
    }

    public static List getQuestionList(TiKuKaoShiActivity activity) {
        return activity.subjectList;
    }

    /** Shows the questions, with the answers kept, at the question last answered. */
    public static void loadQuestions(TiKuKaoShiActivity activity, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> list) {
        activity.subjectList = list;
        // ExamAnswerObservable does the loading; ExamDataLoadedAction receives its result and
        // ExamLoadErrorAction its failure.
        Observable.create(new ExamAnswerObservable(activity)).subscribe(new ExamDataLoadedAction(activity), new ExamLoadErrorAction(activity));
    }

    public static void reloadData(TiKuKaoShiActivity activity) {
        activity.loadData();
    }

    /** Where the next load starts; any index but that of the last answer forgets it. */
    public static void setStartIndex(TiKuKaoShiActivity activity, int index) {
        // Clears ExamManager's lastDefineNo on every call, whatever the index.
        activity.currentIndex = index;
        ExamManager.getSingleton().lastDefineNo = null;
    }

    public static void setStartFromBeginning(TiKuKaoShiActivity activity, boolean fromBeginning) {
        // Passing false leaves the index and the page as they are.
        if (fromBeginning) {
            activity.currentIndex = 0;
            activity.mVpTikukaoshiContent.setCurrentItem(0, false);
        }
    }

    public static void locateQuestion(TiKuKaoShiActivity activity, String defineNo) {
        // defineNo must not be null, since equals is called on it. The loop does not stop at a
        // match, so with duplicate numbers the last one wins, and with no match the page stays
        // where it is.
        for (int i = 0; i < activity.subjectList.size(); i++) {
            if (defineNo.equals(activity.subjectList.get(i).DefineNO)) {
                activity.currentIndex = i;
                activity.mVpTikukaoshiContent.setCurrentItem(i, false);
            }
        }
    }

    public static int getCurrentIndex(TiKuKaoShiActivity activity) {
        return activity.currentIndex;
    }

    public static int getCurrentPosition(TiKuKaoShiActivity activity) {
        return activity.currentIndex;
    }

    /** The progress is the number of the question on screen. */
    public static void updateProgress(TiKuKaoShiActivity activity, int progress) {
        activity.mTvCurrentNum.setText(String.valueOf(progress));
    }

    public static int getStartProgress(TiKuKaoShiActivity activity) {
        // Numbering starts at 1, matching getCurrentProgress, which turns index 4 into 5.
        return 1;
    }

    public static int getCurrentProgress(TiKuKaoShiActivity activity) {
        return activity.currentIndex + 1;
    }

    public static SubjectQuestionAdapter getPagerAdapter(TiKuKaoShiActivity activity) {
        return activity.pagerAdapter;
    }

    public static void hideAnswerCard(TiKuKaoShiActivity activity) {
        activity.llDatika.setVisibility(View.GONE);
    }

    public static long getTotalTime(TiKuKaoShiActivity activity) {
        return activity.totalTime;
    }

    public static void setTotalTime(TiKuKaoShiActivity activity, long totalTime) {
        activity.totalTime = totalTime;
        // ExamManager keeps the same time in whole seconds: 125000 ms becomes 125.
        ExamManager.getSingleton().time = (int) (totalTime / 1000);
    }

    public static Dialog getDialog(TiKuKaoShiActivity activity) {
        return activity.dialog;
    }

    public static void goLogin(TiKuKaoShiActivity activity) {
        activity.launch(LoginActivity.class);
    }

    public static void goToLogin(TiKuKaoShiActivity activity) {
        // Alias of goLogin.
        goLogin(activity);
    }

    public static int getSbjId(TiKuKaoShiActivity activity) {
        return activity.sbjId;
    }

    public static void setSbjId(TiKuKaoShiActivity activity, int sbjId) {
        activity.sbjId = sbjId;
    }

    public static int getSubjectId(TiKuKaoShiActivity activity) {
        return activity.sbjId;
    }

    public static void setSubjectId(TiKuKaoShiActivity activity, int sbjId) {
        activity.sbjId = sbjId;
    }

    /**
     * Stores the numeric subject type, which is kept apart from the text tag that getSbjType
     * returns.
     */
    public static void setSbjType(TiKuKaoShiActivity activity, int type) {
        activity.sbjTypeCode = type;
    }

    public static int getSbjTypeCode(TiKuKaoShiActivity activity) {
        return activity.sbjTypeCode;
    }

    /** The kind of practice the paper was opened as. */
    public static String getSbjType(TiKuKaoShiActivity activity) {
        return activity.tag;
    }

    public static int getPaperId(TiKuKaoShiActivity activity) {
        return activity.paperId;
    }

    public static TiKuKaoShiPresenter getPresenter(TiKuKaoShiActivity activity) {
        return activity.presenter;
    }

    public static int getCollectState(TiKuKaoShiActivity activity) {
        return activity.collectState;
    }

    public static void setCollectState(TiKuKaoShiActivity activity, int state) {
        activity.collectState = state;
        // Also writes the current question's IsCollect, so reopening the options dialog shows the
        // new state.
        activity.subjectList.get(activity.currentIndex).IsCollect = state;
    }

    public static ImageView getCollectImage(TiKuKaoShiActivity activity) {
        return activity.ivCollect;
    }

    public static void clearCollect(TiKuKaoShiActivity activity) {
        // The icon is cleared before the presenter call, which uses sbjId, so sbjId must already
        // name the current question.
        activity.ivCollect.setImageResource(R.drawable.soucang_normal);
        activity.presenter.cancelCollect(activity.sbjId, activity.paperId);
    }
}
