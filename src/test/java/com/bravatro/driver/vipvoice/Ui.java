package com.bravatro.driver.vipvoice;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import com.bravatro.driver.Screen;
import com.bravatro.driver.voice.VoiceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Waiting for the app's answers and tapping what a screen shows. */
final class Ui {
    private Ui() {}

    /** Runs the main looper until done holds (at most 5 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("not reached in 5 s");
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static boolean shows(Activity a, String text) {
        return Screen.texts(a).contains(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view that handles clicks on the visible text (the text itself or a parent). */
    static void tap(Activity a, String text) {
        View v = null;
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) v = Screen.find(d.getWindow().getDecorView(), text);
        if (v == null) v = Screen.find(a.getWindow().getDecorView(), text);
        if (v == null) fail("not on screen: " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The host's TTS engine given a Chinese voice: the app's engine, made by AppConfigManger.init after login. */
    static ShadowTextToSpeech tts() {
        TextToSpeech tts = ReflectionHelpers.getStaticField(VoiceUtils.class, "mTts");
        tts.setVoice(new Voice("zh-CN", Locale.CHINA, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of()));
        return shadowOf(tts);
    }

    /** A WeChat package on the device (no WeChat behind it): the SDK then finds the app but not its signature. */
    static void installWeChat() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.mm";
        p.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }
}
