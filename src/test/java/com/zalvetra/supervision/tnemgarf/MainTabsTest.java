/*
 * Exercises MainActivity's three tabs, HomeFragment, FindFragment and MineFragment, against the
 * local server with a logged-in session preset in preferences. setUp stores two exams, 11 and 12,
 * selects 11 and starts the activity, so each test begins on the home tab for exam 11. Tests read
 * fragment fields directly and check navigation by the next intent recorded on main's shadow,
 * which opened() takes off.
 */
package com.zalvetra.supervision.tnemgarf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;
import com.zalvetra.supervision.bean.result.DirectoryListBean;
import com.zalvetra.supervision.ytivitca.ChooseExamActivity;
import com.zalvetra.supervision.ytivitca.FeedBackActivity;
import com.zalvetra.supervision.ytivitca.FreeClassDetailActivity;
import com.zalvetra.supervision.ytivitca.HtmlLeyuActivity;
import com.zalvetra.supervision.ytivitca.LiveClassListActivity;
import com.zalvetra.supervision.ytivitca.MainActivity;
import com.zalvetra.supervision.ytivitca.MyMessageListActivity;
import com.zalvetra.supervision.ytivitca.MyNoteListActivity;
import com.zalvetra.supervision.ytivitca.PersonalActivity;
import com.zalvetra.supervision.ytivitca.SearchActivity;
import com.zalvetra.supervision.ytivitca.SettingActivity;
import com.zalvetra.supervision.ytivitca.ViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.login.AppPreferences;
import app.login.PreferenceHelper;

