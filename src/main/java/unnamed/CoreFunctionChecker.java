/*
 * Classifies a skin function by its function id, with one broad prefix test plus five exact-match
 * tests against SkinCoreFunction constants.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.SkinCoreFunction;

/**
 * The core function (cf_*) checks of a skin function, read from its function id.
 */
public class CoreFunctionChecker {

    /**
     * A null id is not a core function; any id starting with CF_PREFIX is, even one that matches
     * none of the five exact checks.
     */
    public static boolean isBelongCoreFunction(SkinCoreFunction function) {
        String id = function.getFunctionId();
        return id != null && id.startsWith(SkinCoreFunction.CF_PREFIX);
    }

    /**
     * Each exact check puts the constant first, so a null id yields false rather than throwing.
     */
    public static boolean isCfTftEntityCard(SkinCoreFunction function) {
        return SkinCoreFunction.CF_TFT_ENTITY_CARD.equals(function.getFunctionId());
    }

    public static boolean isCfTftPhysicalCard(SkinCoreFunction function) {
        return SkinCoreFunction.CF_TFT_PHYSICAL_CARD.equals(function.getFunctionId());
    }

    public static boolean isCfTftQrcode(SkinCoreFunction function) {
        return SkinCoreFunction.CF_TFT_QRCODE.equals(function.getFunctionId());
    }

    public static boolean isCfTftRecharge(SkinCoreFunction function) {
        return SkinCoreFunction.CF_TFT_RECHARGE.equals(function.getFunctionId());
    }

    public static boolean isCfTftVirtualCard(SkinCoreFunction function) {
        return SkinCoreFunction.CF_TFT_VIRTUAL_CARD.equals(function.getFunctionId());
    }
}
