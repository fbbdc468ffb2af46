package com.talvatro.tft.app.utils.assist;

/**
 * Playback contract for assist-mode sounds, implemented by AssistSoundHelper.
 */
public interface IPlayer {

    /**
     * 加载 sounds
     */
    void loadSounds();

    /**
     * 播放指定的 sound
     *
     * @param assistSound {@link AssistSound}
     */
    void play(AssistSound assistSound);

    /**
     * 释放 资源
     */
    void release();

    /**
     * 停止播放
     */
    void stop();
}
