/*
 * Runs the account flows, password login, SMS login, registration and password reset, through
 * their activities against the local server and checks the session left in AppPreferences. Each
 * screen hands on to the next by an intent; follow checks the intent's class and starts that
 * activity with the same intent, so a flow chains screens as the app would. SMS codes are read
 * back from the server's smsCodes map, keyed by phone.
 */
package com.zalvetra.supervision.ytivitca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.zalvetra.supervision.AppTest;
import com.zalvetra.supervision.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.login.AppPreferences;

public class AccountTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private <T extends android.app.Activity> T follow(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), started(intent));
        // The recorded intent is reused, so the next screen gets the extras the previous one sent.
        return start(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    private LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login.etPhone, phone);
        type(login.etPassword, password);
        // Requests are answered at once on the test's thread and click idles the main looper, so
        // the result is in place when login returns.
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void passwordLoginKeepsTheSessionAndChoosesAnExam() {
        LoginActivity login = login("13800000000", "123456");
        assertTrue(AppPreferences.isLogin());
        assertEquals("13800000000", AppPreferences.getUserPhone());
        assertEquals(1001, AppPreferences.getUserID());
        assertEquals("学员0000", AppPreferences.getNickName());
        // An auth key is stored as well as the user's details.
        assertFalse(AppPreferences.getUserAuthKey().isEmpty());
        assertEquals(ChooseExamActivity.class.getName(), started(nextStarted(login)));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = login("13800000000", "654321");
        assertFalse(AppPreferences.isLogin());
        assertEquals("手机号或密码错误", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        // A refused login starts no screen.
        assertEquals(null, nextStarted(login));
    }

    @Test
    public void smsLoginTakesTheRightCodeOnly() {
        SMSLoginActivity sms = start(SMSLoginActivity.class);
        type(sms.etPhone, "13800000000");
        click(sms.findViewById(R.id.btn_get_code));
        CheckSmsCodeActivity check = follow(nextStarted(sms), CheckSmsCodeActivity.class);
        // Next stays disabled until a code is typed.
        assertFalse(check.btnNext.isEnabled());
        String first = server.smsCodes.get("13800000000");

        // Types a code that surely differs from the one sent: 111111 when the sent code is 000000,
        // else 000000.
        type(check.etMsgCode, first.equals("000000") ? "111111" : "000000");
        assertTrue(check.btnNext.isEnabled());
        click(check.btnNext);
        // A wrong code gives a toast and leaves no session.
        assertEquals("验证码错误", lastToast());
        assertFalse(AppPreferences.isLogin());

        click(check.findViewById(R.id.tv_send_again));
        // Sending again replaces the code in smsCodes, so this read gets the one now valid.
        String second = server.smsCodes.get("13800000000");
        type(check.etMsgCode, second);
        click(check.btnNext);
        assertTrue(AppPreferences.isLogin());
        assertEquals(ChooseExamActivity.class.getName(), started(nextStarted(check)));
    }

    /**
     * Shared by registration and reset: FromType picks the flow, while the phone, SMS code and
     * password steps are the same for both.
     */
    private PasswordSettingActivity passwordStep(String fromType, String phone) {
        Intent intent = new Intent().putExtra("FromType", fromType);
        RegisterActivity register = start(RegisterActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        // Register stays disabled until a phone is typed.
        assertFalse(register.btnRegister.isEnabled());
        type(register.etPhone, phone);
        assertTrue(register.btnRegister.isEnabled());
        click(register.btnRegister);
        CheckSmsCodeActivity check = follow(nextStarted(register), CheckSmsCodeActivity.class);
        type(check.etMsgCode, server.smsCodes.get(phone));
        click(check.btnNext);
        return follow(nextStarted(check), PasswordSettingActivity.class);
    }

    @Test
    public void registrationCreatesTheAccountAndChoosesAnExam() {
        PasswordSettingActivity password = passwordStep("Register", "13900000001");
        // The password screen's button label follows FromType, here the registration one.
        assertEquals("完成注册", password.btnNext.getText().toString());
        type(password.etPassword, "abcdef");
        type(password.etPassword2, "abcdef");
        click(password.btnNext);
        assertEquals("注册成功", lastToast());
        assertTrue(AppPreferences.isLogin());
        assertEquals("13900000001", AppPreferences.getUserPhone());
        // The new user is found in the server's users table by the id stored locally, tying the
        // session to the created record.
        assertEquals("13900000001", server.find("users", "UserTableId", AppPreferences.getUserID()).get("phone").getAsString());
        assertEquals(ChooseExamActivity.class.getName(), started(nextStarted(password)));
        // The password screen finishes itself after starting the next.
        assertTrue(password.isFinishing());

        RegisterActivity again = start(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("FromType", "Register"));
        type(again.etPhone, "13900000001");
        click(again.btnRegister);
        // Registering the same phone again is refused in a dialog whose positive button leads to
        // LoginActivity.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("该手机号已注册", shadowOf(dialog).getMessage());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), started(nextStarted(again)));
    }

    @Test
    public void resetChangesThePasswordThenLogsInWithIt() {
        PasswordSettingActivity password = passwordStep("Reset", "13800000000");
        assertEquals("确认修改", password.btnNext.getText().toString());
        type(password.etPassword, "newpass1");
        type(password.etPassword2, "newpass1");
        click(password.btnNext);
        assertEquals("修改成功", lastToast());
        assertEquals(LoginActivity.class.getName(), started(nextStarted(password)));

        // Logging in with the new password starts a screen, so the change took effect on the
        // server.
        assertNotEquals(null, nextStarted(login("13800000000", "newpass1")));
        assertTrue(AppPreferences.isLogin());
    }

    @Test
    public void passwordRulesAreCheckedInOrder() {
        PasswordSettingActivity password = start(PasswordSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PasswordSettingActivity.class).putExtra("FromType", "Register"));
        // Each case is password, confirmation and expected toast, in the order the checks run:
        // empty first, where a single space counts as empty, then confirmation, then length 6 to
        // 16, where 5 and 17 fail, then match.
        String[][] cases = {{" ", "abcdef", "请输入密码"}, {"abcdef", " ", "请再次输入密码"},
                {"abcde", "abcde", "请输入6-16位中英文字符"}, {"abcdefghijklmnopq", "abcdefghijklmnopq", "请输入6-16位中英文字符"},
                {"abcdef", "abcdeg", "两次密码输入不一致"}};
        for (String[] c : cases) {
            type(password.etPassword, c[0]);
            type(password.etPassword2, c[1]);
            // The button stays enabled whatever is typed, so each rule is reported by a toast, not
            // by disabling.
            assertTrue(password.btnNext.isEnabled());
            click(password.btnNext);
            assertEquals(c[2], lastToast());
        }
        // No case logs in.
        assertFalse(AppPreferences.isLogin());
    }
}
