/*
 * Classifies a skin's main-function entry by its function id. One prefix test tells whether the id
 * belongs to the main-function family at all, and every other method compares the id with one
 * SkinMainFunction constant. Each equals call starts from the constant, so a null function id
 * yields false rather than an exception. A null function object itself is not guarded.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.SkinMainFunction;

/**
 * The main function (mf_*) checks of a skin function, read from its function id.
 */
public class MainFunctionChecker {

    /**
     * True only for a non-null id that begins with MF_PREFIX; an id that merely contains the
     * prefix further in does not count.
     */
    public static boolean isBelongMainFunction(SkinMainFunction function) {
        String id = function.getFunctionId();
        return id != null && id.startsWith(SkinMainFunction.MF_PREFIX);
    }

    /**
     * Each exact-match check below is case sensitive and needs the whole id to equal its constant.
     * An id with a suffix or trailing spaces matches none of them, even where isBelongMainFunction
     * still accepts it.
     */
    public static boolean isCompanyService(SkinMainFunction function) {
        return SkinMainFunction.MF_COMPANY_SERVICE.equals(function.getFunctionId());
    }

    public static boolean isFilmTicket(SkinMainFunction function) {
        return SkinMainFunction.MF_FILM_TICKET.equals(function.getFunctionId());
    }

    public static boolean isFlashShoppingMall(SkinMainFunction function) {
        return SkinMainFunction.MF_FLASH_SHOPPING_MALL.equals(function.getFunctionId());
    }

    public static boolean isMore(SkinMainFunction function) {
        return SkinMainFunction.MF_MORE.equals(function.getFunctionId());
    }

    public static boolean isNosenseParking(SkinMainFunction function) {
        return SkinMainFunction.MF_NOSENSE_PARKING.equals(function.getFunctionId());
    }

    public static boolean isPhoneRecharge(SkinMainFunction function) {
        return SkinMainFunction.MF_PHONE_RECHARGE.equals(function.getFunctionId());
    }

    public static boolean isRideDiscount(SkinMainFunction function) {
        return SkinMainFunction.MF_RIDE_DISCOUNT.equals(function.getFunctionId());
    }

    public static boolean isTftAccount(SkinMainFunction function) {
        return SkinMainFunction.MF_TFT_ACCOUNT.equals(function.getFunctionId());
    }

    public static boolean isTftCardService(SkinMainFunction function) {
        return SkinMainFunction.MF_TFT_CARD_SERVICE.equals(function.getFunctionId());
    }

    public static boolean isTftMall(SkinMainFunction function) {
        return SkinMainFunction.MF_TFT_MALL.equals(function.getFunctionId());
    }

    public static boolean isTftPlay(SkinMainFunction function) {
        return SkinMainFunction.MF_TFT_PLAY.equals(function.getFunctionId());
    }

    public static boolean isTftSport(SkinMainFunction function) {
        return SkinMainFunction.MF_TFT_SPORT.equals(function.getFunctionId());
    }

    /**
     * Compares against a different constant field from isTftSport, so a caller that wants either
     * must test both.
     */
    public static boolean isTftSportsHealth(SkinMainFunction function) {
        return SkinMainFunction.MF_TFT_SPORTS_HEALTH.equals(function.getFunctionId());
    }

    public static boolean isTripInfo(SkinMainFunction function) {
        return SkinMainFunction.MF_TRIP_INFO.equals(function.getFunctionId());
    }
}
