// Stands in for the AMap location SDK's client. The location device is not here: the client reports
// the fixed location that the system property "amap.location" gives as "latitude,longitude"
// (GCJ-02, e.g. -Damap.location=28.5020,108.5010), with the address of the nearest place of the
// stand-in city (StandInCity) when it is within 3 km. Without the property every request fails with
// error code 12. Each startLocation reports once, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInCity;

public class AMapLocationClient {

    /** The setting that gives the device's location. */
    public static final String LOCATION_PROPERTY = "amap.location";
    /**
     * In the SDK, error code 12 reports a missing location permission; here it means that
     * amap.location is unset or invalid.
     */
    private static final int ERROR_NO_LOCATION = 12;
    private static final double ADDRESS_RADIUS = 3000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastLocation;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    /**
     * Both privacy calls record nothing in this stub. In the SDK they record the privacy consent,
     * and its client constructor throws when consent was not given; this constructor throws only
     * on a null context.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = locate();
        if (location.getErrorCode() == 0) {
            lastLocation = location;
        }
        main.post(() -> {
            if (!started) {
                return;
            }
            // When onceLocation is false, the client stays started but no further report comes.
            // The SDK would keep reporting every getInterval milliseconds until stopLocation.
            if (option.isOnceLocation()) {
                started = false;
            }
            AMapLocationListener target = listener;
            if (target != null) {
                target.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The last fix of this client, else the set location, else null. */
    public AMapLocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        AMapLocation location = locate();
        return location.getErrorCode() == 0 ? location : null;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(LOCATION_PROPERTY);
        double[] point = parse(setting);
        if (point == null) {
            location.setErrorCode(ERROR_NO_LOCATION);
            location.setErrorInfo("no location");
            location.setLocationDetail((setting == null ? "定位失败，未设置位置" : "定位失败，位置设置无效: " + setting)
                    + "#" + ERROR_NO_LOCATION + "01");
            return location;
        }
        location.setLatitude(point[0]);
        location.setLongitude(point[1]);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            StandInCity city = StandInCity.get();
            StandInCity.Place place = city.nearest(point[0], point[1], ADDRESS_RADIUS);
            if (place != null) {
                location.setCountry(city.country);
                location.setProvince(city.province);
                location.setCity(city.name);
                location.setCityCode(city.citycode);
                location.setDistrict(place.district);
                location.setAdCode(city.districtAdcode(place.district));
                location.setAddress(city.formatAddress(place));
                location.setPoiName(place.title);
                location.setDescription("在" + place.title + "附近");
            }
        }
        return location;
    }

    private static double[] parse(String setting) {
        if (setting == null) {
            return null;
        }
        String[] parts = setting.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return null;
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
