package com.bravatro.driver.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.ui.mine.EditPhoneActivity;
import com.bravatro.driver.ui.mine.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.Db;
import stubserver.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 41: change the bound phone with an SMS code; the driver signs in again under the new number. */
@RunWith(AppTestRunner.class)
public class EditPhoneTest {
    private static final String OLD = "13900000041", NEW = "13900000141";

    /** Where a view's top stands in its window. */
    private static int top(Activity a, int id) {
        int[] at = new int[2];
        a.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void newPhoneStoredAfterTheRightCode() throws Exception {
        Session.login(OLD);
        MainActivity main = Steps.mineTab();
        PersonalDataActivity pd = Steps.open(main, R.id.rr_head, PersonalDataActivity.class);
        EditPhoneActivity a = Steps.open(pd, R.id.personal_change_phonenum_tv, EditPhoneActivity.class);
        // 手机号 above its field, then 验证码 above the code field; one 获取验证码
        assertTrue(top(a, R.id.forget_pwd_phone_tv) < top(a, R.id.edit_phone_et));
        assertTrue(top(a, R.id.edit_phone_et) < top(a, R.id.forget_pwd_code_tv));
        assertTrue(top(a, R.id.forget_pwd_code_tv) < top(a, R.id.edit_phone_code_et));
        assertEquals("请输入验证码", ((EditText) a.findViewById(R.id.edit_phone_code_et)).getHint().toString());
        assertEquals(1, Collections.frequency(Screen.texts(a), "获取验证码"));

        ((EditText) a.findViewById(R.id.edit_phone_et)).setText(NEW);
        a.findViewById(R.id.edit_phone_code_get_tv).performClick();
        Db db = TestServer.get().db();
        Steps.until(() -> db.lastSmsCode(NEW) != null);
        Steps.until(() -> "验证码发送成功！请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        String code = db.lastSmsCode(NEW);

        // a wrong code: the server's message in the app's dialog, the phone unchanged
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) a.findViewById(R.id.edit_phone_code_et)).setText(wrong);
        a.findViewById(R.id.edit_phone_next_tv).performClick();
        Steps.until(() -> Steps.texts(a).contains("验证码错误"));
        Steps.tapInDialog("确定");
        assertNotNull(db.users.get(OLD));

        // the code from the server's log: stored, and the app signs out to the login screen
        ((EditText) a.findViewById(R.id.edit_phone_code_et)).setText(code);
        Steps.tapAgain(a.findViewById(R.id.edit_phone_next_tv));
        Steps.until(() -> db.users.containsKey(NEW));
        assertTrue(!db.users.containsKey(OLD));
        Steps.settle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // signed in under the new number, the "我的" tab shows it
        Session.login(NEW);
        MainActivity again = Steps.mineTab();
        Steps.until(() -> Steps.texts(again).contains(NEW));
    }
}
