package com.bravatro.driver.profile;

import android.content.Intent;
import android.widget.EditText;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.login.LoginActivity;
import com.bravatro.driver.ui.mine.EditPhoneActivity;
import com.bravatro.driver.ui.mine.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void newPhoneStoredAfterTheRightCode() throws Exception {
        Session.login(OLD);
        MainActivity main = Steps.mineTab();
        PersonalDataActivity pd = Steps.open(main, R.id.rr_head, PersonalDataActivity.class);
        EditPhoneActivity a = Steps.open(pd, R.id.personal_change_phonenum_tv, EditPhoneActivity.class);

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
