package com.yd.saas.s2s.sdk.helper;

/**
 * Keeps the layout helper of the S2S ad that was rendered last, so a reward video's click can be
 * handled by it.
 */
public class S2sRequestHelper {

    private static final S2sRequestHelper INSTANCE = new S2sRequestHelper();

    public CommLayoutHelper commLayoutHelper;

    public static S2sRequestHelper getInstance() {
        return INSTANCE;
    }
}
