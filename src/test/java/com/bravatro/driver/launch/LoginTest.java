/*
 * Covers sign-in against the test server, whose database is read to learn the SMS code that was
 * sent and to check tokens and stored passwords. The SMS test reaches the login screen from the
 * main screen's fourth tab, tries a wrong code and then the sent one, and checks both the token
 * mapping and the Mine tab. The password test resets a password through the forgotten-password and
 * edit screens, then logs in with it after one wrong try. The last two tests check that bad input
 * only raises a toast and reaches no server. Flow.await drives the looper until server answers
 * change the screen.
 */
package com.bravatro.driver.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;


import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.common.SpUtil;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.login.EditPasswordActivity;
import com.bravatro.driver.ui.login.ForgetPasswordActivity;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.view.BottomTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** Jobs 4-6: login by SMS code and by password, forgotten password, setting a password. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    /**
     * Each test uses its own phone number, so codes and users recorded by one test are never read
     * by another.
     */
    private static final String PHONE = "13700000021";

    @Before
    public void fresh() throws Exception {
        Flow.freshStart();
    }

    /**
     * Sets the text directly, with no key events; the view under id must be an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Where a view's top stands in its window. */
    private static int top(Activity a, int id) {
        // getLocationInWindow writes x at index 0 and y at index 1. Only y is returned, so the
        // order checks compare heights even for views in different parents.
        int[] at = new int[2];
        a.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    /**
     * Returns the last code the server recorded for this phone, or null when none was sent, which
     * the assertNull later relies on.
     */
    private static String sentCode(String phone) {
        return stubserver.TestServer.get().db().lastSmsCode(phone);
    }

    @Test
    public void smsLoginFromTheMineTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomTabView) main.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        Activity login = Flow.follow(main);
        assertTrue(login instanceof LoginActivity);

        type(login, R.id.login_code_input_phone_num_et, PHONE);
        login.findViewById(R.id.logtin_code_get_verification_code_tv).performClick();
        // The code request goes out only after this dialog is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick(); // 同意并继续
        assertTrue(Flow.await(() -> sentCode(PHONE) != null));

        // Picks a code that surely differs from the one sent: "111111" if the server sent
        // "000000", otherwise "000000". This way the wrong-code path runs on every run.
        type(login, R.id.login_code_input_verification_code_et, "000000".equals(sentCode(PHONE)) ? "111111" : "000000");
        login.findViewById(R.id.login_code_tv).performClick();
        assertTrue(Flow.await(() -> shown(login, R.id.login_code_error_tv).equals("验证码错误")));
        // A wrong code must show the error text and leave islogin false.
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));

        type(login, R.id.login_code_input_verification_code_et, sentCode(PHONE));
        login.findViewById(R.id.login_code_tv).performClick();
        assertTrue(Flow.await(login::isFinishing));
        assertTrue(SpUtil.getInstance().getBoolean("islogin", false));
        // Authorization holds "bearer " followed by the token. Removing that prefix gives the key
        // into the server's token table, whose value must equal the user's id.
        String token = SpUtil.getInstance().getString("Authorization").substring("bearer ".length());
        Map<String, Object> user = stubserver.TestServer.get().db().users.get(PHONE);
        assertEquals(user.get("id"), stubserver.TestServer.get().db().tokens.get(token));

        // the main screen opens; its Mine tab shows the driver from the server
        Activity main2 = Flow.follow(login);
        ((BottomTabView) main2.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        // Expects the nickname, or the phone number when the nickname is empty; for example, an
        // empty nickname means the tab must show "13700000021".
        String name = String.valueOf(user.get("nickname")).isEmpty() ? PHONE : String.valueOf(user.get("nickname"));
        assertTrue(Flow.await(() -> shown(main2, R.id.new_mine_nickname_tv).equals(name)));
        assertEquals("开通会员享更多权益", shown(main2, R.id.tv_vip_title));
    }

    @Test
    public void forgottenPasswordThenPasswordLogin() throws Exception {
        String phone = "13700000022";
        // forgot password: verify the phone by SMS, then set the new password
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // the phone row, then the code row with its button, then 下一步; one 获取验证码
        assertTrue(top(forget, R.id.forget_pwd_phone_et) < top(forget, R.id.forget_pwd_code_et));
        assertTrue(top(forget, R.id.forget_pwd_code_et) < top(forget, R.id.forget_pwd_code_next_tv));
        assertSame(forget.findViewById(R.id.forget_pwd_code_et).getParent(), forget.findViewById(R.id.forget_pwd_code_get_tv).getParent());
        assertEquals(1, Collections.frequency(Screen.texts(forget), "获取验证码"));
        type(forget, R.id.forget_pwd_phone_et, phone);
        forget.findViewById(R.id.forget_pwd_code_get_tv).performClick();
        assertTrue(Flow.await(() -> sentCode(phone) != null));
        type(forget, R.id.forget_pwd_code_et, sentCode(phone));
        forget.findViewById(R.id.forget_pwd_code_next_tv).performClick();
        assertTrue(Flow.await(forget::isFinishing));

        Activity edit = Flow.follow(forget);
        assertTrue(edit instanceof EditPasswordActivity);
        type(edit, R.id.input_new_pwd, "abc123");
        type(edit, R.id.input_new_pwd_too, "abc123");
        edit.findViewById(R.id.new_pwd_cibfurm).performClick();
        assertTrue(Flow.await(edit::isFinishing));
        // The server must hold a passwd value for this phone after the confirm; its form is not
        // checked.
        assertNotNull(stubserver.TestServer.get().db().users.get(phone).get("passwd"));
        // setting the password ends the session: the login screen opens
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to the password panel and ticks its agreement box before submitting, as each
        // password login in these tests does.
        login.findViewById(R.id.login_pwd).performClick();
        login.findViewById(R.id.login_password_agree_img).performClick();
        type(login, R.id.login_password_input_phone_num_et, phone);
        // A wrong password must show the error text without finishing the screen.
        type(login, R.id.login_password_input_paw_et, "abc999");
        login.findViewById(R.id.login_password_tv).performClick();
        assertTrue(Flow.await(() -> shown(login, R.id.login_password_error_tv).equals("手机号或密码错误")));
        type(login, R.id.login_password_input_paw_et, "abc123");
        login.findViewById(R.id.login_password_tv).performClick();
        assertTrue(Flow.await(login::isFinishing));
        assertTrue(SpUtil.getInstance().getBoolean("islogin", false));
        // phone_origin must hold the number that was typed into the form.
        assertEquals(phone, SpUtil.getInstance().getString("phone_origin"));
    }

    @Test
    public void formsCheckTheirInputBeforeAsking() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_code_agree_img).performClick();
        login.findViewById(R.id.login_code_tv).performClick();
        // The checks run in order. An empty phone gives "请输入手机号". "12345678901" has 11 digits yet
        // is rejected, so more than the length is checked. A valid phone with no code gives
        // "请输入验证码".
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_code_input_phone_num_et, "12345678901");
        login.findViewById(R.id.logtin_code_get_verification_code_tv).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_code_input_phone_num_et, "13700000023");
        login.findViewById(R.id.login_code_tv).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // the phone goes along to the password panel, whose password must be 6-16 letters or digits
        login.findViewById(R.id.login_pwd).performClick();
        // The phone typed in the code panel must be carried over into the password panel's field.
        assertEquals("13700000023", shown(login, R.id.login_password_input_phone_num_et));
        login.findViewById(R.id.login_password_agree_img).performClick();
        // "abc" has 3 characters, under the minimum of 6, so the format toast must fire.
        type(login, R.id.login_password_input_paw_et, "abc");
        login.findViewById(R.id.login_password_tv).performClick();
        assertEquals("请输入6-16位字母、数字的密码", ShadowToast.getTextOfLatestToast());

        Activity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        type(edit, R.id.input_new_pwd, "abc123");
        // Both entries are valid in form and differ only in their last character, so only the
        // mismatch check can fire.
        type(edit, R.id.input_new_pwd_too, "abc124");
        edit.findViewById(R.id.new_pwd_cibfurm).performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        Flow.settle();
        // After settling, no code was sent to this phone and nobody is logged in, so none of the
        // rejected forms reached the server.
        assertNull(sentCode("13700000023"));
        assertFalse(SpUtil.getInstance().getBoolean("islogin", false));
    }

    @Test
    public void newPasswordOfTheWrongFormatShowsTheRule() throws Exception {
        Activity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        // Both entries match but are 3 characters long, so the format rule must apply even when
        // the two agree.
        type(edit, R.id.input_new_pwd, "abc");
        type(edit, R.id.input_new_pwd_too, "abc");
        edit.findViewById(R.id.new_pwd_cibfurm).performClick();
        assertEquals("请输入6-16位字母、数字的密码", ShadowToast.getTextOfLatestToast());
    }
}
