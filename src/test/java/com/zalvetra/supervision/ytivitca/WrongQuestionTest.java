/*
 * Tests the three lists hosted by ViewPagerActivity (wrong questions, study records and
 * favourites) and the wrong-question practice screen. submit saves and hands in a paper with three
 * wrong replies through ApiClient, blocking on each call so the data exists before a list loads.
 * list starts a new host of the given type and keeps it in host, which nextStarted and deny then
 * read. The helpers here lay views out at 480 by 2000 and drag in four touch events.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.ErrorListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.common.net.ApiClient;
import app.login.AppPreferences;

public class WrongQuestionTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every list call, so deny and the intent checks always act on the newest host.
     */
    private ViewPagerActivity host;

    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserTableId("1001");
    }

    /** Hands a paper in with 5001 (single), 5003 (multiple) and 5006 (composite) answered wrong. */
    private static void submit(int paperId) {
        // UsedTime is 9; 5001 gets B, 5003 gets A, and composite 5006 gets A for its part 5061. No
        // TimeUse is sent.
        ApiClient.get().saveAnswers(("{'UserId':1001,'PaperId':" + paperId + ",'UsedTime':9,'lstTExamSubjects':[{'SbjId':5001,'ReplyAnswer':'B'},{'SbjId':5003,"
                + "'ReplyAnswer':'A'},{'SbjId':5006,'ReplyAnswer':'','lstTExamSubjects':[{'SbjId':5061,'ReplyAnswer':'A'}]}]}").replace('\'', '"')).toBlocking().first();
        // The hand-in follows the blocking save, so the report includes these replies.
        ApiClient.get().submitPaper(String.valueOf(paperId), 1001).toBlocking().first();
    }

    private ErrorListFragment list(int type) {
        host = start(ViewPagerActivity.class, new Intent(app, ViewPagerActivity.class).putExtra("type", type));
        // The first fragment in the host's manager is taken as the list.
        return (ErrorListFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // The list is laid out first so that a holder exists for the position.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String row(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    /** Drags a finger down (dy > 0) or up over the list. */
    private static void pull(View ptr, int dy) {
        layout(ptr);
        long t = SystemClock.uptimeMillis();
        // The start point is y 100 for down drags and 1500 for up drags, so the finger stays
        // inside the 2000-high view.
        int y = dy > 0 ? 100 : 1500;
        for (int i = 0; i < 4; i++) {
            // The events are down, move, move, up, at y + dy * min(i, 2) / 2. For dy 600 from 100,
            // that is 100, 400, 700, 700, with time stamps 1 ms apart.
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i, new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}[i], 240, y + dy * Math.min(i, 2) / 2, 0));
        }
        idle();
    }

    @Test
    public void theWrongQuestionListShowsPapersAndOpensPractice() throws Exception {
        ErrorListFragment errors = list(ViewPagerActivity.TYPE_ERROR);
        // Before any hand-in, the list shows the no-wrong-questions message.
        assertEquals("暂无错题", errors.statusView.messageView.getText().toString());
        submit(301);
        pull(errors.fragmentConsultationPtr, 600);
        // The refreshed row shows paper 301's chapter title and a count of 3, one per wrong reply.
        assertEquals("第1章 建设工程监理概述", row(errors.rvList, 0, R.id.tv_paper_title));
        assertEquals("3道题", row(errors.rvList, 0, R.id.tv_error_num));
        clickRow(errors.rvList, 0);
        // The row opens practice for paper 301 with tag "cuiti".
        Intent practice = nextStarted(host);
        assertEquals(WrongExerciseActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(301, practice.getIntExtra("PaperID", 0));
        assertEquals("cuiti", practice.getStringExtra("tag"));

        // With the server stopped, the refresh fails, and after pass(20) the retry button is
        // shown. Once the server is back, retry is expected to show the empty message.
        server.stop();
        pull(errors.fragmentConsultationPtr, 600);
        pass(20);
        assertEquals(View.VISIBLE, errors.statusView.retryButton.getVisibility());
        startServer();
        click(errors.statusView.retryButton);
        assertEquals("暂无错题", errors.statusView.messageView.getText().toString());
    }

    @Test
    public void pullDownReloadsPageOneAndPullUpStopsAtTheTotal() {
        // Hands in eleven papers, 301 to 311, and then 321 in place of 312: twelve papers with
        // wrong answers.
        for (int paperId = 301; paperId <= 312; paperId++) {
            submit(paperId < 312 ? paperId : 321);
        }
        ErrorListFragment errors = list(ViewPagerActivity.TYPE_ERROR);
        // The first page holds 10, a pull up reaches all 12, and a further pull shows the end
        // toast.
        assertEquals(10, errors.dataList.size());
        pull(errors.fragmentConsultationPtr, -600);
        assertEquals(12, errors.dataList.size());
        pull(errors.fragmentConsultationPtr, -600);
        assertEquals("到底了~~", lastToast());
        pull(errors.fragmentConsultationPtr, 600);
        assertEquals(10, errors.rvList.getAdapter().getItemCount());
    }

    private static View page(WrongExerciseActivity practice, int index) {
        // setCurrentItem without smooth scrolling, followed by idle, makes the page for index
        // exist before it is searched by its question text.
        practice.vpExplain.setCurrentItem(index, false);
        idle();
        for (int i = 0; i < practice.vpExplain.getChildCount(); i++) {
            View page = practice.vpExplain.getChildAt(i);
            if (text(page, R.id.tv_question_content).equals(practice.subjectList.get(index).SbjContent)) {
                return page;
            }
        }
        throw new AssertionError(index);
    }

    private static int mark(View page, int position) {
        // The option row is laid out before its letter's background resource is read.
        return shadowOf(row(page.findViewById(R.id.rlv_kaoshi_options), position).findViewById(R.id.tv_choice).getBackground()).getCreatedFromResId();
    }

    @Test
    public void practiceShowsEachAnswersAnalysisAndKeepsFavourites() {
        submit(301);
        // TiKU_TYPE 1 is passed with tag "cuiti" for paper 301.
        WrongExerciseActivity practice = start(WrongExerciseActivity.class, new Intent(app, WrongExerciseActivity.class)
                .putExtra("PaperID", 301).putExtra("tag", "cuiti").putExtra("TiKU_TYPE", 1));
        assertEquals("1/3单选题", practice.mTvCurrentNum.getText() + "" + practice.mTvTotalNum.getText() + practice.tv_special_titile.getText());
        View single = page(practice, 0);
        // Tapping option 1, the B, shows the analysis: right A, mine B and "--" for time, since no
        // TimeUse was saved.
        clickRow(single.findViewById(R.id.rlv_kaoshi_options), 1);
        assertEquals(View.VISIBLE, single.findViewById(R.id.rl_new_jiexi).getVisibility());
        assertEquals("A B --", text(single, R.id.tv_right_answer1) + " " + text(single, R.id.tv_my_answer1) + " " + text(single, R.id.tv_time_use1));
        assertEquals(R.drawable.round_right_shape, mark(single, 0));
        assertEquals(R.drawable.round_wrong_shape, mark(single, 1));
        assertEquals(2, ((RecyclerView) single.findViewById(R.id.rlv_jiexi)).getAdapter().getItemCount());

        View multiple = page(practice, 1);
        assertEquals("2/3多选题", practice.mTvCurrentNum.getText() + "" + practice.mTvTotalNum.getText() + practice.tv_special_titile.getText());
        // Options 0 and 2 are picked before commit; row 2 shows the multi-select shape until then.
        clickRow(multiple.findViewById(R.id.rlv_kaoshi_options), 0);
        clickRow(multiple.findViewById(R.id.rlv_kaoshi_options), 2);
        assertEquals(R.drawable.bg_multisselect_shape, mark(multiple, 2));
        // After commit the reply reads "A,C", and option 1 is marked right.
        click(multiple.findViewById(R.id.btn_commit));
        assertEquals("A,C", text(multiple, R.id.tv_my_answer1));
        assertEquals(R.drawable.round_right_shape, mark(multiple, 1));

        View composite = page(practice, 2);
        // Picking option 1 on the composite's part shows both answers as B with the exam point.
        clickRow(composite.findViewById(R.id.rlv_sub_question_option), 1);
        assertEquals("正确答案：B　我的答案：B\n考点：监理规划的编制与审批", text(composite, R.id.tv_sub_explain));

        // The star saves the current question, 5006. After pass(1) it can be tapped again, and
        // confirming the dialog removes the favourite.
        click(practice.iv_shoucang);
        assertEquals(5006, server.table("favourites").get(0).getAsJsonObject().get("SbjId").getAsInt());
        pass(1);
        click(practice.iv_shoucang);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, server.table("favourites").size());
    }

    private void deny() {
        // Answers the host's last permission request with a denial, which is what drives the
        // toasts below.
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void studyRecordsOpenTheirReportAfterAskingForThePhoneState() {
        submit(301);
        submit(302);
        // With a rationale due, the denial shows the not-granted toast. Without one, a new host
        // shows the go-to-settings toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        ErrorListFragment records = list(ViewPagerActivity.TYPE_RECORD);
        // The later hand-in, paper 302, is listed first.
        assertEquals("第2章 建设工程监理相关制度", row(records.rvList, 0, R.id.tv_record_title));
        deny();
        assertEquals("未获得读取手机状态的权限", lastToast());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, false);
        records = list(ViewPagerActivity.TYPE_RECORD);
        deny();
        assertEquals("请在设置中允许读取手机状态", lastToast());

        // Row 1 is paper 301, whose report was stored first. It opens the report screen with that
        // report's id and tag "moni_linian".
        clickRow(records.rvList, 1);
        Intent report = nextStarted(host);
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(server.table("reports").get(0).getAsJsonObject().get("ReportId").getAsString(), report.getStringExtra("reportID"));
        assertEquals("moni_linian", report.getStringExtra("tag"));

        // Once the permission is granted, a new host makes no request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        list(ViewPagerActivity.TYPE_RECORD);
        assertNull(shadowOf(host).getLastRequestedPermission());
    }

    @Test
    public void favouritesListPapersAndOpenTheirAnalysis() {
        // Favourites are stored with type 0 for paper 301, questions 5001 and 5003, user 1001.
        ApiClient.get().collect(0, 301, 5001, 1001).toBlocking().first();
        ApiClient.get().collect(0, 301, 5003, 1001).toBlocking().first();
        ErrorListFragment favourites = list(ViewPagerActivity.TYPE_COLLECT);
        assertEquals("2道", row(favourites.rvList, 0, R.id.tv_error_num));
        clickRow(favourites.rvList, 0);
        Intent explain = nextStarted(host);
        assertEquals(TestExplainActivity.class.getName(), explain.getComponent().getClassName());
        // The row opens the analysis screen with tag "shoucang", paper 301 and TiKU_TYPE 0.
        assertEquals("shoucang 301 0", explain.getStringExtra("tag") + " " + explain.getIntExtra("PaperID", 0) + " " + explain.getIntExtra("TiKU_TYPE", -1));
    }
}
