package com.bravatro.driver.profile;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Session;
import com.bravatro.driver.ui.MainActivity;
import com.bravatro.driver.ui.adapter.CommonGridImageAdapter;
import com.bravatro.driver.ui.mine.PersonalDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 39: personal data from the "我的" tab — avatar and other photos picked, compressed, uploaded, shown again. */
@RunWith(AppTestRunner.class)
public class PersonalDataTest {
    private static final String PHONE = "13900000039";

    private static Map<String, Object> user() {
        return TestServer.get().db().users.get(PHONE);
    }

    private static List<Map<String, Object>> photos() {
        Db db = TestServer.get().db();
        return Db.where(db.userImages, i -> i.get("uid").equals(user().get("id")));
    }

    /** Taps the grid tile at POS (the last one is the add tile). */
    private static void tapTile(PersonalDataActivity a, int pos, int viewId) {
        RecyclerView rv = a.findViewById(R.id.rv_car_image);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(viewId).performClick();
    }

    @Test
    public void avatarAndOtherPhotosAreUploadedAndShownOnReopening() throws Exception {
        Session.login(PHONE);
        Steps.grantPhotoPermissions();
        MainActivity main = Steps.mineTab();
        PersonalDataActivity pd = Steps.open(main, R.id.rr_head, PersonalDataActivity.class);
        assertTrue(Steps.texts(pd).contains(PHONE));

        // avatar: tap, "从相册选择", a picture comes back from the gallery
        pd.findViewById(R.id.personal_head_rl).performClick();
        Steps.tapInDialog("从相册选择");
        Steps.pickFromGallery(pd, Steps.photo("avatar"));
        Steps.until(() -> !String.valueOf(user().get("avatar")).isEmpty());

        // two other photos through the grid's add tile, then the first one deleted
        for (String name : new String[]{"other1", "other2"}) {
            int n = photos().size();
            tapTile(pd, n, R.id.upload_pic_img);
            Steps.tapInDialog("从相册选择");
            Steps.pickFromGallery(pd, Steps.photo(name));
            Steps.until(() -> photos().size() == n + 1);
        }
        Object kept = photos().get(1).get("img");
        tapTile(pd, 0, R.id.iv_delete);
        Steps.until(() -> photos().size() == 1);

        // every picture went to the server compressed (a smaller JPEG than the 900x600 original)
        String avatar = (String) user().get("avatar");
        byte[] stored = TestServer.get().db().uploads.get(avatar.substring(avatar.lastIndexOf('/') + 1));
        assertNotNull(stored);
        assertTrue(stored.length < new java.io.File(Steps.photo("avatar")).length());

        // reopen: the avatar and the one remaining photo come back from the server
        pd.finish();
        PersonalDataActivity again = Steps.open(main, R.id.rr_head, PersonalDataActivity.class);
        RecyclerView rv = again.findViewById(R.id.rv_car_image);
        Steps.until(() -> ((CommonGridImageAdapter) rv.getAdapter()).getData().size() == 1);
        assertEquals(kept, ((CommonGridImageAdapter) rv.getAdapter()).getData().get(0).getImg());
        ImageView head = again.findViewById(R.id.personal_head_img);
        Steps.until(() -> head.getDrawable() != null);
    }
}
