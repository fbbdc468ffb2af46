package unnamed;

public class WeatherIndexUtil {
}
