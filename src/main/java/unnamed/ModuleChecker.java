/*
 * Tests a WhiteList entry's point and module fields against the string constants on WhiteList.
 * Each method makes one equals call starting from the constant, so a null field gives false.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.WhiteList;

/**
 * The point and module checks of a {@link WhiteList} entry, comparing its codes as strings.
 */
public class ModuleChecker {

    /**
     * Point and module are separate fields, so one entry can satisfy a point check and a module
     * check at once.
     */
    public static boolean isPointWeb(WhiteList whiteList) {
        return WhiteList.POINT_WEB.equals(whiteList.getPoint());
    }

    /**
     * A point equal to neither the web nor the app constant makes both point checks false.
     */
    public static boolean isPointApp(WhiteList whiteList) {
        return WhiteList.POINT_APP.equals(whiteList.getPoint());
    }

    public static boolean isModuleHome(WhiteList whiteList) {
        return WhiteList.MODULE_HOME.equals(whiteList.getModule());
    }

    public static boolean isModuleMy(WhiteList whiteList) {
        return WhiteList.MODULE_MY.equals(whiteList.getModule());
    }

    public static boolean isModuleMySetting(WhiteList whiteList) {
        return WhiteList.MODULE_MY_SETTING.equals(whiteList.getModule());
    }

    public static boolean isModuleMainFunction(WhiteList whiteList) {
        return WhiteList.MODULE_MAIN_FUNCTION.equals(whiteList.getModule());
    }

    public static boolean isModuleHidenFeatures(WhiteList whiteList) {
        return WhiteList.MODULE_HIDEN_FEATURES.equals(whiteList.getModule());
    }

    public static boolean isModuleHomeBusTime(WhiteList whiteList) {
        return WhiteList.MODULE_HOME_BUS_TIME.equals(whiteList.getModule());
    }
}
