/*
 * Checks one audio stream's volume a single time and, if it is below a percentage threshold,
 * speaks a low-volume warning through VoiceUtils. openListenOrder announces that order listening
 * is on, then runs the default check on the UI thread after a 1.5 second delay; closeListenOrder
 * only makes its announcement and does not check the volume.
 */
package com.bravatro.driver.voice;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * 一次性音量检查工具类（音量 < 阈值时语音提醒）
 */
public class VolumeCheckUtil {

    // 默认检查的音频流类型：MEDIA（多媒体音量）
    private static final int DEFAULT_STREAM_TYPE = AudioManager.STREAM_MUSIC;
    // 默认音量阈值：40%（可自定义）
    private static final float DEFAULT_THRESHOLD_PERCENT = 40;

    /**
     * 一次性检查音量（自定义参数版本）
     *
     * @param context          上下文（Activity/Application 均可）
     * @param streamType       音频流类型（AudioManager.STREAM_XXX）
     * @param thresholdPercent 音量阈值（如 50 表示 50%）
     */
    public static void checkVolumeOnce(Context context, int streamType, float thresholdPercent) {
        // 1. 获取音频管理器
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return; // 音频管理器异常，静默退出
        }

        // 2. 核心：仅读取一次当前音量和最大音量
        int currentVolume = audioManager.getStreamVolume(streamType);
        int maxVolume = audioManager.getStreamMaxVolume(streamType);

        // With a zero maximum, the float division below would give infinity or NaN instead of a
        // usable percentage.
        if (maxVolume == 0) {
            return; // 无效的最大音量，静默退出
        }

        // 3. 计算当前音量百分比，判断是否低于阈值
        float currentPercent = (float) currentVolume / maxVolume * 100;
        if (currentPercent < thresholdPercent) {
            // 4. 音量低于阈值 → 语音提醒
            showDefaultToast();
        }
        // 音量达标 → 不提醒，仅安静结束检查

    }

    /**
     * 快捷检查（使用默认参数：MEDIA 流、40% 阈值）
     */
    public static void quickCheck(Context context) {
        checkVolumeOnce(context, DEFAULT_STREAM_TYPE, DEFAULT_THRESHOLD_PERCENT);
    }


    /**
     * 播报音量过低提示
     */
    private static void showDefaultToast() {
        VoiceUtils.playSwitchTtsVoice("当前音量过低");
    }


    /**
     * 快捷检查音量（延迟1.5秒后，避免声音播放被截断）
     */
    private static void quickCheckVoice(Context context) {
        // The warning speaks in interrupting mode, so without this delay it would cut off the
        // announcement that was just started.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                quickCheck(context);
            }
        }, 1500);
    }

    /**
     * 已开启听单
     */
    public static void openListenOrder(Context context) {
        VoiceUtils.playSwitchTtsVoice("已开启听单");

        quickCheckVoice(context);
    }


    /**
     * 已关闭听单
     */
    public static void closeListenOrder() {
        VoiceUtils.playSwitchTtsVoice("已关闭听单，可能会错过好货推送");
    }

}
