// Stand-in for the Mintegral ad SDK: not part of this build, so there is no buyer id to bid
// with.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public final class BidManager {

    private BidManager() {
    }

    public static String getBuyerUid(Context context) {
        return "";
    }
}
