package unnamed;

import com.amap.api.location.AMapLocation;
import com.talvatro.tft.app.constants.SupportCity;

/**
 * Whether a location lies in the city of the SMT ride code (重庆): its city name says so, or it is
 * within the city's offset of the city centre.
 */
public class SmtCityChecker {

    public static boolean isInSmtCity(AMapLocation location) {
        if (location == null) {
            return false;
        }
        String city = location.getCity();
        if (city != null && city.startsWith(SupportCity.Chongqing.name)) {
            return true;
        }
        return Math.abs(location.getLatitude() - SupportCity.Chongqing.latitude) <= SupportCity.Chongqing.offset
                && Math.abs(location.getLongitude() - SupportCity.Chongqing.longitude) <= SupportCity.Chongqing.offset;
    }
}