public class MainTabsTest extends AppTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server starts before the activity so home's first load gets answered.
        startServer();
        AppPreferences.setLogin(true);
        AppPreferences.setUserPhone("13800000000");
        AppPreferences.setNickName("学员0000");
        List<DirectoryListBean.InfoBean> exams = new ArrayList<>();
        for (int id : new int[]{11, 12}) {
            DirectoryListBean.InfoBean exam = new DirectoryListBean.InfoBean();
            exam.DirectoryID = id;
            exam.DirectoryName = "考试" + id;
            exams.add(exam);
        }
        AppPreferences.setDirectoryList3(exams);
        AppPreferences.setDirectoryId3(11);
        AppPreferences.setDirectoryName3("考试11");
        main = start(MainActivity.class);
    }

    private HomeFragment home() {
        // tabs holds home at 0, find at 1 and mine at 2, as the tests below use it.
        return (HomeFragment) main.tabs[0];
    }

    private String opened() {
        // getNextStartedActivity consumes the recorded intent, so each call sees the next screen
        // opened.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTabsSwitch() {
        // Only the tapped tab's fragment is shown; switching to find hides mine again.
        assertFalse(main.tabs[0].isHidden());
        click(main.findViewById(R.id.rb_mine));
        assertTrue(main.tabs[0].isHidden());
        assertFalse(main.tabs[2].isHidden());
        click(main.findViewById(R.id.rb_find));
        assertFalse(main.tabs[1].isHidden());
        assertTrue(main.tabs[2].isHidden());
    }

    @Test
    public void homeShowsTheExamItsFreeClassesAndSwitchesExam() {
        HomeFragment home = home();
        assertEquals("考试11", home.tvExamName.getText().toString());
        // Two free classes load for exam 11; row 1's intent carries class id 102 and that class's
        // name.
        assertEquals(2, home.freeClassList.size());
        clickRow(home.rvFreeClass, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("classid", 0));
        assertEquals("相关法规要点串讲", detail.getStringExtra("classname"));

        click(home.tvExamName);
        assertTrue(home.directoryPopup.isShowing());
        // Three rows for two stored exams: the row after them, index 2, opens ChooseExamActivity
        // for a result, as the end of the test shows.
        assertEquals(3, home.directoryList.size());
        clickRow(home.directoryPopup.getContentView().findViewById(R.id.rv_home_directory), 1);
        assertFalse(home.directoryPopup.isShowing());
        // Choosing row 1 stores exam 12's id, renames the header and reloads the free classes, now
        // one.
        assertEquals(12, AppPreferences.getDirectoryId3());
        assertEquals("考试12", home.tvExamName.getText().toString());
        assertEquals(1, home.freeClassList.size());

        click(home.tvExamName);
        clickRow(home.directoryPopup.getContentView().findViewById(R.id.rv_home_directory), 2);
        org.robolectric.shadows.ShadowActivity.IntentForResult choose = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ChooseExamActivity.class.getName(), choose.intent.getComponent().getClassName());
    }

    @Test
    public void homeEntriesOpenTheirScreensAndTheStatusViewRetries() {
        HomeFragment home = home();
        // The three entries open the same ViewPagerActivity, told apart by type 0, 1 and 2 in
        // entry order.
        int[] ids = {R.id.ll_cuoti, R.id.ll_jilu, R.id.ll_shoucang};
        for (int i = 0; i < ids.length; i++) {
            click(home.getView().findViewById(ids[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("type", -1));
        }
        click(home.getView().findViewById(R.id.ll_biji));
        assertEquals(MyNoteListActivity.class.getName(), opened());
        click(home.getView().findViewById(R.id.ll_search));
        assertEquals(SearchActivity.class.getName(), opened());
        click(home.getView().findViewById(R.id.ll_live));
        assertEquals(LiveClassListActivity.class.getName(), opened());

        AppPreferences.setDirectoryId3(13);
        // Exam 13 is none of the stored ones; the load ends with the status view shown and its
        // empty message.
        HomeFragment.loadData(home);
        assertEquals(View.VISIBLE, home.statusView.getVisibility());
        assertEquals("暂无课程", home.statusView.messageView.getText().toString());
        // With the server stopped the retried load fails; after 20 seconds of Rx time for any
        // retries, the retry button is still shown.
        server.stop();
        AppPreferences.setDirectoryId3(11);
        click(home.statusView.retryButton);
        pass(20);
        assertEquals(View.VISIBLE, home.statusView.retryButton.getVisibility());
    }

    @Test
    public void theOutlineDownloadsAndOpens() throws Exception {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.ll_download));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The download finishes off the main thread, so waitFor polls until a path is saved under
        // outline_ plus the exam id.
        waitFor(() -> PreferenceHelper.getString("outline_11").length() > 0);
        File file = new File(PreferenceHelper.getString("outline_11"));
        assertTrue(file.length() > 0);
        // On success the file is offered through a chooser that wraps a VIEW intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_VIEW, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        server.stop();
        click(home.getView().findViewById(R.id.ll_download));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // With the server down, the latest dialog after confirming is a ProgressDialog, which must
        // close once the download fails.
        android.app.Dialog loading = ShadowAlertDialog.getLatestDialog();
        assertTrue(loading instanceof android.app.ProgressDialog);
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void findAndMineOpenTheirScreensAndMineShowsTheSession() {
        FindFragment find = (FindFragment) main.tabs[1];
        click(find.getView().findViewById(R.id.ll_live));
        assertEquals(LiveClassListActivity.class.getName(), opened());
        click(find.getView().findViewById(R.id.ll_search));
        assertEquals(SearchActivity.class.getName(), opened());

        MineFragment mine = (MineFragment) main.tabs[2];
        // Nickname and phone come from the preferences set in setUp.
        assertEquals("学员0000", mine.tvNickName.getText().toString());
        assertEquals("13800000000", mine.tvPhone.getText().toString());
        // ids and screens are paired by index, so each entry is checked to open its own screen.
        int[] ids = {R.id.ll_personal, R.id.ll_message, R.id.ll_note, R.id.ll_feedback, R.id.ll_setting, R.id.ll_service};
        Class<?>[] screens = {PersonalActivity.class, MyMessageListActivity.class, MyNoteListActivity.class,
                FeedBackActivity.class, SettingActivity.class, HtmlLeyuActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(mine.getView().findViewById(ids[i]));
            assertEquals(screens[i].getName(), opened());
        }
    }
}
