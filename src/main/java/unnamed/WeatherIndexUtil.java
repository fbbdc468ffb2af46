package unnamed;

import android.text.TextUtils;

import com.talvatro.tft.mvp.model.entity.IWeather;

/**
 * The display texts of the weather health indexes: each value with its label, or "" when the value
 * is missing.
 */
public class WeatherIndexUtil {

    public static String windGradeDesc(IWeather weather) {
        return TextUtils.isEmpty(weather.getWindGrade()) ? "" : "风力" + weather.getWindGrade() + "级";
    }

    public static String airQualityDesc(IWeather weather) {
        return TextUtils.isEmpty(weather.getAirQuality()) ? "" : "空气质量 " + weather.getAirQuality();
    }

    public static String fitnessIndexDesc(IWeather weather) {
        return TextUtils.isEmpty(weather.getFitnessIndex()) ? "" : "运动指数 " + weather.getFitnessIndex();
    }

    public static String fitnessExerciseDesc(IWeather weather) {
        return TextUtils.isEmpty(weather.getFitnessExercise()) ? "" : "运动建议 " + weather.getFitnessExercise();
    }
}
