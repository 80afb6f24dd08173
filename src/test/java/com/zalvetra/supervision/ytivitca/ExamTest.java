/*
 * Exercises the exam screen for paper 301, which has six questions, against a started server. The
 * tests answer each question type, leave and resume, hand in, favour a question, report an error
 * and write a note. setUp logs in user 1001 before each test. exam() opens the screen with
 * operateStatus 0 to start afresh or 1 to continue a saved sheet. Replies are read back from the
 * ExamManager singleton by subject id, and uploads are read from the server's tables.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.login.AppPreferences;
import app.login.ExamManager;

public class ExamTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserTableId("1001");
    }

    /**
     * Paper and tag are the same in every test; only operateStatus varies.
     */
    private TiKuKaoShiActivity exam(int operateStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuKaoShiActivity.class)
                .putExtra("PaperID", 301).putExtra("tag", "zhangjie_lianxi").putExtra("operateStatus", operateStatus);
        return start(TiKuKaoShiActivity.class, intent);
    }

    /**
     * Looks in the page the pager shows now, so it must be called again after each page turn. It
     * returns null on a case analysis question, which has no option list.
     */
    private static RecyclerView options(TiKuKaoShiActivity exam) {
        return exam.pagerAdapter.getCurrentView().findViewById(R.id.rlv_kaoshi_options);
    }

    /** The options of the sub-question numbered n of the composite question on screen. */
    private static RecyclerView subOptions(TiKuKaoShiActivity exam, int n) {
        ViewGroup pager = exam.pagerAdapter.getCurrentView().findViewById(R.id.vp_sub_question);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages are matched by their "(n/" heading, not by child index, so the lookup does not
            // depend on which pages the pager holds as children or in what order.
            if (((TextView) page.findViewById(R.id.tv_sub_question_content)).getText().toString().startsWith("(" + n + "/")) {
                return page.findViewById(R.id.rlv_sub_question_option);
            }
        }
        throw new AssertionError("no sub-question " + n);
    }

    /**
     * An unanswered or withdrawn question reads as an empty string here.
     */
    private static String reply(int sbjId) {
        return ExamManager.getSingleton().getAnswerBySubjectId(sbjId).ReplyAnswer;
    }

    /**
     * Presses the positive button of the newest dialog, so it must follow the action that shows
     * the dialog.
     */
    private static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Fails unless the table holds exactly one row, which also catches an upload sent twice.
     */
    private JsonObject only(String table) {
        JsonArray rows = server.table(table);
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    @Test
    public void everyTypeIsAnsweredAndTheExamMovesOn() {
        TiKuKaoShiActivity exam = exam(0);
        assertEquals("1", exam.mTvCurrentNum.getText().toString());
        assertEquals("/6", exam.mTvTotalNum.getText().toString());
        assertEquals("单选题", exam.tvSubjectType.getText().toString());
        assertEquals(View.VISIBLE, exam.iv_question_mask.getVisibility());
        long t = SystemClock.uptimeMillis();
        // A single touch down on the mask is enough to hide it.
        exam.iv_question_mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, exam.iv_question_mask.getVisibility());

        clickRow(options(exam), 0);
        assertEquals("A", reply(5001));
        // After a single choice answer, letting a second pass turns to the next question.
        pass(1);
        assertEquals("多选题", exam.tvSubjectType.getText().toString());
        assertEquals("2", exam.mTvCurrentNum.getText().toString());
        // Toggles C on, A on, D on, then C off, leaving A and D, joined by a comma in option
        // order.
        clickRow(options(exam), 2);
        clickRow(options(exam), 0);
        clickRow(options(exam), 3);
        clickRow(options(exam), 2);
        assertEquals("A,D", reply(5003));
        pass(1);
        // Unlike the single choice, the multiple choice answer does not turn the page when the
        // second passes.
        assertEquals(1, exam.mVpTikukaoshiContent.getCurrentItem());

        // A composite question turns to its next part, and after the last to the next question.
        exam.mVpTikukaoshiContent.setCurrentItem(2);
        // Lets posted work run so the newly shown page is bound before its views are searched.
        idle();
        assertEquals("综合题", exam.tvSubjectType.getText().toString());
        clickRow(subOptions(exam, 1), 2);
        pass(1);
        ViewGroup subPager = exam.pagerAdapter.getCurrentView().findViewById(R.id.vp_sub_question);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) subPager).getCurrentItem());
        clickRow(subOptions(exam, 2), 0);
        // Part answers are joined by a semicolon in part order: C for part 1, A for part 2.
        assertEquals("C;A", reply(5007));
        pass(1);
        assertEquals("案例分析题", exam.tvSubjectType.getText().toString());
        assertNull(exam.pagerAdapter.getCurrentView().findViewById(R.id.rlv_kaoshi_options));
        // Only a few seconds were passed, so the clock still reads under ten seconds.
        assertTrue(exam.tv_total_time.getText().toString().startsWith("00:00:0"));

        // The answer card marks what is answered and jumps to a question.
        click(exam.findViewById(R.id.ll_answer_card));
        assertEquals(View.VISIBLE, exam.llDatika.getVisibility());
        clickRow(exam.rvDatika, 0);
        assertEquals(View.GONE, exam.llDatika.getVisibility());
        assertEquals(0, exam.mVpTikukaoshiContent.getCurrentItem());
        assertEquals("单选题", exam.tvSubjectType.getText().toString());
        click(exam.findViewById(R.id.ll_answer_card));
        // Only entries 2, 3 and 5 are checked: the first two must show the answered colour and the
        // last must not.
        int answered = exam.getResources().getColor(R.color.tg_color10);
        int[] colours = new int[6];
        for (int i = 0; i < 6; i++) {
            colours[i] = ((TextView) exam.rvDatika.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_datika_option)).getCurrentTextColor();
        }
        assertEquals(answered, colours[2]);
        assertEquals(answered, colours[3]);
        assertFalse(answered == colours[5]);
        // Tapping the chosen option of a single choice takes the answer back.
        click(exam.findViewById(R.id.ll_datika));
        clickRow(options(exam), 0);
        // Row 0 is the A chosen at the start, so this second tap clears the reply.
        assertEquals("", reply(5001));
    }

    @Test
    public void leavingKeepsTheAnswersAndContinuingRestoresThem() {
        TiKuKaoShiActivity exam = exam(0);
        // Answers B on question 1, lets two seconds pass so the exam moves to question 2, answers
        // B there, then backs out.
        clickRow(options(exam), 1);
        pass(2);
        clickRow(options(exam), 1);
        exam.onBackPressed();
        // Confirming the leave saves one answer sheet holding the last question number and the two
        // seconds used.
        confirm();
        assertTrue(exam.isFinishing());
        JsonObject sheet = only("answerSheets");
        assertEquals("2", sheet.get("LastDefineNO").getAsString());
        assertEquals(2, sheet.get("UsedTime").getAsInt());

        // Continuing restores both replies, the clock from UsedTime, and the page from
        // LastDefineNO, where option B shows the chosen colour tg_color7.
        exam = exam(1);
        assertEquals("B", reply(5001));
        assertEquals("B", reply(5003));
        assertEquals("00:00:02", exam.tv_total_time.getText().toString());
        assertEquals(1, exam.mVpTikukaoshiContent.getCurrentItem());
        assertEquals("2", exam.mTvCurrentNum.getText().toString());
        TextView b = options(exam).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_choice);
        assertEquals(exam.getResources().getColor(R.color.tg_color7), b.getCurrentTextColor());
        // The redo dialog starts again from the first question, the answers kept.
        AlertDialog redo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("上次做到第2题，接着做吗？", shadowOf(redo).getMessage().toString());
        // The negative button goes back to question 1 and keeps the replies.
        click(redo.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0, exam.mVpTikukaoshiContent.getCurrentItem());
        assertEquals("1", exam.mTvCurrentNum.getText().toString());
        assertEquals("B", reply(5001));

        // Starting afresh forgets them.
        exam(0);
        // A fresh start clears the held replies and deletes the server's saved sheet.
        assertEquals("", reply(5001));
        assertEquals(0, server.table("answerSheets").size());
    }

    @Test
    public void handingInScoresThePaperAndOpensTheReport() {
        // Question 1 is answered right with A and the composite at index 2 is answered fully. Only
        // part 1 of the composite at index 5 is answered, and the multiple choice at index 1 is
        // left open.
        TiKuKaoShiActivity exam = exam(0);
        clickRow(options(exam), 0);
        exam.mVpTikukaoshiContent.setCurrentItem(2);
        idle();
        clickRow(subOptions(exam, 1), 2);
        // A recycled row takes the style of its new option alone.
        assertEquals(R.drawable.bg_option_shape, shadowOf(rebind(subOptions(exam, 1), 2, 0).findViewById(R.id.tv_choice).getBackground()).getCreatedFromResId());
        pass(1);
        clickRow(subOptions(exam, 2), 0);
        pass(1);
        exam.mVpTikukaoshiContent.setCurrentItem(5);
        idle();
        clickRow(subOptions(exam, 1), 1);
        click(exam.findViewById(R.id.tv_submit));
        // The hand-in dialog counts one question not done: the multiple choice.
        assertEquals("还有1题未做，确认交卷吗？", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        confirm();

        // Single and composite right, a composite answered in part wrong, the multiple choice not
        // answered; case analysis is not scored.
        JsonObject report = only("reports");
        assertEquals(2, report.get("RightCount").getAsInt());
        assertEquals(1, report.get("WrongCount").getAsInt());
        assertEquals(1, report.get("NoAnswerCount").getAsInt());
        assertEquals(50, report.get("Score").getAsInt());
        int[] judged = new int[6];
        for (int i = 0; i < 6; i++) {
            judged[i] = report.getAsJsonArray("lstTExamSubjects").get(i).getAsJsonObject().get("JudgeResult").getAsInt();
        }
        // JudgeResult per question in order: 1 marks right, 2 marks wrong and 0 the rest, both the
        // unanswered and the unscored.
        assertEquals("[1, 0, 1, 0, 0, 2]", java.util.Arrays.toString(judged));
        // Only the wrong question, 5006, goes to the wrong-question table.
        assertEquals(5006, only("wrongQuestions").get("SbjId").getAsInt());
        // The study record points at the same report, and handing in removes the saved answer
        // sheet.
        assertEquals(report.get("ReportId"), only("studyRecords").get("ReportId"));
        assertEquals(0, server.table("answerSheets").size());
        // The report screen gets the report id as a string extra, and the exam screen finishes.
        Intent opened = nextStarted(exam);
        assertEquals(TestReportActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(report.get("ReportId").getAsString(), opened.getStringExtra("reportID"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void aQuestionIsFavouredAndTakenBack() {
        TiKuKaoShiActivity exam = exam(0);
        click(exam.findViewById(R.id.iv_more));
        // Collecting goes through the more menu's dialog, which closes after the tap.
        click(exam.dialog.findViewById(R.id.ll_collect));
        assertFalse(exam.dialog.isShowing());
        JsonObject favourite = only("favourites");
        assertEquals(5001, favourite.get("SbjId").getAsInt());
        assertEquals(301, favourite.get("PaperId").getAsInt());
        assertEquals(R.drawable.shoucang_xuanzhong, shadowOf(exam.ivCollect.getDrawable()).getCreatedFromResId());
        // A second collect on the same question removes the favourite.
        click(exam.findViewById(R.id.iv_more));
        click(exam.dialog.findViewById(R.id.ll_collect));
        assertEquals(0, server.table("favourites").size());

        // With no active network, collecting only toasts and nothing reaches the server.
        shadowOf((ConnectivityManager) exam.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(exam.findViewById(R.id.iv_more));
        click(exam.dialog.findViewById(R.id.ll_collect));
        assertEquals("亲，请检查网络", lastToast());
        assertEquals(0, server.table("favourites").size());
    }

    @Test
    public void anErrorInAQuestionIsReported() {
        TiKuKaoShiActivity exam = exam(0);
        click(exam.findViewById(R.id.iv_more));
        click(exam.dialog.findViewById(R.id.tv_correct));
        Intent intent = nextStarted(exam);
        // Subject id and type go over as strings; type 1 is the single choice shown first.
        assertEquals("5001", intent.getStringExtra("SubjectID"));
        assertEquals("1", intent.getStringExtra("SubjectType"));
        CorrectActivity correct = start(CorrectActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), CorrectActivity.class));
        // Submit checks first that a kind is chosen and then that the description is not empty,
        // toasting whichever is missing.
        click(correct.findViewById(R.id.btn_submit));
        assertEquals("请选择错误类型", lastToast());
        click(correct.findViewById(R.id.tv_kind2));
        click(correct.findViewById(R.id.btn_submit));
        assertEquals("请描述题目的错误", lastToast());
        type(correct.etContent, "正确答案应为B");
        click(correct.findViewById(R.id.btn_submit));
        JsonObject report = only("errorReports");
        assertEquals("5001", report.get("SubjectID").getAsString());
        // The chosen kind is sent as its label text.
        assertEquals("答案有误", report.get("kind").getAsString());
        assertEquals("正确答案应为B", report.get("content").getAsString());
        assertTrue(correct.isFinishing());
    }

    @Test
    public void aNoteIsWrittenOnTheQuestionAfterLogin() {
        TiKuKaoShiActivity exam = exam(0);
        click(exam.tvNote);
        Intent note = nextStarted(exam);
        assertEquals(AddNoteActivity.class.getName(), note.getComponent().getClassName());
        // The note screen gets the subject id as an int extra.
        assertEquals(5001, note.getIntExtra("SubjectID", 0));
        exam.mVpTikukaoshiContent.setCurrentItem(2);
        idle();
        // On the composite question the note also carries the question text in SbjContent.
        click(exam.tvNote);
        assertEquals("质量事故发生后，应由（ ）签发工程暂停令。", nextStarted(exam).getStringExtra("SbjContent"));

        // Once logged out, both the note and the collect buttons lead to the login screen instead.
        AppPreferences.setLogin(false);
        click(exam.tvNote);
        assertEquals(LoginActivity.class.getName(), nextStarted(exam).getComponent().getClassName());
        click(exam.findViewById(R.id.iv_more));
        click(exam.dialog.findViewById(R.id.ll_collect));
        assertEquals(LoginActivity.class.getName(), nextStarted(exam).getComponent().getClassName());
    }
}
