/*
 * Drives the feedback screen as a signed-in driver through two refusals, first an empty text and
 * then a missing type, before it picks a type, attaches a gallery picture and submits. The picture
 * comes back through a faked activity result that carries the path of a real 8×8 PNG written into
 * the cache. The test then checks that the test server holds exactly one feedback row with this
 * text, and that the row's picture names an uploaded file.
 */
package com.bravatro.driver.hall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.bravatro.driver.AppTestRunner;
import com.bravatro.driver.R;
import com.bravatro.driver.Screen;
import com.bravatro.driver.ui.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.TestServer;

/** Job 54: general feedback with a type, a text and one picture. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough to show every type
public class FeedbackTest {
    @Test
    public void emptyTextIsRefusedThenFeedbackWithPictureIsStored() throws Exception {
        Hall.login("13900005401");
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The feedback types arrive from the server, so the test waits until they are on screen
        // before tapping anything.
        Hall.until(() -> Screen.texts(f.getWindow().getDecorView()).contains("程序错误"));
        // No picture is attached yet, so the delete overlay stays hidden.
        assertEquals(View.GONE, f.findViewById(R.id.delete_img_rl).getVisibility());
        f.findViewById(R.id.submit_feedback_tv_btn).performClick();
        Hall.settle();
        // Text is checked before type: with both missing, only the text toast shows.
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) f.findViewById(R.id.feedback_tv)).setText("HALL54 列表偶尔不刷新");
        f.findViewById(R.id.submit_feedback_tv_btn).performClick();
        Hall.settle();
        assertEquals("请选择反馈类型！", ShadowToast.getTextOfLatestToast());
        Hall.click(f.getWindow().getDecorView(), "程序错误");
        // a picture from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        f.findViewById(R.id.add_pic_rl).performClick();
        Hall.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // Pops the gallery intent the app started, because receiveResult needs it to route the
        // reply to the matching request.
        Intent pick = shadowOf(f).getNextStartedActivity();
        File png = new File(f.getCacheDir(), "hall54.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real, decodable image file, so the returned path points at something the app can
            // load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // putStringArrayListExtra takes an ArrayList, so the immutable List.of is copied into one.
        ArrayList<String> paths = new ArrayList<>(List.of(png.getAbsolutePath()));
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(View.VISIBLE, f.findViewById(R.id.delete_img_rl).getVisibility());

        f.findViewById(R.id.submit_feedback_tv_btn).performClick();
        // Finishing is taken as the sign that the upload and the submit have completed.
        Hall.until(f::isFinishing);
        // Matching on this test's unique text keeps feedback rows left by other tests out of the
        // count.
        List<Map<String, Object>> mine = Db.where(TestServer.get().db().feedback, x -> "HALL54 列表偶尔不刷新".equals(x.get("content")));
        assertEquals(1, mine.size());
        assertEquals("12", mine.get(0).get("type_id"));
        String img = (String) mine.get(0).get("img");
        // Only the part after the last slash must be a key of the uploads table. For example,
        // a/b/c.png gives c.png, and a value without a slash is kept whole because lastIndexOf
        // returns -1. A failure message shows the stored value.
        assertTrue(img, TestServer.get().db().uploads.containsKey(img.substring(img.lastIndexOf('/') + 1)));
    }
}
