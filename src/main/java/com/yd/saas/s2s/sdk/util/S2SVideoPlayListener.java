package com.yd.saas.s2s.sdk.util;

/**
 * Playback of an S2S video: started, finished, or failed.
 */
public interface S2SVideoPlayListener {
    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(int errorCode, int errorReason);
}
