/*
 * Speaks text through one shared TextToSpeech engine, which init creates and the two play methods
 * then use. Each play call hands its work to a single background thread, which checks that the
 * engine exists and has a voice, then posts the speak call to the main thread. The queued variant
 * adds to what is already being spoken, while the switch variant first discards current and
 * pending speech. init must run before any play call; until the engine finishes initialising and
 * reports a voice, requests are logged and dropped.
 */
package com.bravatro.driver.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * @desc: 语音播放工具
 */

public class VoiceUtils {


    /**
     * A single worker thread runs the availability checks one at a time in submission order, so
     * speak calls reach the main thread in that same order.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    private static TextToSpeech mTts;


    public static void init(Context context) {
        // The constructor returns at once and the listener fires later, so the language is set
        // only after the engine reports success, while the pitch and rate below are applied
        // straight away.
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // 检查TTS初始化是否成功
                if (status == TextToSpeech.SUCCESS) {
                    try {
                        // 设置语言
                        int langResult = mTts.setLanguage(Locale.CHINA);
                        // Missing or unsupported language data is only logged; the engine is kept
                        // and may still speak with whatever voice it has.
                        if (langResult == TextToSpeech.LANG_MISSING_DATA ||
                                langResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TextToSpeechUtils", "语言数据丢失或不支持");
                        }
                    } catch (Exception e) {
                        Log.e("TextToSpeechUtils", "TextToSpeech初始化异常", e);
                    }
                }
            }
        });
        // 设置语调
        mTts.setPitch(1.0f);
        // 设置语速
        mTts.setSpeechRate(1.05f);
    }


    //排队播放，不打断当前播报
    public static void playTtsVoice(final String text) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TextToSpeech tts = mTts;
                // getVoice is null while the engine is still initialising or has no usable voice,
                // so requests made that early are dropped rather than held for later.
                if (tts != null && tts.getVoice() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 主线程中执行语音播报
                            mTts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
                        }
                    });
                } else {
                    Log.e("VoiceUtils", "TextToSpeech 未初始化或语言不支持");
                }
            }
        });
    }


    //打断当前播报后立即播放
    public static void playSwitchTtsVoice(final String text) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                TextToSpeech tts = mTts;
                if (tts != null && tts.getVoice() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 主线程中执行语音播报
                            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                    });
                } else {
                    Log.e("VoiceUtils", "TextToSpeech 未初始化或语言不支持");
                }
            }
        });
    }

}
