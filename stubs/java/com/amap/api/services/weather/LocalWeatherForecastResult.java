// Stands in for the AMap search SDK's weather-forecast result; the stand-in city's data has live
// weather only, so a forecast query gets a result without forecast.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {

    private final WeatherSearchQuery query;

    LocalWeatherForecastResult(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getWeatherForecastQuery() {
        return query;
    }
}
