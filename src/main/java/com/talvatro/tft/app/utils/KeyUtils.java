/*
 * Hands out the network keys as plain strings. Each getter reads its own string resource through
 * the app-wide context on every call, so nothing is cached here.
 */
package com.talvatro.tft.app.utils;

import com.talvatro.tft.R;

/**
 * 网络加解密的密钥，取自资源 res/values/keys.xml
 * SM2 密钥为十六进制（公钥 04||x||y），RSA 公钥为 Base64（X.509）
 */
public final class KeyUtils {

    private KeyUtils() {
    }

    public static String getSmPubKey() {
        return getKey(R.string.key_sm_pub);
    }

    public static String getSmComponentPubKey() {
        return getKey(R.string.key_sm_component_pub);
    }

    public static String getRsaPubKey() {
        return getKey(R.string.key_rsa_pub);
    }

    public static String getSmPrivateKey() {
        return getKey(R.string.key_sm_private);
    }

    public static String getGateWayRsaPubKey() {
        return getKey(R.string.key_gateway_rsa_pub);
    }

    private static String getKey(int resId) {
        // Needs ContextUtils to return a context; a null one throws here.
        return ContextUtils.obtainContext().getString(resId);
    }
}
