/*
 * Plays short order-alert sounds from one static SoundPool shared across the app. initSounds must
 * run before playSound: it creates the pool, queues five raw resources for loading and maps the
 * names callers pass, such as "6_newOrder.m4a", to their sample ids. playSound stops the stream it
 * started last, then plays the requested sound or the new-order fallback, so a new alert cuts off
 * the previous one.
 */
package com.norletor.haowujiayi.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.norletor.haowujiayi.core.util.Logger;
import com.norletor.haowujiayi.seller.R;

import java.util.HashMap;

public class SoundPlayer {

    private static SoundPool soundPool;

    private static HashMap<String, Integer> soundIdsByName = new HashMap<>();

    public static void initSounds(Context context) {
        // SoundPool.Builder exists from API 21; older devices use the constructor. Both branches
        // allow up to 5 streams at once on music output.
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(5)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 8);
        }

        // load() returns the sample id at once but decodes in the background; the listener below
        // logs when each load finishes.
        soundIdsByName.put("3_cancleOrder.m4a", soundPool.load(context, R.raw.co, 1));

        soundIdsByName.put("6_newOrder.m4a", soundPool.load(context, R.raw.no, 1));

        soundIdsByName.put("7_newSelfLiftingOrder.m4a", soundPool.load(context, R.raw.nso, 1));

        soundIdsByName.put("8_untreatedOrder.m4a", soundPool.load(context, R.raw.uo, 1));

        soundIdsByName.put("10_refundOrder.m4a", soundPool.load(context, R.raw.ro, 1));

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                Logger.debug("SoundPoolTools======sampleId:" + sampleId + ",status:" + status);
            }
        });
    }

    /**
     * Stream id from the last play call, kept so the next call can stop it; starts at 0.
     */
    private static int lastStreamId;

    public static void playSound(String soundName) {
        try {
            // If initSounds never ran, soundPool is null and both try blocks only log the
            // resulting exception.
            soundPool.stop(lastStreamId);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        try {
            Integer soundId = soundIdsByName.get(soundName);
            if (soundId == null) {
                soundId = soundIdsByName.get("6_newOrder.m4a"); // 未找到时，固定播放新订单提示音
            }

            // Full volume on both channels, priority 10, loop 0 plays once, rate 1 is normal
            // speed; the returned stream id replaces lastStreamId for the next stop.
            lastStreamId = soundPool.play(soundId, 1, 1, 10, 0, 1);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
