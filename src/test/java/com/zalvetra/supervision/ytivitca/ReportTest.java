/*
 * Tests the report and analysis screens for one handed-in paper. setUp saves answers for paper 301
 * through ApiClient, submits it and keeps the returned report id, which every test passes as
 * "reportID". The report test reads the score, counts, time and answer-sheet marks, then follows
 * both analysis links. The other tests open TestExplainActivity through the explain helpers. They
 * find pages by their question text, because ViewPager children need not follow item positions.
 * Drawables are compared by the resource they were created from, read through Robolectric shadows.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.core.common.net.ApiClient;
import app.exam.question.ExplainAdapter;
import app.login.AppPreferences;

public class ReportTest extends AppTest {
    /**
     * Set in setUp from the ExtData of the submit result; it is read by every explain call and by
     * the report test.
     */
    private String reportId;

    /** Paper 301 handed in: 5001 and the composite 5006 right, 5003 and the composite 5007 wrong. */
    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserTableId("1001");
        // The JSON is written with single quotes, which are turned into double quotes before
        // saving. UsedTime 75 becomes the 00:01:15 asserted later. toBlocking().first() waits for
        // the save, so the submit below sees these answers.
        ApiClient.get().saveAnswers(("{'UserId':1001,'PaperId':301,'UsedTime':75,'lstTExamSubjects':[{'SbjId':5001,'ReplyAnswer':'A','TimeUse':12},"
                + "{'SbjId':5003,'ReplyAnswer':'A,E'},{'SbjId':5007,'ReplyAnswer':'','lstTExamSubjects':[{'SbjId':5071,'ReplyAnswer':'C'},"
                + "{'SbjId':5072,'ReplyAnswer':'B'}]},{'SbjId':5006,'ReplyAnswer':'','lstTExamSubjects':[{'SbjId':5061,'ReplyAnswer':'B'},"
                + "{'SbjId':5062,'ReplyAnswer':'A,B,D'}]}]}").replace('\'', '"')).toBlocking().first();
        // Submitting must follow the save, or the report would not reflect these replies.
        reportId = ApiClient.get().submitPaper("301", 1001).toBlocking().first().getExtData();
    }

    private TestExplainActivity explain(Intent extras) {
        // setClass keeps the extras the caller already put in the intent.
        return start(TestExplainActivity.class, extras.setClass(RuntimeEnvironment.getApplication(), TestExplainActivity.class));
    }

    private TestExplainActivity explain(boolean onlyWrong) {
        // onlyWrong picks between all questions and only the wrong ones; the tests expect six and
        // two items.
        return explain(new Intent().putExtra("reportID", reportId).putExtra("tag", "zhangjie_lianxi").putExtra("onlyWrong", onlyWrong));
    }

    /** The page whose view of the id shows the text. */
    private static View page(View pager, int id, String text) {
        // Only the pages the pager currently holds are scanned. If none shows the text, an
        // AssertionError names that text.
        for (int i = 0; i < ((ViewGroup) pager).getChildCount(); i++) {
            if (text(((ViewGroup) pager).getChildAt(i), id).equals(text)) {
                return ((ViewGroup) pager).getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    private static View current(TestExplainActivity explain) {
        // The current page is the one showing the content of the subject at currentPosition.
        return page(explain.vpExplain, R.id.tv_question_content, explain.subjects.get(explain.currentPosition).SbjContent);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The mark of an option row's letter. */
    private static int mark(View page, int list, int row) {
        // The row is a child index, which matches the adapter position only while the list is
        // unscrolled.
        return res(((RecyclerView) page.findViewById(list)).getChildAt(row).findViewById(R.id.tv_choice).getBackground());
    }

    @Test
    public void theReportShowsTheScoreAndSheetAndOpensTheAnalyses() {
        TestReportActivity report = start(TestReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestReportActivity.class)
                .putExtra("reportID", reportId).putExtra("tag", "zhangjie_lianxi"));
        // The report screen asks for a permission on start. Denying it, with no rationale set, is
        // expected to bring the go-to-settings toast.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(report).getLastRequestedPermission();
        report.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("请在设置中允许读取手机状态", lastToast());
        // The expected 50 matches two right answers out of four (5001 and 5006 right, 5003 and
        // 5007 wrong), as the count line also states.
        assertEquals("50分", report.tvScore.getText().toString());
        assertEquals("答对2题　答错2题　未答0题", report.tvCount.getText().toString());
        assertEquals("用时 00:01:15", report.tvUsedTime.getText().toString());
        // The sheet has six cells in order. Two cells use the third shape, which is neither right
        // nor wrong.
        int right = R.drawable.round_right_shape, wrong = R.drawable.round_wrong_shape, apart = R.drawable.round_not_suppor_tanwser_shape;
        int[] marks = {right, wrong, wrong, apart, apart, right};
        for (int i = 0; i < 6; i++) {
            assertEquals(marks[i], res(report.rvSubject.getChildAt(i).findViewById(R.id.tv_datika_option).getBackground()));
        }

        // The wrong-only link sets onlyWrong to true and the all link sets it to false. The
        // defaults passed to getBooleanExtra are the opposite values, so a missing extra fails the
        // test.
        click(report.findViewById(R.id.tv_wrong_explain));
        Intent opened = nextStarted(report);
        assertEquals(TestExplainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(reportId, opened.getStringExtra("reportID"));
        assertTrue(opened.getBooleanExtra("onlyWrong", false));
        click(report.findViewById(R.id.tv_all_explain));
        assertFalse(nextStarted(report).getBooleanExtra("onlyWrong", true));
        // The title's left view closes the report.
        click(report.title.leftView);
        assertTrue(report.isFinishing());
    }

    @Test
    public void eachQuestionIsShownWithItsAnswersAndExplanations() {
        TestExplainActivity explain = explain(false);
        // The counter is split over two views, "1" and "/6".
        assertEquals("1/6", explain.mTvCurrentNum.getText() + "" + explain.mTvTotalNum.getText());
        View page = current(explain);
        // 5001 was answered A, so option row 0 shows the right mark.
        assertEquals(R.drawable.round_right_shape, mark(page, R.id.rlv_kaoshi_options, 0));
        // A recycled row takes the mark of its new option alone.
        assertEquals(R.drawable.bg_option_shape, res(rebind(page.findViewById(R.id.rlv_kaoshi_options), 0, 1).findViewById(R.id.tv_choice).getBackground()));
        // The time 12 comes from the TimeUse saved for 5001.
        assertEquals("A 12秒 100%", text(page, R.id.tv_my_answer1) + " " + text(page, R.id.tv_time_use1) + " " + text(page, R.id.tv_orrect_rate1));
        RecyclerView explanations = page.findViewById(R.id.rlv_jiexi);
        assertEquals("答案解析", text(explanations.getChildAt(0), R.id.tv_explain_title));
        // A row recycled from an explanation without pictures shows the pictures of the next.
        ViewHolder row = (ViewHolder) explanations.findViewHolderForAdapterPosition(0);
        ((ExplainAdapter) explanations.getAdapter()).convert(row, explain.subjects.get(1).getLstExplain().get(0), 0);
        assertEquals(View.VISIBLE, rebind(explanations, 0, 0).findViewById(R.id.rv_explain_imgs).getVisibility());
        // The two radio buttons hide and show the explanation list.
        click(page.findViewById(R.id.rb_question));
        assertEquals(View.GONE, explanations.getVisibility());
        click(page.findViewById(R.id.rb_anwser));
        assertEquals(View.VISIBLE, explanations.getVisibility());

        click(explain.findViewById(R.id.tv_next));
        page = current(explain);
        assertEquals("多选题", explain.tv_special_titile.getText().toString());
        // 5003 was answered A,E: option 1 shows the right mark and option 4, the E, shows wrong.
        assertEquals(R.drawable.round_right_shape, mark(page, R.id.rlv_kaoshi_options, 1));
        assertEquals(R.drawable.round_wrong_shape, mark(page, R.id.rlv_kaoshi_options, 4));

        // A composite question's parts, each on a page.
        click(explain.findViewById(R.id.tv_next));
        ViewPager parts = current(explain).findViewById(R.id.vp_sub_question);
        // Moving the inner pager to part 1, then idling, creates that part's page before it is
        // searched.
        parts.setCurrentItem(1);
        idle();
        View part = page(parts, R.id.tv_sub_question_content, "质量事故处理方案应由（ ）提出。");
        assertEquals("B", text(part, R.id.tv_my_answer2));
        assertEquals(R.drawable.round_right_shape, mark(part, R.id.rlv_sub_question_option, 0));
        assertEquals(R.drawable.round_wrong_shape, mark(part, R.id.rlv_sub_question_option, 1));
        // The same recycling rule holds inside a composite question's option list.
        assertEquals(R.drawable.bg_option_shape, res(rebind(part.findViewById(R.id.rlv_sub_question_option), 0, 2).findViewById(R.id.tv_choice).getBackground()));
        // Item 5 is the last question; its second part's first explanation row is titled with the
        // exam-point heading.
        explain.vpExplain.setCurrentItem(5);
        idle();
        part = page(current(explain).findViewById(R.id.vp_sub_question), R.id.tv_sub_question_content, "监理规划应由（ ）组织编制。");
        assertEquals("考点", text(((RecyclerView) part.findViewById(R.id.rlv_jiexi2)).getChildAt(0), R.id.tv_explain_title));

        // A question given with no right answer still marks the wrong reply.
        server.find("questions", "SbjId", 5003).remove("RightAnswer");
        TestExplainActivity wrong = explain(true);
        assertEquals("/2", wrong.mTvTotalNum.getText().toString());
        assertEquals("多选题", wrong.tv_special_titile.getText().toString());
        assertEquals(R.drawable.round_wrong_shape, mark(current(wrong), R.id.rlv_kaoshi_options, 4));
    }

    @Test
    public void aQuestionIsAddedToTheFavouritesAndTakenBack() {
        TestExplainActivity explain = explain(false);
        click(explain.iv_shoucang);
        // The stored favourite is compared only up to ",\"Time", so the time-dependent tail is cut
        // off; Type is 0.
        assertEquals("{\"UserId\":1001,\"PaperId\":301,\"SbjId\":5001,\"Type\":0", server.table("favourites").get(0).toString().split(",\"Time")[0]);
        assertEquals(R.drawable.shoucang_xuanzhong, res(explain.iv_shoucang.getDrawable()));
        // The star stays unclickable after a tap until pass(1) has run.
        assertFalse(explain.iv_shoucang.isClickable());
        pass(1);
        assertTrue(explain.iv_shoucang.isClickable());
        // The star follows each question, plain on 5003 and filled again on going back to 5001.
        click(explain.findViewById(R.id.tv_next));
        assertEquals(R.drawable.soucang_normal, res(explain.iv_shoucang.getDrawable()));
        click(explain.findViewById(R.id.tv_previous));
        assertEquals(R.drawable.shoucang_xuanzhong, res(explain.iv_shoucang.getDrawable()));

        // With tag "shoucang" and PaperID 301, the screen lists only the one favourite.
        TestExplainActivity favourites = explain(new Intent().putExtra("PaperID", 301).putExtra("tag", "shoucang").putExtra("TiKU_TYPE", 0));
        assertEquals("/1", favourites.mTvTotalNum.getText().toString());
        assertEquals(R.drawable.shoucang_xuanzhong, res(favourites.iv_shoucang.getDrawable()));

        // Taken back only once confirmed.
        click(explain.iv_shoucang);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1, server.table("favourites").size());
        click(explain.iv_shoucang);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, server.table("favourites").size());
        assertEquals(R.drawable.soucang_normal, res(explain.iv_shoucang.getDrawable()));
        assertFalse(explain.iv_shoucang.isClickable());
        pass(1);
        assertTrue(explain.iv_shoucang.isClickable());
    }

    @Test
    public void anExplanationImageOpensFullScreenAtItsPlace() throws Exception {
        // Takes the first explanation of the first question, whose image list holds at least two
        // images.
        RecyclerView explanations = current(explain(false)).findViewById(R.id.rlv_jiexi);
        ViewGroup images = explanations.getChildAt(0).findViewById(R.id.rv_explain_imgs);
        // The images are loaded asynchronously, so the test waits until the second one has a
        // drawable before tapping it.
        waitFor(() -> images.getChildAt(1) != null && ((ImageView) images.getChildAt(1)).getDrawable() != null);
        click(images.getChildAt(1));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager pager = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // The preview pager opens at the tapped image's index, 1.
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The child whose left edge equals the pager's scroll offset is the one on screen; its
            // bitmap is 100 pixels wide.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                assertEquals(100, ((BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable()).getBitmap().getWidth());
            }
        }
    }
}
