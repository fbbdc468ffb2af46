// Stands in for the AMap search SDK's weather search. The remote service cannot be had: the live
// weather is the stand-in city's (StandInCity) when the query names that city; another city has no
// live weather (null) in a successful answer.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInCity;

import java.util.Map;

public class WeatherSearch {

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    /** Answers the listener on the main thread. */
    public void searchWeatherAsyn() {
        final OnWeatherSearchListener target = listener;
        final WeatherSearchQuery q = query;
        if (target == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (q == null || TextUtils.isEmpty(q.getCity())) {
            main.post(() -> target.onWeatherLiveSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER));
            return;
        }
        if (q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
            final LocalWeatherForecastResult forecast = new LocalWeatherForecastResult(q);
            main.post(() -> target.onWeatherForecastSearched(forecast, AMapException.CODE_AMAP_SUCCESS));
            return;
        }
        StandInCity city = StandInCity.get();
        LocalWeatherLive live = null;
        if (city.matches(q.getCity())) {
            Map<String, String> w = city.weather;
            live = new LocalWeatherLive(city.name, city.adcode, w.get("weather"), w.get("temperature"),
                    w.get("windDirection"), w.get("windPower"), w.get("humidity"), w.get("reportTime"));
        }
        final LocalWeatherLiveResult result = new LocalWeatherLiveResult(q, live);
        main.post(() -> target.onWeatherLiveSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
