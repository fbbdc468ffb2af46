// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build; init only keeps its settings.
package com.beizi.fusion;

import android.content.Context;

public final class BeiZis {

    /** The code given to listeners when a load finds no ad. */
    public static final int NO_AD_CODE = 3;

    private static String appId;
    private static boolean downloadDirect;

    private BeiZis() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }
}
