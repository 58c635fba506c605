/*
 * Drives PersonalDataNewActivity and the record-form, driving-licence and travel-licence screens
 * it opens, as one signed-in driver, and checks that each picture lands in the test server's
 * database. openScreen builds the activity from its intent and waits until the driver's phone is
 * shown. side taps one picture area, chooses an option in the sheet, answers the picker and waits
 * for the server's upload count to grow. The single test walks the three documents in order from
 * one screen, then builds a fresh screen to see the labels change from 上传 to 重新上传.
 */
package com.bravatro.driver.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.mine.DrivingLicenceActivity;
import com.bravatro.driver.ui.mine.PersonalDataNewActivity;
import com.bravatro.driver.ui.mine.RecordFormActivity;
import com.bravatro.driver.ui.mine.TravelLicenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 42: the older personal data screen (nothing in the code opens it: it is registered and opened
 * from its intent) and its three document screens, which upload and store their pictures.
 */
@RunWith(AppTestRunner.class)
public class PersonalDataNewTest {
    /**
     * The login phone, and also the key into the server's users map, so user() reads the record of
     * the driver Session.login signed in.
     */
    private static final String PHONE = "13900000042";

    /**
     * Looked up on every call rather than held in a field, so each poll of a Steps.until condition
     * reads the record as the server holds it then.
     */
    private static Map<String, Object> user() {
        return TestServer.get().db().users.get(PHONE);
    }

    private static PersonalDataNewActivity openScreen() throws InterruptedException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalDataNewActivity.class);
        PersonalDataNewActivity a = Robolectric.buildActivity(PersonalDataNewActivity.class, i).setup().get();
        // The phone appearing shows that the profile has been loaded and bound; the label
        // assertions that follow depend on that data.
        Steps.until(() -> PHONE.contentEquals(((TextView) a.findViewById(R.id.personal_phonenum_tv)).getText()));
        return a;
    }

    /** Taps SIDE of a document screen, chooses HOW in the sheet and answers the picker with a photo. */
    private static void side(Activity a, int side, String how) throws Exception {
        // The upload count before the tap is the baseline, so the wait below ends only once at
        // least one new picture has reached the server.
        int uploads = TestServer.get().db().uploads.size();
        // tapAgain sleeps past the app's double-tap guard first, because the previous side or
        // screen was tapped less than a second earlier.
        Steps.tapAgain(a.findViewById(side));
        Steps.tapInDialog(how);
        // The photo name joins the activity's local class name and the view id, so each side gets
        // its own file with its own seeded pixels.
        Steps.pickFromGallery(a, Steps.photo(a.getLocalClassName() + side));
        Steps.until(() -> TestServer.get().db().uploads.size() > uploads);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void documentScreensStoreTheirPictures() throws Exception {
        Session.login(PHONE);
        Steps.grantPhotoPermissions();
        PersonalDataNewActivity pd = openScreen();
        // Before any upload the record button reads 上传; after reopening, the same id is checked
        // for 重新上传.
        assertEquals("上传", text(pd, R.id.personal_record_upload_tv_btn));

        // Steps.open taps the button and builds the activity it started, and fails if that
        // activity is not RecordFormActivity.
        RecordFormActivity record = Steps.open(pd, R.id.personal_record_upload_tv_btn, RecordFormActivity.class);
        side(record, R.id.add_filing_form_ll, "从相册选择");
        // The wait is on the server's filings record rather than on the screen: its img field is
        // filled once the form has saved the uploaded picture.
        Steps.until(() -> !String.valueOf(((Map<?, ?>) user().get("filings")).get("img")).isEmpty());

        DrivingLicenceActivity driving = Steps.open(pd, R.id.personal_steer_upload_tv_btn, DrivingLicenceActivity.class);
        // The front comes from the album and the back from 拍照; pickFromGallery answers both, so
        // either choice returns through the same result path.
        side(driving, R.id.driving_card_right_side_rl, "从相册选择");
        side(driving, R.id.driving_card_reverse_side_rl, "拍照");
        // Only card_verso is awaited because the back is the side uploaded last.
        Steps.until(() -> !String.valueOf(((Map<?, ?>) user().get("driving_license")).get("card_verso")).isEmpty());

        TravelLicenceActivity travel = Steps.open(pd, R.id.personal_run_upload_tv_btn, TravelLicenceActivity.class);
        side(travel, R.id.travel_card_right_side_rl, "从相册选择");
        side(travel, R.id.travel_card_reverse_side_rl, "从相册选择");
        Steps.until(() -> !String.valueOf(((Map<?, ?>) user().get("vehicle_license")).get("card_verso")).isEmpty());
        // Checks that the front is also stored after the back was saved.
        assertFalse(String.valueOf(((Map<?, ?>) user().get("vehicle_license")).get("card_front")).isEmpty());

        // reopened, the screen shows all three documents as uploaded
        PersonalDataNewActivity again = openScreen();
        // A second, freshly built instance loads the profile again, and each of its three upload
        // buttons must now read 重新上传.
        for (int id : new int[]{R.id.personal_record_upload_tv_btn, R.id.personal_steer_upload_tv_btn, R.id.personal_run_upload_tv_btn})
            assertEquals("重新上传", text(again, id));
        // With the driving licence stored, the view button beside it reads 查看证件信息.
        assertEquals("查看证件信息", text(again, R.id.personal_steer_see_tv_btn));
    }
}
