/*
 * Tests the paper list screen against the local test server. The tests cover how the home entries
 * open it with a kind, how its pages load, refresh and show an empty state, and how each row's
 * button leads to an exam, a hand-in or a redo. Before every test, setUp starts the server and
 * logs user 1001 in under directory 11. The helpers then drive the screen through its intent,
 * touch events and server tables. keepAnswers writes answer sheets that the row states are checked
 * against, so it is always called before the load or refresh whose rows are asserted.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonParser;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.tnemgarf.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.login.AppPreferences;

public class PaperListTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserTableId("1001");
        // Directory 11 holds the eleven papers these tests page through; the tests switch to 12 or
        // 13 for other sets, and 13 gives an empty list.
        AppPreferences.setDirectoryId3(11);
    }

    /**
     * The kind goes in "special_id"; the titles asserted below show kinds 1, 2 and 6 each getting
     * their own heading.
     */
    private PaperListActivity list(int specialId) {
        return start(PaperListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaperListActivity.class).putExtra("special_id", specialId));
    }

    /** Pulls the list down (dy > 0) or up, as a finger would. */
    private static void pull(PaperListActivity list, int dy) {
        // The refresh view is measured and laid out at 480 by 3000 so that the touch points at x
        // 240 fall inside it; an unlaid view has zero size.
        View ptr = list.fragmentConsultationPtr;
        ptr.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        ptr.layout(0, 0, 480, 3000);
        long t = SystemClock.uptimeMillis();
        // All three events share one time stamp. A dy of -400 moves the finger from y 1500 to
        // 1100, which the tests use to load the next page, and +400 ends at 1900, which refreshes.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 1500, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 240, 1500 + dy, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 240, 1500 + dy, 0));
        idle();
    }

    private static Intent tapRowButton(PaperListActivity list, int position) {
        // findViewHolderForAdapterPosition returns null for a RecyclerView that has not been laid
        // out, so the list is laid out before the row is looked up.
        list.rvPaper.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.rvPaper.layout(0, 0, 480, 3000);
        click(list.rvPaper.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_start));
        // Returns the intent the tap started; when the tap opens a dialog instead, the caller
        // ignores this value.
        return nextStarted(list);
    }

    private void keepAnswers(int paperId, String answers) {
        // The sheet belongs to user 1001, with UsedTime 30 and LastDefineNO "1". The answers text
        // is spliced raw into the JSON array, so an empty string yields an empty array, and the
        // tests still expect that paper's button to reach status 1.
        server.table("answerSheets").add(JsonParser.parseString("{\"UserId\": 1001, \"PaperId\": " + paperId
                + ", \"UsedTime\": 30, \"LastDefineNO\": \"1\", \"lstTExamSubjects\": [" + answers + "]}"));
    }

    @Test
    public void theHomeEntriesOpenTheirPaperLists() {
        List<DirectoryListBean.InfoBean> exams = new ArrayList<>();
        // The home screen is given a one-entry exam list before it starts.
        exams.add(new DirectoryListBean.InfoBean());
        AppPreferences.setDirectoryList3(exams);
        MainActivity main = start(MainActivity.class);
        View home = ((HomeFragment) main.tabs[0]).getView();
        // Entries and kinds pair by index: the chapter, past-paper and mock entries must send 1, 2
        // and 6.
        int[] ids = {R.id.ll_zhangjie, R.id.ll_linian, R.id.ll_mokao};
        int[] kinds = {1, 2, 6};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            Intent intent = nextStarted(main);
            assertEquals(PaperListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(kinds[i], intent.getIntExtra("special_id", 0));
        }
    }

    @Test
    public void theListPagesRefreshesAndShowsWhenEmpty() {
        PaperListActivity list = list(1);
        assertEquals("章节练习", list.title.titleView.getText().toString());
        // The first page holds 10 rows. One pull up adds the eleventh, and a second pull up adds
        // nothing and shows the end-of-list toast.
        assertEquals(10, list.mList.size());
        assertEquals(10, list.rvPaper.getAdapter().getItemCount());
        pull(list, -400);
        assertEquals(11, list.mList.size());
        assertEquals("第11章 相关法律法规", list.mList.get(10).getPaperTitle());
        pull(list, -400);
        assertEquals("到底了~~", lastToast());
        assertEquals(11, list.mList.size());

        // Paper 302 is the second row, so after the refresh resets pageIndex to 1 and trims the
        // list back to 10, its kept sheet shows as status 1 at index 1.
        keepAnswers(302, "");
        pull(list, 400);
        assertEquals(1, list.pageIndex);
        assertEquals(10, list.mList.size());
        assertEquals(1, list.mList.get(1).getBtnStatus());
        // Returning from a note refreshes the list.
        keepAnswers(303, "");
        // Posting the string "refresh_tag" on the default EventBus reloads the list, so paper 303
        // at index 2 also reaches status 1.
        EventBus.getDefault().post("refresh_tag");
        idle();
        assertEquals(1, list.mList.get(2).getBtnStatus());
        // A refresh that finds no papers takes the rows away.
        AppPreferences.setDirectoryId3(13);
        list.fragmentConsultationPtr.autoRefresh();
        idle();
        assertEquals("暂无考题", list.statusView.messageView.getText().toString());
        assertEquals(0, list.rvPaper.getChildCount());

        assertEquals("入营摸底考试", list(6).title.titleView.getText().toString());
        // Kind 2 under directory 13 starts empty, with the status view visible.
        AppPreferences.setDirectoryId3(13);
        PaperListActivity empty = list(2);
        assertEquals("历年真题", empty.title.titleView.getText().toString());
        assertEquals(View.VISIBLE, empty.statusView.getVisibility());
        assertEquals("暂无考题", empty.statusView.messageView.getText().toString());
    }

    @Test
    public void eachRowButtonStartsContinuesHandsInOrRedoes() {
        // Paper 321 has one answered and one blank reply. Paper 322 has every reply filled,
        // including both parts of composite 5006.
        keepAnswers(321, "{\"SbjId\": 5001, \"SbjType\": 1, \"ReplyAnswer\": \"A\"}, {\"SbjId\": 5002, \"SbjType\": 1, \"ReplyAnswer\": \"\"}");
        keepAnswers(322, "{\"SbjId\": 5002, \"SbjType\": 1, \"ReplyAnswer\": \"D\"}, {\"SbjId\": 5003, \"SbjType\": 2, \"ReplyAnswer\": \"A,B\"},"
                + " {\"SbjId\": 5006, \"SbjType\": 16, \"ReplyAnswer\": \"B;A,B,D\", \"lstTExamSubjects\": [{\"SbjId\": 5061, \"SbjType\": 1, \"ReplyAnswer\": \"B\"},"
                + " {\"SbjId\": 5062, \"SbjType\": 2, \"ReplyAnswer\": \"A,B,D\"}]}");
        PaperListActivity list = list(2);
        // The partly answered paper 321 is expected at status 1, and the fully answered 322 at
        // status 2.
        assertEquals(1, list.mList.get(0).getBtnStatus());
        assertEquals(2, list.mList.get(1).getBtnStatus());
        // A status 1 row opens the exam screen to continue, with operateStatus 1 and tag
        // "moni_linian" for kind 2.
        Intent exam = tapRowButton(list, 0);
        assertEquals(TiKuKaoShiActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(321, exam.getIntExtra("PaperID", 0));
        assertEquals("moni_linian", exam.getStringExtra("tag"));
        assertEquals(1, exam.getIntExtra("operateStatus", -1));

        // A status 2 row first asks for confirmation. The positive button hands the paper in,
        // stores a report and opens the report screen with that report's id.
        tapRowButton(list, 1);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent report = nextStarted(list);
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(server.table("reports").get(0).getAsJsonObject().get("ReportId").getAsString(), report.getStringExtra("reportID"));
        // Of 322's replies, the server counts two as right.
        assertEquals(2, server.table("reports").get(0).getAsJsonObject().get("RightCount").getAsInt());
        // After the hand-in the row becomes status 3, and tapping it restarts the paper with
        // operateStatus 0.
        assertEquals(3, list.mList.get(1).getBtnStatus());
        assertEquals(0, tapRowButton(list, 1).getIntExtra("operateStatus", -1));
        // Under directory 12, the first row of kind 1 also opens with operateStatus 0.
        AppPreferences.setDirectoryId3(12);
        assertEquals(0, tapRowButton(list(1), 0).getIntExtra("operateStatus", -1));
    }
}
