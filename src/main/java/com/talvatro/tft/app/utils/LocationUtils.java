package com.talvatro.tft.app.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location service state.
 */
public class LocationUtils {

    private LocationUtils() {
        throw new AssertionError();
    }

    /**
     * Whether location is on, by GPS or by network (Bluetooth scans need one of them).
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
