/*
 * Plays assist-mode voice clips through one SoundPool, which is limited to five streams and tagged
 * as accessibility sonification. Building the helper loads every AssistSound at once. Each play
 * call stops the previous stream before starting the new one. release frees the pool and clears
 * the shared instance, so getInstance builds a fresh helper with a new pool.
 */
package com.talvatro.tft.app.utils.assist;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.talvatro.tft.app.utils.ContextUtils;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 简洁模式声音播放类
 */
public class AssistSoundHelper implements IPlayer {
    public static final String TAG = AssistSoundHelper.class.getSimpleName();

    private static final int MAX_STREAMS = 5;
    private static AssistSoundHelper instance;

    private final SoundPool mSoundPool;
    /**
     * Maps each AssistSound to the sample id that SoundPool.load returned; it is filled in
     * loadSounds.
     */
    private Map<AssistSound, Integer> mSoundsMap;
    /**
     * Stream id from the latest play call, or -1 before any play and after release.
     */
    private int mLastSteamId = -1;
    /**
     * Set by the load-complete listener, which fires once per sample. It reflects the status of
     * the sample that finished loading most recently, where zero means success.
     */
    private boolean isLoaded = false;

    public AssistSoundHelper() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(MAX_STREAMS)
                .build();

        loadSounds();
    }

    public static AssistSoundHelper getInstance() {
        // Lazily created on first use. After release() a new instance is created on the next
        // call.
        if (instance == null) {
            instance = new AssistSoundHelper();
        }
        return instance;
    }

    @Override
    public void loadSounds() {
        Context context = ContextUtils.obtainContext();
        mSoundsMap = new HashMap<>();

        for (AssistSound sound : AssistSound.values()) {
            mSoundsMap.put(sound, mSoundPool.load(context, sound.getSoundRawResId(), 1));
        }

        mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> isLoaded = status == 0);
    }

    @Override
    public void play(AssistSound assistSound) {
        if (assistSound == null || !mSoundsMap.containsKey(assistSound)) {
            LogUtils.logError(TAG, "assistSound or mSoundMap is null");
            return;
        }

        Integer soundId = mSoundsMap.get(assistSound);
        if (soundId == null) {
            LogUtils.logError(TAG, "soundId is null");
            return;
        }

        // Stopping the previous stream first means clips never overlap, even though the pool
        // allows five streams.
        stop();

        // While isLoaded is false the request is dropped without any log, for example when play is
        // called before loading reports success.
        if (isLoaded) {
            // Left and right volume 1, priority 1, no loop, normal rate.
            mLastSteamId = mSoundPool.play(soundId, 1, 1, 1, 0, 1f);
            LogUtils.logDebug(TAG, "play(" + assistSound + ")");
        }
    }

    @Override
    public void release() {
        isLoaded = false;
        mLastSteamId = -1;
        mSoundPool.release();
        // The shared instance is cleared only when it is this object. Releasing a separately
        // constructed helper therefore leaves the shared one in place.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void stop() {
        // Nothing has played since creation or release, so there is no stream to stop.
        if (mLastSteamId == -1) {
            return;
        }
        mSoundPool.stop(mLastSteamId);
        LogUtils.logDebug(TAG, "stop()");
    }
}
