/*
 * Covers the launch flow: the agreement dialog on first start, later starts that go straight on,
 * and the login guidance screen with its buttons and agreement links. Preferences set before
 * start() decide where the launcher goes.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.login.AppPreferences;

public class LaunchTest extends AppTest {

    @Test
    public void firstStartAsksForTheAgreementThenGuidesToLogin() {
        LauncherActivity launcher = start(LauncherActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing opens until the agreement is accepted.
        assertNull(nextStarted(launcher));

        // Accepting stores the agreement, initialises UMConfigure, opens the guidance screen and
        // finishes the launcher.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(AppPreferences.isAgreeProtocol());
        assertTrue(UMConfigure.initialized);
        assertEquals(LoginGuidanceActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterStartsGoStraightHome() {
        // Agreed and logged in but with no exam chosen, the launcher goes to the exam chooser.
        // Once an exam is chosen it goes to the main screen.
        AppPreferences.setAgreeProtocol(true);
        AppPreferences.setLogin(true);
        LauncherActivity launcher = start(LauncherActivity.class);
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(ChooseExamActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());

        AppPreferences.setHasChooseExam(true);
        launcher = start(LauncherActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void guidanceLeadsToEachWayInAndItsLinksOpenTheWebPage() {
        LoginGuidanceActivity guidance = start(LoginGuidanceActivity.class);
        click(guidance.findViewById(R.id.btn_password_login));
        assertEquals(LoginActivity.class.getName(), nextStarted(guidance).getComponent().getClassName());
        click(guidance.findViewById(R.id.btn_sms_login));
        assertEquals(SMSLoginActivity.class.getName(), nextStarted(guidance).getComponent().getClassName());
        click(guidance.findViewById(R.id.btn_register));
        Intent register = nextStarted(guidance);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // FromType tells the register screen it was opened for registration.
        assertEquals("Register", register.getStringExtra("FromType"));

        // The agreement text holds two clickable spans, and the second opens a web page through
        // the webview_url extra.
        ClickableSpan[] links = ((Spanned) guidance.tvAgreement.getText()).getSpans(0, 100, ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(guidance.tvAgreement);
        Intent page = nextStarted(guidance);
        assertEquals("https://m.portal.example/bk/yszc.html", page.getStringExtra("webview_url"));

        // The web screen loads the address it was given, and the title's left view finishes it.
        HtmlActivity html = start(HtmlActivity.class, page.setClass(RuntimeEnvironment.getApplication(), HtmlActivity.class));
        assertEquals("https://m.portal.example/bk/yszc.html", shadowOf(html.webView).getLastLoadedUrl());
        html.title.leftView.performClick();
        assertTrue(html.isFinishing());
    }
}
