/*
 * Maps a weather name to a drawable resource id in one of two icon sets, a default set and a black
 * set. Each lookup tries an exact key in its static map first, then falls back to single-character
 * substring tests. It returns null when the name is empty or nothing matches. Both maps are filled
 * once in the static initializer and only read afterwards.
 */
package com.talvatro.tft.app.constants;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class WeatherIconProvider {

    /**
     * Default icon set keyed by exact weather name. Its keys differ from the black map's: 多云 and
     * 大暴雨 appear only here, and 雾霾 appears only in the black map.
     */
    private static final Map<String, Integer> weatherIconMap = new HashMap<>();

    /**
     * Final with no initializer, so the static block must assign it exactly once before filling
     * it.
     */
    private static final Map<String, Integer> weatherBlackIconMap ;

    static {
        weatherIconMap.put("多云", R.drawable.ic_weather_cloudy);
        weatherIconMap.put("夜-晴", R.drawable.ic_weather_clear_night);
        weatherIconMap.put("夜晚-多云-1", R.drawable.ic_weather_cloudy_night);
        weatherIconMap.put("夜晚-多云", R.drawable.ic_weather_cloudy_night_stars);
        weatherIconMap.put("大暴雨", R.drawable.ic_weather_heavy_rain);
        weatherIconMap.put("少云", R.drawable.ic_weather_few_clouds);
        weatherIconMap.put("强雷阵雨", R.drawable.ic_weather_heavy_thunder_storm);
        weatherIconMap.put("晴", R.drawable.ic_weather_sunny);
        weatherIconMap.put("晴间多云", R.drawable.ic_weather_cloudy_sunny);
        weatherIconMap.put("暴雨", R.drawable.ic_weather_rainstorm);
        weatherIconMap.put("有风", R.drawable.ic_weather_windy);
        weatherIconMap.put("毛毛雨", R.drawable.ic_weather_drizzle);
        weatherIconMap.put("阴", R.drawable.ic_weather_overcast);
        weatherIconMap.put("雨", R.drawable.ic_weather_rain);
        weatherIconMap.put("雪", R.drawable.ic_weather_snowy);
        weatherIconMap.put("雷阵雨", R.drawable.ic_weather_thunder_storm);

        weatherBlackIconMap = new HashMap<>();
        weatherBlackIconMap.put("夜-晴", R.drawable.ic_black_weather_clear_night);
        weatherBlackIconMap.put("夜晚-多云", R.drawable.ic_black_weather_cloudy_night_stars);
        weatherBlackIconMap.put("少云", R.drawable.ic_black_weather_few_clouds);
        weatherBlackIconMap.put("强雷阵雨", R.drawable.ic_black_weather_heavy_thunder_storm);
        weatherBlackIconMap.put("晴", R.drawable.ic_black_weather_sunny);
        weatherBlackIconMap.put("暴雨", R.drawable.ic_black_weather_rainstorm);
        weatherBlackIconMap.put("有风", R.drawable.ic_black_weather_windy);
        weatherBlackIconMap.put("毛毛雨", R.drawable.ic_black_weather_drizzle);
        weatherBlackIconMap.put("阴", R.drawable.ic_black_weather_overcast);
        weatherBlackIconMap.put("雨", R.drawable.ic_black_weather_rain);
        weatherBlackIconMap.put("雪", R.drawable.ic_black_weather_snowy);
        weatherBlackIconMap.put("雷阵雨", R.drawable.ic_black_weather_thunder_storm);
        weatherBlackIconMap.put("雾霾", R.drawable.ic_black_weather_haze);
    }

    /**
     * Returns a boxed id or null, so callers must check for null before unboxing to int.
     */
    public static Integer getBlackIconByWeatherName(String weatherName){
        if(StringUtil.isEmpty(weatherName)){
            return null;
        }
        Integer resId = null;
        if(weatherBlackIconMap.containsKey(weatherName)) {
            resId = weatherBlackIconMap.get(weatherName);
        }
        // The fallback order settles mixed names. 雨夹雪 is not a key and contains 雨, so it gets the
        // rain icon before the 雪 test runs. 大暴雨 is missing from this map, so it also ends here as
        // rain.
        if(resId == null){
            if(weatherName.contains("雨")){
                resId = R.drawable.ic_black_weather_rain;
            }else if(weatherName.contains("雪")){
                resId = R.drawable.ic_black_weather_snowy;
            }else if(weatherName.contains("风")){
                resId = R.drawable.ic_black_weather_windy;
            }else if(weatherName.contains("云")){
                resId = R.drawable.ic_black_weather_few_clouds;
            }

        }
        return resId;
    }


    public static Integer getIconByWeatherName(String weatherName){
        if(StringUtil.isEmpty(weatherName)){
            return null;
        }
        Integer resId = null;
        if(weatherIconMap.containsKey(weatherName)) {
            resId = weatherIconMap.get(weatherName);
        }
        // This lookup has no 云 fallback, so a name that is not a key, such as 多云转晴, returns null
        // here but gets the few-clouds icon from the black lookup.
        if(resId == null){
            if(weatherName.contains("雨")){
                resId = R.drawable.ic_weather_rain;
            }else if(weatherName.contains("雪")){
                resId = R.drawable.ic_weather_snowy;
            }else if(weatherName.contains("风")){
                resId = R.drawable.ic_weather_windy;
            }
        }
        return resId;
    }

}
