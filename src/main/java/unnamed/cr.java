package unnamed;

import com.talvatro.tft.mvp.model.entity.SkinNavigationFunction;

/**
 * The tab checks of a navigation entry, by its function id: a home, b me, c message, d trip,
 * e wealth.
 */
public class cr {

    public static boolean a(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_HOME.equals(item.getFunctionId());
    }

    public static boolean b(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_ME.equals(item.getFunctionId());
    }

    public static boolean c(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_MESSAGE.equals(item.getFunctionId());
    }

    public static boolean d(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_TRIP.equals(item.getFunctionId());
    }

    public static boolean e(SkinNavigationFunction item) {
        return SkinNavigationFunction.ID_WEALTH.equals(item.getFunctionId());
    }
}
