/*
 * Answers whether the GPS provider is enabled, asking the system location service on each call.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location service state.
 */
public class LocationUtil {

    private LocationUtil() {
        throw new AssertionError();
    }

    /**
     * Whether GPS location is switched on.
     */
    public static boolean isGPSOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off, so the result is false.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
