package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DynamicLayoutService.queryWeather: the home page's weather and life index (WeatherHealthIndex),
 * made from the current weather of the invented city that the AMap stand-in serves
 * (amap/city.json) and today's date.
 */
final class CityWeather {

    private CityWeather() {
    }

    static JsonObject cityWeather() {
        try (InputStream in = CityWeather.class.getClassLoader().getResourceAsStream("amap/city.json")) {
            if (in == null) {
                return null;
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("weather");
        } catch (Exception e) {
            return null;
        }
    }

    static Reply healthIndex(Call call) {
        JsonObject weather = cityWeather();
        if (weather == null) {
            return call.fail(Codes.JSON_FAILURE, Codes.RESULT_FAILURE, "暂无天气信息");
        }
        String state = Call.str(weather, "weather");
        int humidity = Integer.parseInt(Call.str(weather, "humidity"));
        // Wind power "≤3" and the like: the grade is its digits.
        String windGrade = Call.str(weather, "windPower").replaceAll("[^0-9]", "");
        boolean wet = state.contains("雨") || state.contains("雪");
        Date now = new Date();
        JsonObject index = new JsonObject();
        index.addProperty("id", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now));
        index.addProperty("date", new SimpleDateFormat("MM月dd日", Locale.CHINA).format(now));
        index.addProperty("week", new SimpleDateFormat("EEEE", Locale.CHINA).format(now));
        index.addProperty("state", state);
        index.addProperty("humidity", humidity + "%");
        index.addProperty("windGrade", windGrade);
        index.addProperty("airQuality", humidity > 80 ? "良" : "优");
        index.addProperty("fitnessIndex", wet ? "较不宜" : "适宜");
        index.addProperty("fitnessExercise", wet ? "室内运动" : "户外运动");
        index.addProperty("suggest", wet ? "出门记得带伞" : "天气不错，适合出行");
        index.addProperty("lastUpdateTime", now.getTime());
        return call.ok(index);
    }
}
