package com.misarel.safekb.api;

import com.misarel.safekb.sec.SafeKBCrypter;

/**
 * Settings shared by every secure keyboard: the icon and title of its title bar.
 */
public final class MisarelKBSettings {

    /** Key types of the cipher that SafeKBCrypter.setKey takes. */
    public enum SecType {
        SM2, RSA, WBC
    }

    private static int iconResId;
    private static String title = "";

    private MisarelKBSettings() {
    }

    /**
     * Sets the title bar's icon and title; preload loads the cipher library in the background now,
     * so that the first key press does not wait for it.
     */
    public static void config(int iconResId, String title, boolean preload) {
        MisarelKBSettings.iconResId = iconResId;
        MisarelKBSettings.title = title == null ? "" : title;
        if (preload) {
            SafeKBCrypter.initAsync();
        }
    }

    public static String title() {
        return title;
    }

    public static int iconResId() {
        return iconResId;
    }
}
