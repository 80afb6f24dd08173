/*
 * Robolectric tests for study notes: the paged list of the user's notes, a note's detail page with
 * its pictures and question, the question views that the detail page embeds, and the editor that
 * writes notes with text and pictures. setUp logs in as user table id 1001, the same UserId that
 * addNote puts on the rows it adds to the notes table. Tests open screens, drive them with clicks,
 * touch drags and activity results, and read back both the views and the server's tables. detail
 * opens a note by question id, and question returns the fragment that page places in its question
 * container, whose class varies with the question.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.tnemgarf.questionFragments.CaseAnalysisFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.IndefiniteFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.MultiselectFragment;
import com.zalvetra.supervision.tnemgarf.questionFragments.SingleFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.login.AppPreferences;

public class NoteTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserTableId("1001");
    }

    private void addNote(int sbjId, String text) {
        // The text is spliced into the JSON as it is, so it must not hold a double quote or a
        // backslash.
        server.table("notes").add(JsonParser.parseString("{\"UserId\":1001,\"SbjId\":" + sbjId + ",\"NoteContent\":\"" + text + "\",\"ImgIds\":[]}"));
    }

    private NoteDetailActivity detail(int sbjId) {
        return start(NoteDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class).putExtra("SubjectID", sbjId));
    }

    private static Fragment question(NoteDetailActivity detail) {
        return detail.getSupportFragmentManager().findFragmentById(R.id.fl_search_detail);
    }

    /**
     * Without a measure and layout a RecyclerView creates no rows, so
     * findViewHolderForAdapterPosition would return null; 480 by 3000 leaves room for the rows the
     * tests read.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 3000);
    }

    /** The text colour of an option's letter: white when it is marked right. */
    private static int mark(RecyclerView options, int position) {
        layout(options);
        return ((TextView) options.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_choice)).getCurrentTextColor();
    }

    private static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Drags a finger over the view: down at y, then by each dy. */
    private static void drag(View view, int y, int... dys) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, y, 0));
        for (int dy : dys) {
            // y accumulates: drag(v, 300, 50, 50) moves to 350, then 400, and lifts at 400, a
            // 100-pixel drag; with no steps it is a plain down and up.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 20, MotionEvent.ACTION_MOVE, 240, y += dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 240, y, 0));
        idle();
    }

    private static void pull(View ptr, int dy) {
        layout(ptr);
        // For dy = -600 the finger goes 1500, 1200, 900; for 600 it goes 100, 400, 700.
        drag(ptr, dy > 0 ? 100 : 1500, dy / 2, dy / 2);
    }

    @Test
    public void myNotesArePagedRefreshedAndOpenTheirNote() {
        // Ten notes on question 5101; together with the notes the server already holds, the list
        // shows 10 and has 12 in all.
        for (int i = 0; i < 10; i++) {
            addNote(5101, "笔记" + i);
        }
        MyNoteListActivity notes = start(MyNoteListActivity.class);
        assertEquals(10, notes.rvNote.getAdapter().getItemCount());
        layout(notes.rvNote);
        RecyclerView.ViewHolder row = notes.rvNote.findViewHolderForAdapterPosition(0);
        // Row 0 is the last note added, and its title starts with that question's stem.
        assertEquals("笔记9", ((TextView) row.itemView.findViewById(R.id.tv_note_des)).getText().toString());
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_note_name)).getText().toString().startsWith("根据《民法典》"));
        // An upward pull loads the next page, reaching 12; another finds nothing more and shows a
        // toast.
        pull(notes.fragmentConsultationPtr, -600);
        assertEquals(12, notes.mList.size());
        assertEquals("有隶属关系的，应当回避。", notes.mList.get(10).getNoteContent());
        pull(notes.fragmentConsultationPtr, -600);
        assertEquals("到底了~~", lastToast());

        // Row 10 is a note the server held before the test, on question 5001.
        clickRow(notes.rvNote, 10);
        Intent opened = nextStarted(notes);
        assertEquals(NoteDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5001, opened.getIntExtra("SubjectID", 0));

        // Moving every note to another user leaves this user none, so a downward refresh shows the
        // empty message.
        server.table("notes").forEach(n -> n.getAsJsonObject().addProperty("UserId", 1));
        pull(notes.fragmentConsultationPtr, 600);
        assertEquals(0, notes.rvNote.getAdapter().getItemCount());
        assertEquals("暂无笔记", notes.statusView.messageView.getText().toString());
    }

    @Test
    public void aNoteShowsItsTextPicturesAndQuestion() throws Exception {
        NoteDetailActivity detail = detail(5001);
        assertEquals("有隶属关系的，应当回避。", detail.tvNotes.getText().toString());
        // Note 5001 has two pictures; a picture's click listener is attached later, so the test
        // waits for it before tapping, and the tap then shows a dialog.
        assertEquals(2, detail.recycler.getAdapter().getItemCount());
        layout(detail.recycler);
        View picture = detail.recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fiv);
        waitFor(picture::hasOnClickListeners);
        click(picture);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A single-choice question shows without its tool bar, with its stem and explanation, and
        // marks option 0 as the answer.
        SingleFragment single = (SingleFragment) question(detail);
        assertEquals(View.GONE, single.llTools.getVisibility());
        assertTrue(single.tvQuestionContent.getText().toString().startsWith("根据《建设工程质量管理条例》"));
        assertTrue(single.tvExplain.getText().toString().contains("不得承担该项建设工程的监理业务"));
        assertEquals(Color.WHITE, mark(single.rvOptions, 0));
        assertNotEquals(Color.WHITE, mark(single.rvOptions, 1));

        addNote(5003, "多选");
        addNote(5005, "案例");
        addNote(5101, "其他");
        // 5101 is given type 3 before it is opened, and it still shows the single-choice view.
        server.find("questions", "SbjId", 5101).addProperty("SbjType", 3);
        Class<?>[] views = {MultiselectFragment.class, CaseAnalysisFragment.class, IndefiniteFragment.class, SingleFragment.class};
        int[] sbjIds = {5003, 5005, 5006, 5101};
        for (int i = 0; i < views.length; i++) {
            assertEquals(views[i], question(detail(sbjIds[i])).getClass());
        }
        assertEquals(View.GONE, detail(5006).recycler.getVisibility());
    }

    @Test
    public void theQuestionViewsMarkTheAnswerSwitchToItAndResizeTheMaterial() {
        addNote(5003, "多选");
        MultiselectFragment multi = (MultiselectFragment) question(detail(5003));
        assertEquals(Color.WHITE, mark(multi.rvOptions, 3));
        assertNotEquals(Color.WHITE, mark(multi.rvOptions, 4));
        // A recycled row takes the mark of its new option alone.
        assertNotEquals(Color.WHITE, ((TextView) rebind(multi.rvOptions, 3, 4).findViewById(R.id.tv_choice)).getCurrentTextColor());

        addNote(5004, "案例");
        CaseAnalysisFragment caseView = (CaseAnalysisFragment) question(detail(5004));
        // The case view hides its answers until the answer tab is checked and hides them again on
        // the question tab; this case has two answer parts.
        assertEquals(View.GONE, caseView.rv_case_anwser.getVisibility());
        caseView.rgCase.check(R.id.rb_anwser);
        assertEquals(View.VISIBLE, caseView.rv_case_anwser.getVisibility());
        layout(caseView.rv_case_anwser);
        assertEquals(2, caseView.rv_case_anwser.getAdapter().getItemCount());
        TextView answer = caseView.rv_case_anwser.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_explain_content);
        assertTrue(answer.getText().toString().startsWith("应签发监理通知单"));
        caseView.rgCase.check(R.id.rb_question);
        assertEquals(View.GONE, caseView.rv_case_anwser.getVisibility());

        IndefiniteFragment composite = (IndefiniteFragment) question(detail(5006));
        // The composite question has two sub-questions; in the second, option 3 is marked, and a
        // row rebound from 3 to 2 loses the mark.
        assertEquals(2, composite.llSubQuestions.getChildCount());
        RecyclerView options = composite.llSubQuestions.getChildAt(1).findViewById(R.id.rlv_sub_question_option);
        assertEquals(Color.WHITE, mark(options, 3));
        assertNotEquals(Color.WHITE, mark(options, 2));
        assertNotEquals(Color.WHITE, ((TextView) rebind(options, 3, 2).findViewById(R.id.tv_choice)).getCurrentTextColor());
        assertTrue(composite.tvExplain.getText().toString().contains("监理规划由总监理工程师组织编制"));
        // Laid out first so that moveImage has a real bottom. Dragging it down by 50 and 50 from y
        // 300 adds 100 pixels to the stem's height, and after a new layout the handle sits 100
        // pixels lower.
        layout(composite.getView());
        int bottom = composite.moveImage.getBottom();
        drag(composite.moveImage, 300, 50, 50);
        assertEquals(bottom + 100, composite.svStem.getLayoutParams().height);
        layout(composite.getView());
        assertEquals(bottom + 100, composite.moveImage.getBottom());
    }

    @Test
    public void aNoteIsEditedDeletedAndTheListRefreshed() throws Exception {
        // The list is opened first so the test can check that it drops the deleted note.
        MyNoteListActivity notes = start(MyNoteListActivity.class);
        NoteDetailActivity detail = detail(5001);
        // Edit opens the editor with the question stem and the current note, and the editor loads
        // the note's two pictures before the text is changed.
        click(detail.btn_bianji);
        Intent edit = nextStarted(detail);
        assertEquals("根据《建设工程质量管理条例》，工程监理单位与被监理工程的施工承包单位有隶属关系的，应当（ ）。", edit.getStringExtra("SbjContent"));
        AddNoteActivity addNote = start(AddNoteActivity.class, edit);
        assertEquals("有隶属关系的，应当回避。", addNote.etNote.getText().toString());
        waitFor(() -> addNote.selectList.size() == 2);
        type(addNote.etNote, "改过的笔记");
        // Saving replies RESULT_OK, finishes, and stores the new text with both picture ids.
        click(addNote.title.rightView);
        assertEquals(Activity.RESULT_OK, shadowOf(addNote).getResultCode());
        assertTrue(addNote.isFinishing());
        JsonObject kept = server.find("notes", "SbjId", 5001);
        assertEquals("改过的笔记", kept.get("NoteContent").getAsString());
        assertEquals(2, kept.getAsJsonArray("ImgIds").size());

        // Handing that result back to the detail page makes it show the edited text.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
        idle();
        assertEquals("改过的笔记", detail.tvNotes.getText().toString());

        // Cancelling the delete keeps both notes; confirming removes the note on 5001, shows a
        // toast, finishes the page and leaves one note in the open list.
        click(detail.btn_delete);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(2, server.table("notes").size());
        click(detail.btn_delete);
        confirm();
        assertNull(server.find("notes", "SbjId", 5001));
        assertEquals("删除成功", lastToast());
        assertTrue(detail.isFinishing());
        assertEquals(1, notes.mList.size());

        // While the note is still on its way, a tap on edit waits for it.
        server.stop();
        NoteDetailActivity loading = detail(5001);
        // A drag with no steps is a plain tap at y 10; with the server down the note never
        // arrives, and no editor starts.
        drag(loading.btn_bianji, 10);
        assertNull(nextStarted(loading));
    }

    @Test
    public void aNoteOnAQuestionIsWrittenWithPicturesAndLeavingAsksFirst() throws Exception {
        AddNoteActivity addNote = start(AddNoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                .putExtra("SubjectID", 5002).putExtra("SbjContent", "下列性质中，不属于建设工程监理性质的是（ ）。"));
        // The stem comes from the SbjContent extra, and the 14-character note reads 14/100.
        assertEquals("下列性质中，不属于建设工程监理性质的是（ ）。", addNote.tvSubject.getText().toString());
        type(addNote.etNote, "四性：服务、科学、独立、公平");
        assertEquals("14/100", addNote.tvZishu.getText().toString());
        // The picked picture is a three-byte file in the cache directory.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        layout(addNote.rvImages);
        // Slot 0 is the add button while no picture is chosen; it opens a GET_CONTENT picker, and
        // the picker's result carries the file URI.
        click(addNote.rvImages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv));
        Intent picker = nextStarted(addNote);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(addNote).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(addNote.title.rightView);
        JsonObject kept = server.find("notes", "SbjId", 5002);
        assertEquals("四性：服务、科学、独立、公平", kept.get("NoteContent").getAsString());
        // The saved note points at one stored image whose Data must match the three bytes written
        // above.
        assertEquals("AQID", server.find("noteImages", "Id", kept.getAsJsonArray("ImgIds").get(0).getAsString()).get("Data").getAsString());

        // An editor opened with no extras asks before leaving: back alone leaves it open, and only
        // confirming finishes it.
        AddNoteActivity leaving = start(AddNoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class));
        leaving.onBackPressed();
        idle();
        assertTrue(!leaving.isFinishing());
        confirm();
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void aNoteHoldsAtMost100CharactersAnd4Pictures() throws Exception {
        AddNoteActivity addNote = start(AddNoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class).putExtra("SubjectID", 5002));
        // 101 characters are cut to 100, with a toast.
        type(addNote.etNote, new String(new char[101]).replace('\0', '字'));
        assertEquals("最多输入100字", lastToast());
        assertEquals(100, addNote.etNote.length());
        assertEquals("100/100", addNote.tvZishu.getText().toString());

        Uri picture = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png"));
        // Two picks of three: the first fills slots 0 to 2, and the click at selectList.size()
        // hits the add slot. The second would make 6, but the editor keeps 4, and with four
        // pictures the list shows no add slot.
        for (int picks : new int[]{3, 3}) {
            layout(addNote.rvImages);
            click(addNote.rvImages.findViewHolderForAdapterPosition(addNote.selectList.size()).itemView.findViewById(R.id.fiv));
            Intent picker = nextStarted(addNote);
            // newRawUri gives one item and the loop adds picks - 1 more, so each result carries
            // three URIs.
            ClipData clip = ClipData.newRawUri("", picture);
            for (int i = 1; i < picks; i++) {
                clip.addItem(new ClipData.Item(picture));
            }
            Intent picked = new Intent();
            picked.setClipData(clip);
            shadowOf(addNote).receiveResult(picker, Activity.RESULT_OK, picked);
        }
        assertEquals(4, addNote.selectList.size());
        assertEquals(4, addNote.rvImages.getAdapter().getItemCount());
    }
}
