/*
 * Identifies which navigation tab a skin entry stands for by comparing its function id with the
 * ID_ constants on SkinNavigationFunction. A null id matches none of them.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.SkinNavigationFunction;

/**
 * The tab checks of a navigation entry, by its function id.
 */
public class SkinNavigationFunctionChecker {

    /**
     * Exact, case-sensitive comparison, so an id matching no constant makes all five checks false.
     */
    public static boolean isHome(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_HOME.equals(item.getFunctionId());
    }

    public static boolean isMe(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_ME.equals(item.getFunctionId());
    }

    public static boolean isMessage(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_MESSAGE.equals(item.getFunctionId());
    }

    public static boolean isTrip(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_TRIP.equals(item.getFunctionId());
    }

    public static boolean isWealth(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_WEALTH.equals(item.getFunctionId());
    }
}
