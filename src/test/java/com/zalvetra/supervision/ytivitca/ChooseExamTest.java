/*
 * Drives the exam chooser against a started server. It picks a category, tries to confirm with
 * nothing ticked, ticks and unticks exams, then confirms and checks the lists, the toast and the
 * saved preferences at each step. On start, category 1 is highlighted with its four exams.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvetra.supervision.AppTest;

import org.junit.Test;

import app.login.AppPreferences;

public class ChooseExamTest extends AppTest {

    @Test
    public void choosingMovesTheHighlightReplacesTheExamsAndKeepsTheTickedOnes() throws Exception {
        startServer();
        ChooseExamActivity choose = start(ChooseExamActivity.class);
        assertEquals(3, choose.directoryList.size());
        assertEquals(1, choose.selectedDirectoryId);
        assertEquals(4, choose.subDirectoryList.size());

        // Picking the second category shows its two exams, the first with id 21.
        clickRow(choose.rvDirectory, 1);
        assertEquals(2, choose.selectedDirectoryId);
        assertEquals(2, choose.subDirectoryList.size());
        assertEquals(21, choose.subDirectoryList.get(0).getDirectoryID());
        // The first category's own list still holds four, so picking a category swaps the shown
        // list without touching the stored ones.
        assertEquals(4, choose.directoryList.get(0).getSub().size());
        // Back to the first and on again: the list shows each directory's own exams.
        clickRow(choose.rvDirectory, 0);
        assertEquals(4, choose.rvSubDirectory.getAdapter().getItemCount());
        assertEquals(2, choose.directoryList.get(1).getSub().size());
        clickRow(choose.rvDirectory, 1);

        // Confirming with no exam ticked only toasts the prompt and stores nothing.
        choose.title.rightView.performClick();
        assertEquals("请选择考试", lastToast());
        assertFalse(AppPreferences.getHasChooseExam());

        // Row 1 is ticked, then row 0 is ticked and ticked again, which clears it. Only row 1 (id
        // 22) stays ticked.
        clickRow(choose.rvSubDirectory, 1);
        clickRow(choose.rvSubDirectory, 0);
        clickRow(choose.rvSubDirectory, 0);
        assertFalse(choose.subDirectoryList.get(0).isSelecd());
        assertTrue(choose.subDirectoryList.get(1).isSelecd());
        // Confirming saves the ticked exam and its category (22 under 2) and a one-entry list of
        // ticked exams, opens the main screen and finishes.
        choose.title.rightView.performClick();
        assertTrue(AppPreferences.getHasChooseExam());
        assertEquals(22, AppPreferences.getDirectoryId3());
        assertEquals(2, AppPreferences.getDirectoryId2());
        assertEquals("建设工程监理案例分析（交通运输工程）", AppPreferences.getDirectoryName3());
        assertEquals(1, AppPreferences.getDirectoryList3().size());
        assertEquals(MainActivity.class.getName(), nextStarted(choose).getComponent().getClassName());
        assertTrue(choose.isFinishing());
    }
}
