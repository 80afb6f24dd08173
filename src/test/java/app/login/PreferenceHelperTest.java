/*
 * Checks PreferenceHelper and the typed AppPreferences keys built on it, both before init, when
 * writes have no effect and reads give fixed defaults, and after init against the Robolectric
 * application's storage. tearDown clears every key and then releases the helper, so each test
 * starts uninitialised with nothing stored.
 */
package app.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.zalvetra.supervision.bean.result.DirectoryListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @After
    public void tearDown() {
        PreferenceHelper.clearAll();
        PreferenceHelper.release();
    }

    @Test
    public void typedKeysKeepTheirDefaultsBeforeAndAfterInit() {
        // Released first so the calls below run with no backing storage.
        PreferenceHelper.release();
        AppPreferences.setLogin(true);
        assertFalse(AppPreferences.isLogin());
        // Before init getStringSafe gives null while getString gives the empty string; after init
        // getStringSafe gives the empty string too.
        assertNull(PreferenceHelper.getStringSafe("missing"));
        assertEquals("", PreferenceHelper.getString("missing"));
        assertEquals(Integer.valueOf(0), PreferenceHelper.getInt("missing"));
        assertNull(PreferenceHelper.getIntArray("ids"));

        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        assertEquals("", PreferenceHelper.getStringSafe("missing"));
        assertEquals(Integer.valueOf(-1), PreferenceHelper.getIntOrMinusOne("missing"));
        PreferenceHelper.putString("count", "x");
        // A stored value that is not a number reads back from getInt as -1, unlike the 0 for a
        // missing key before init.
        assertEquals(Integer.valueOf(-1), PreferenceHelper.getInt("count"));

        AppPreferences.setLogin(true);
        AppPreferences.setUserTableId("42");
        assertTrue(AppPreferences.isLogin());
        // The user id is stored as the string 42 and read back as an int.
        assertEquals(42, AppPreferences.getUserID());
        assertTrue(AppPreferences.isFirstCollectWord());
        AppPreferences.markFirstCollectWordDone();
        assertFalse(AppPreferences.isFirstCollectWord());
    }

    @Test
    public void intArraysAndListsRoundTrip() {
        PreferenceHelper.init(RuntimeEnvironment.getApplication());
        PreferenceHelper.putIntArray("ids", new int[]{5, 9});
        assertArrayEquals(new int[]{5, 9}, PreferenceHelper.getIntArray("ids"));
        // putIntArray also stores each element under IntValue_ plus key plus index, so element 1
        // of ids is readable on its own.
        assertEquals(Integer.valueOf(9), PreferenceHelper.getInt("IntValue_ids1"));
        // An unknown key gives an empty array after init, where before init it gave null.
        assertEquals(0, PreferenceHelper.getIntArray("none").length);

        List<DirectoryListBean.InfoBean> list = Arrays.asList(new Gson().fromJson(
                "[{\"DirectoryID\":3,\"DirectoryName\":\"A\"},{\"DirectoryID\":4,\"DirectoryName\":\"B\"}]",
                DirectoryListBean.InfoBean[].class));
        AppPreferences.setDirectoryList3(list);
        // The list comes back in order with both fields of each bean intact.
        List<DirectoryListBean.InfoBean> back = AppPreferences.getDirectoryList3();
        assertEquals(2, back.size());
        assertEquals(4, back.get(1).getDirectoryID());
        assertEquals("A", back.get(0).getDirectoryName());
    }
}
