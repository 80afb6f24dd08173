/*
 * Tests keyword search over directory 11. It checks when the search button is enabled, the length
 * limit, paged results with the keyword highlighted, the saved search history, and opening a
 * result to the question fragment for its type. The search helper types into the box and taps the
 * button. History is stored through AppPreferences, so a second SearchActivity started in the same
 * test sees the first one's searches.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;

import org.junit.Before;
import org.junit.Test;

import app.login.AppPreferences;

public class SearchTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setDirectoryId3(11);
    }

    private static void search(SearchActivity search, String keyword) {
        type(search.et_search, keyword);
        click(search.tv_search);
    }

    private static void layout(View view) {
        // A fixed 480 by 3000 size lets the RecyclerView bind its rows and lets the touch points
        // land inside the refresh view.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 3000);
    }

    /** Pulls the list down (dy > 0) or up, as a finger would. */
    private static void pull(SearchActivity search, int dy) {
        View ptr = search.fragmentConsultationPtr;
        layout(ptr);
        long t = SystemClock.uptimeMillis();
        // From y 1500, a negative dy drags up to load the next page, and a positive dy drags down
        // to refresh.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 1500, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 240, 1500 + dy, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 240, 1500 + dy, 0));
        idle();
    }

    private static String[] tags(SearchActivity search) {
        // Returns the history tags in the order the layout holds them.
        String[] texts = new String[search.flHistory.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) search.flHistory.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    @Test
    public void searchingListsTheExamsQuestionsWithTheKeywordPaged() {
        // Adds six deep copies of question 5002 to paper 301, as ids 6000 to 6005, so the
        // keyword's results run past one page: 10 at first, then 13.
        for (int i = 0; i < 6; i++) {
            JsonObject copy = server.find("questions", "SbjId", 5002).deepCopy();
            copy.addProperty("SbjId", 6000 + i);
            server.table("questions").add(copy);
            server.find("papers", "PaperId", 301).getAsJsonArray("SbjIds").add(6000 + i);
        }
        SearchActivity search = start(SearchActivity.class);
        // The button is disabled on an empty box. Typing enables it and hides the history block.
        assertFalse(search.tv_search.isEnabled());
        type(search.et_search, "监理");
        assertTrue(search.tv_search.isEnabled());
        assertEquals(View.GONE, search.ll_history.getVisibility());
        // Typing 39 characters shows the over-limit toast and leaves 38 in the box.
        type(search.et_search, new String(new char[39]).replace('\0', '题'));
        assertEquals("字数超过限制", lastToast());
        assertEquals(38, search.et_search.length());

        search(search, "监理");
        assertEquals(10, search.rvSearch.getAdapter().getItemCount());
        layout(search.rvSearch);
        // Each row begins with the question type in parentheses. The asserts expect a colour span
        // over the keyword and another span starting at index 0, within the type label.
        TextView row = search.rvSearch.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_search_item);
        String text = row.getText().toString();
        assertTrue(text.startsWith("(单选题)根据《建设工程质量管理条例》"));
        Spanned spans = (Spanned) row.getText();
        int at = text.indexOf("监理");
        assertEquals(at, spans.getSpanStart(spans.getSpans(at, at + 2, ForegroundColorSpan.class)[0]));
        assertEquals(0, spans.getSpanStart(spans.getSpans(0, 5, ForegroundColorSpan.class)[0]));
        // One pull up gives all 13 results, the next shows the end toast, and a pull down reloads
        // the first 10.
        pull(search, -400);
        assertEquals(13, search.resultList.size());
        pull(search, -400);
        assertEquals("到底了~~", lastToast());
        pull(search, 400);
        assertEquals(10, search.resultList.size());

        // A keyword with no match empties the adapter and shows the no-questions message.
        search(search, "合同");
        assertEquals(0, search.rvSearch.getAdapter().getItemCount());
        assertEquals("没有找到相关题目", search.statusView.messageView.getText().toString());
    }

    @Test
    public void searchesAreKeptNewestFirstShownWhenTheBoxIsEmptyAndSearchedAgainByTag() {
        SearchActivity search = start(SearchActivity.class);
        assertEquals(0, tags(search).length);
        // Searching the first keyword again moves it to the front without a duplicate, so the
        // stored history is the two keywords, newest first.
        search(search, "监理");
        search(search, "监理规划");
        search(search, "监理");
        // Emptying the box shows the history again and disables the button.
        type(search.et_search, "");
        assertEquals(View.VISIBLE, search.ll_history.getVisibility());
        assertFalse(search.tv_search.isEnabled());
        assertEquals("[\"监理\",\"监理规划\"]", AppPreferences.getHistory());

        SearchActivity again = start(SearchActivity.class);
        String[] kept = tags(again);
        assertEquals(2, kept.length);
        assertEquals("监理规划", kept[1]);
        // Tapping a tag fills the box and searches it; that keyword matches only 5006.
        click(again.flHistory.getChildAt(1));
        assertEquals("监理规划", again.et_search.getText().toString());
        assertEquals(1, again.resultList.size());
        assertEquals(5006, again.resultList.get(0).getSbjId());
        type(again.et_search, "");
        // A tag searched again moves to the front.
        assertEquals("监理规划", tags(again)[0]);

        // Clearing removes every tag and stores an empty history string.
        click(again.findViewById(R.id.tv_clear));
        assertEquals(0, tags(again).length);
        assertEquals("", AppPreferences.getHistory());
    }

    @Test
    public void aResultOpensItsQuestionWithTheAnswerAndExplanation() {
        SearchActivity search = start(SearchActivity.class);
        search(search, "监理");
        clickRow(search.rvSearch, 0);
        Intent opened = nextStarted(search);
        assertEquals(SearchDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The intent started by the row is used to start the detail screen directly; result 0 is a
        // single-choice question.
        SingleFragment single = (SingleFragment) question(start(SearchDetailActivity.class, opened));
        assertTrue(single.tvQuestionContent.getText().toString().startsWith("根据《建设工程质量管理条例》"));
        assertTrue(single.tvExplain.getText().toString().contains("不得承担该项建设工程的监理业务"));
        layout(single.rvOptions);
        TextView right = single.rvOptions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_choice);
        // The right option's letter is white.
        assertEquals(Color.WHITE, right.getCurrentTextColor());
        // A recycled row takes the mark of its new option alone.
        assertNotEquals(Color.WHITE, ((TextView) rebind(single.rvOptions, 0, 1).findViewById(R.id.tv_choice)).getCurrentTextColor());

        // Result rows 2, 4 and 6 must open the multiple-choice, case-analysis and indefinite
        // fragments, paired by index.
        Class<?>[] views = {MultiselectFragment.class, CaseAnalysisFragment.class, IndefiniteFragment.class};
        int[] rows = {2, 4, 6};
        for (int i = 0; i < views.length; i++) {
            clickRow(search.rvSearch, rows[i]);
            assertEquals(views[i], question(start(SearchDetailActivity.class, nextStarted(search))).getClass());
        }
    }

    private static Fragment question(SearchDetailActivity detail) {
        // The detail screen holds its question fragment in fl_search_detail.
        return detail.getSupportFragmentManager().findFragmentById(R.id.fl_search_detail);
    }
}
