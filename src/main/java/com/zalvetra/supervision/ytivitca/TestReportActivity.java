/*
 * Loads a test report by the "reportID" extra. It shows the paper title, score, right, wrong and
 * unanswered counts, time used, and a six-column grid of the report's questions. initView also
 * asks for a permission through TestReportPermissions, and onRequestPermissionsResult passes the
 * answer back to it. A click on either analysis button opens TestExplainActivity with the same
 * report id and tag, setting onlyWrong when the wrong-answers button was pressed.
 */
package com.zalvetra.supervision.ytivitca;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.TestReportBean;
import com.zalvetra.supervision.viewCustom.TGTitle;

import java.util.List;

import app.core.common.base.BaseMvpActivity;
import app.core.common.mvp.presenter.TestReportPresenter;
import app.core.common.mvp.view.TestReportView;
import app.core.common.widget.BaseRefreshHandler;
import app.listeners.TestReportPermissions;
import app.listeners.TestReportRefresher;
import app.listeners.TestReportSubjectAdapter;
import app.listeners.TestReportTitleListener;
import app.login.TimeUtils;
import app.login.ToastUtil;

/**
 * The report of a paper handed in: the score, the counts, the time and the answer sheet; from
 * here the analysis of all the questions or of the wrong ones.
 */
public class TestReportActivity extends BaseMvpActivity<TestReportView, TestReportPresenter> implements TestReportView {
    public TGTitle title;
    public FrameLayout flContent;
    public TextView tvPaperTitle;
    public TextView tvScore;
    public TextView tvCount;
    public TextView tvUsedTime;
    public RecyclerView rvSubject;
    public BaseRefreshHandler statusView;
    public String reportId;
    /** How the paper was taken, handed on to the analysis. */
    public String tag;
    /**
     * Null until a report arrives; onClick ignores clicks until then.
     */
    public List<TestReportBean.InfoBean.LstTExamSubjectsBean> subjects;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_report;
    }

    @Override
    public TestReportPresenter createPresenter() {
        return new TestReportPresenter();
    }

    @Override
    public void readIntentExtras() {
        reportId = getIntent().getStringExtra("reportID");
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        statusView = new TestReportRefresher(this, mContext);
        flContent.addView(statusView);
        // Six answer-sheet cells per row.
        rvSubject.setLayoutManager(new GridLayoutManager(mContext, 6));
        TestReportPermissions.requestReadPhoneState(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TestReportPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void bindListeners() {
        title.setTitleListener(new TestReportTitleListener(this));
    }

    @Override
    public void loadData() {
        // No request is sent when statusView.canLoad() returns false.
        if (statusView.canLoad()) {
            presenter.loadReport(reportId);
        }
    }

    @Override
    public void showReport(TestReportBean bean) {
        TestReportBean.InfoBean report = bean.info;
        tvPaperTitle.setText(report.PaperTitle);
        tvScore.setText(report.Score + "分");
        tvCount.setText("答对" + report.RightCount + "题　答错" + report.WrongCount + "题　未答" + report.NoAnswerCount + "题");
        // Multiplied by 1000 as a long before formatting, so large values do not overflow int. For
        // example, 95 becomes 95000.
        tvUsedTime.setText("用时 " + TimeUtils.formatDuration(report.UsedTime * 1000L));
        subjects = report.lstTExamSubjects;
        // A new adapter is built each time a report is shown, over that report's own list.
        rvSubject.setAdapter(new TestReportSubjectAdapter(this, mContext, R.layout.item_answer_card, subjects));
    }

    @Override
    public void showMessage(String message) {
        statusView.showError(message);
    }

    public void onClick(View v) {
        if (subjects == null) {
            return;
        }
        Intent intent = new Intent(mContext, TestExplainActivity.class);
        intent.putExtra("reportID", reportId);
        intent.putExtra("tag", tag);
        // Any clicked view other than tv_wrong_explain opens the analysis of all questions.
        intent.putExtra("onlyWrong", v.getId() == R.id.tv_wrong_explain);
        startActivity(intent);
    }

    /** What TestReportPermissions calls once READ_PHONE_STATE is held; the report reads nothing of the phone's. */
    public void readDeviceId() {
    }

    public void onNeverAskAgain() {
        ToastUtil.show("请在设置中允许读取手机状态");
    }

    public void onPermissionDenied() {
        ToastUtil.show("未获得读取手机状态的权限");
    }

    public static List getSubjects(TestReportActivity activity) {
        return activity.subjects;
    }
}
