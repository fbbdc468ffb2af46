// Stands in for the AMap search SDK's geocoder. The remote service cannot be had: a point is named
// after the nearest place of the stand-in city (StandInCity) within the query's radius, as
// province + city + district + township + street address. Farther from every place, the address is
// empty.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInCity;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException("no point", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        StandInCity city = StandInCity.get();
        LatLonPoint point = query.getPoint();
        StandInCity.Place place = city.nearest(point.getLatitude(), point.getLongitude(), Math.max(0, query.getRadius()));
        if (place == null) {
            return new RegeocodeAddress("", "", "", "", "", "", "");
        }
        return new RegeocodeAddress(city.formatAddress(place), city.province, city.name, city.citycode,
                place.district, city.districtAdcode(place.district), place.township);
    }

    /** Answers the listener on the main thread. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        RegeocodeResult result = null;
        int code;
        try {
            result = new RegeocodeResult(query, getFromLocation(query));
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        if (target != null) {
            final RegeocodeResult answer = result;
            final int answerCode = code;
            new Handler(Looper.getMainLooper()).post(() -> target.onRegeocodeSearched(answer, answerCode));
        }
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
