package com.bravatro.driver;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.Looper;

import com.bravatro.driver.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LaunchTest {
    @Test
    public void firstLaunchShowsAgreement() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
    }
}
