package com.talvatro.tft.app.utils;

import android.net.Uri;

import java.util.Locale;

/**
 * The mall pages of the app.
 */
public class ShopUtils {

    private ShopUtils() {
        throw new AssertionError();
    }

    /**
     * A page of the Youzan shop, which opens in the Youzan web screen.
     */
    public static boolean isYouzanUrl(String url) {
        if (!StringUtil.isCompleteUrl(url)) {
            return false;
        }
        String host = Uri.parse(url.trim()).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("youzan.com") || host.endsWith(".youzan.com");
    }
}
