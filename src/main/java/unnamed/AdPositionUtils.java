package unnamed;

import android.text.TextUtils;

import com.talvatro.tft.app.constants.PositionCode;
import com.talvatro.tft.app.constants.Separators;
import com.talvatro.tft.app.constants.StatisticsEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Ad position codes: several positions go to the server as one comma-separated code, and a
 * position maps to the statistics event its ads are reported under.
 */
public class AdPositionUtils {

    public static String getAdPositionCodes(String... positionCodes) {
        return join(Arrays.asList(positionCodes));
    }

    public static String combinePositionCodes(String first, String second) {
        return join(Arrays.asList(first, second));
    }

    public static String joinCodes(List<String> positionCodes) {
        return join(positionCodes);
    }

    public static String join(List<String> positionCodes) {
        return positionCodes == null ? "" : TextUtils.join(Separators.COMMA, positionCodes);
    }

    /**
     * The event of the home, home card, home marketing and mine positions; null for any other.
     */
    public static StatisticsEvent getStatisticsEvent(String positionCode) {
        if (positionCode == null) {
            return null;
        }
        switch (positionCode) {
            case PositionCode.INDEX:
                return StatisticsEvent.HOME_AD_BANNER;
            case PositionCode.NEW_HOME_ADCARDS:
            case PositionCode.HOME_ADCARDS:
                return StatisticsEvent.HOME_AD_CARDS;
            case PositionCode.NEW_HOME_MARKETING:
            case PositionCode.HOME_MARKETING:
                return StatisticsEvent.HOME_MARKETING_CARDS;
            case PositionCode.MINE:
                return StatisticsEvent.MINE_AD_BANNER;
            default:
                return null;
        }
    }
}
