package com.bravatro.driver.profile;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** The ID card asked for one side at a time, and a licence sent with its front only, are both stored. */
    @Test
    public void idCardSidesOneAtATimeAndLicenceFrontAlone() throws Exception {
        String phone = "13900000139";
        Session.login(phone);
        Steps.grantPhotoPermissions();
        Map<String, Object> u = TestServer.get().db().users.get(phone);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class);
        PersonalDataActivity pd = Robolectric.buildActivity(PersonalDataActivity.class, i).setup().get();
        View certify = pd.findViewById(R.id.tv_certification);
        Steps.until(() -> certify.getVisibility() == View.VISIBLE);

        certify.performClick();
        Steps.tapInDialog("确定"); // "请上传身份证正面照片！"
        Steps.tapInDialog("拍照");
        Steps.shootIdCard(pd, Steps.photo("front"));
        Steps.until(() -> !String.valueOf(u.get("id_front")).isEmpty());
        assertTrue(Steps.texts(pd).contains("请上传身份证国徽照片！"));
        Steps.tapInDialog("确定");
        Steps.tapInDialog("拍照");
        Steps.shootIdCard(pd, Steps.photo("back"));
        Steps.until(() -> certify.getVisibility() == View.GONE);
        assertEquals(1L, ((Number) u.get("authentication")).longValue());
        assertTrue(!String.valueOf(u.get("id_verso")).isEmpty());

        pd.findViewById(R.id.ll_driver_license).performClick();
        Steps.tapInDialog("从相册选择");
        Steps.pickFromGallery(pd, Steps.photo("licence"));
        Steps.until(() -> !String.valueOf(((Map<?, ?>) u.get("driving_license")).get("card_front")).isEmpty());
    }
}
