/*
 * Robolectric tests for real-name certification against the test server. The main test uploads the
 * ID card front through the camera and the back from the gallery, then runs a face check that
 * fails. Two more tests cover the daily try limit and redoing the check after a rejected review.
 * State is read straight from the server's user record and its faceAttempts list. Each test uses
 * its own phone number, so the records of one test are not seen by another.
 */
package com.bravatro.driver.profile;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.mine.IdentificationCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 40: real-name certification — ID card photos, then the face check, which this device can't pass. */
@RunWith(AppTestRunner.class)
public class IdentificationCardTest {
    private static final String PHONE = "13900000040";

    private static Map<String, Object> user() {
        // Returns the server's live user map, so each call sees the latest values the app has
        // written.
        return TestServer.get().db().users.get(PHONE);
    }

    @Test
    public void idPhotosThenFaceCheckEndsInTheRetryDialog() throws Exception {
        Session.login(PHONE);
        // Photo permissions are granted before the camera or gallery is opened.
        Steps.grantPhotoPermissions();
        MainActivity main = Steps.mineTab();
        IdentificationCardActivity a = Steps.open(main, R.id.new_mine_data_real_people, IdentificationCardActivity.class);
        Steps.tapInDialog("同意"); // consent to collecting the ID card
        a.findViewById(R.id.tv_next).performClick(); // no ID photos yet: the face check can't start
        // Without both ID photos the face check does not start and this toast shows instead.
        assertEquals("请完善身份证信息！", ShadowToast.getTextOfLatestToast());

        // front through the ID-card camera, back from the gallery
        a.findViewById(R.id.id_card_right_side_rl).performClick();
        Steps.tapInDialog("拍照");
        // The upload count is taken before the shot so the wait below can see the new upload
        // arrive.
        int uploads = TestServer.get().db().uploads.size();
        Steps.shootIdCard(a, Steps.photo("id_front"));
        Steps.until(() -> TestServer.get().db().uploads.size() > uploads);
        a.findViewById(R.id.id_card_reverse_side_rl).performClick();
        Steps.tapInDialog("从相册选择");
        Steps.pickFromGallery(a, Steps.photo("id_back"));
        // Authentication reaching 1 marks both photos as saved; it is compared through Number
        // because the stored type may be Integer or Long.
        Steps.until(() -> Long.valueOf(1).equals(((Number) user().get("authentication")).longValue()));

        // the face check: the stand-in SDK answers "not verified", the app offers a retry
        Steps.tapAgain(a.findViewById(R.id.tv_next));
        // The face check's outcome is read from the server records below.
        Db db = TestServer.get().db();
        Steps.until(() -> Steps.texts(a).contains("实人认证失败"));
        assertTrue(Steps.texts(a), Steps.texts(a).contains("重新认证"));
        // Only the attempts whose uid matches this user's id are counted.
        List<Map<String, Object>> tries = Db.where(db.faceAttempts, t -> t.get("uid").equals(user().get("id")));
        assertEquals(1, tries.size());
        // The attempt is recorded with the server's result value for a failed check.
        assertEquals("1001", tries.get(0).get("result"));
        // A failed face check leaves authentication at 1.
        assertEquals(1L, ((Number) user().get("authentication")).longValue());
    }

    @Test
    public void dailyLimitShowsOnlyTheLimitMessage() throws Exception {
        String phone = "13900000140";
        String auth = Session.login(phone);
        // Posting the photos directly lets the screen open with the ID step already done.
        Session.post("driver/set_authentication", "{\"card_front\":\"front.jpg\",\"card_verso\":\"back.jpg\"}", auth);
        // Three init calls use up the day's tries, so the one the screen makes next is refused.
        for (int i = 0; i < 3; i++) Session.post("driver/init_real_authentication", "{}", auth); // today's tries used up
        MainActivity main = Steps.mineTab();
        IdentificationCardActivity a = Steps.open(main, R.id.new_mine_data_real_people, IdentificationCardActivity.class);
        Steps.tapAgain(a.findViewById(R.id.tv_next));
        Steps.until(() -> Steps.texts(a).contains("今日认证次数已到上线请24小时后再试"));
        // Settling and checking again shows the limit message stays alone and no failure dialog
        // replaces it.
        Steps.settle();
        assertTrue(Steps.texts(a), Steps.texts(a).contains("今日认证次数已到上线请24小时后再试"));
        assertFalse(Steps.texts(a), Steps.texts(a).contains("实人认证失败"));
    }

    @Test
    public void rejectedReviewCanRedoTheFaceCheck() throws Exception {
        String phone = "13900000240";
        Session.login(phone);
        Map<String, Object> u = TestServer.get().db().users.get(phone);
        u.put("authentication", 2); // face check passed, then the review turned it down
        u.put("audit", 2);
        IdentificationCardActivity a = Robolectric.buildActivity(IdentificationCardActivity.class).setup().get();
        Steps.until(() -> Steps.texts(a).contains("审核失败"));
        Steps.tapAgain(a.findViewById(R.id.tv_next)); // 下一步 is shown again to redo the check
        Steps.until(() -> Steps.texts(a).contains("实人认证失败"));
        // Exactly one face attempt was recorded for the redone check.
        assertEquals(1, Db.where(TestServer.get().db().faceAttempts, t -> t.get("uid").equals(u.get("id"))).size());
    }
}
