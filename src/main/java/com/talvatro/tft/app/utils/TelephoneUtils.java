package com.talvatro.tft.app.utils;

import android.content.Context;

/**
 * Calls the app's customer service line.
 */
public class TelephoneUtils {

    private TelephoneUtils() {
        throw new AssertionError();
    }

    /**
     * Opens the dialer with the service number filled in.
     */
    public static void callService(Context context) {
        if (context != null) {
            TFTPhoneUtils.callTFTCustomerService(context);
        }
    }
}
