/*
 * Chooses the web page URL to open for a home-screen main-function entry, using the URL set that
 * matches the running build environment. getActionUrlBySkinMainFunction tests the entry's flags
 * and then calls getConfig. getConfig asks TFTUtils whether this is the product or the development
 * environment, then builds a fresh instance from the Prod, Dev or Test constant group. Instances
 * only hold four URLs for a single lookup, and nothing is cached between calls.
 */
package com.talvatro.tft.app.constants;

import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.SkinMainFunction;

public class MainFunctionActionConfig {

    /**
     * Private, so instances come only from the three static factories below, each passing its
     * group's four URLs in the same order.
     */
    private MainFunctionActionConfig(String mfTfSportUrl,
                                     String mfRideDiscountUrl,
                                     String mfFlashShoppingMallUrl,
                                     String mfFilmTicketUrl) {
        this.mfTfSportUrl = mfTfSportUrl;
        this.mfRideDiscountUrl = mfRideDiscountUrl;
        this.mfFlashShoppingMallUrl = mfFlashShoppingMallUrl;
        this.mfFilmTicketUrl = mfFilmTicketUrl;
    }

    /**
     * Returns "" both for a null entry and for an entry whose flags match none of the four
     * functions. Callers therefore always get a non-null string but must treat an empty one as no
     * action.
     */
    public static String getActionUrlBySkinMainFunction(SkinMainFunction skinMainFunction) {
        if (skinMainFunction == null) {
            return "";
        }
        // Flags are tested in this order and the first true one wins, so an entry with both the
        // sport and film-ticket flags set gets the sport URL.
        if (skinMainFunction.IS_MF_TFT_SPORT()) {
            return getConfig().mfTfSportUrl;
        } else if (skinMainFunction.IS_MF_RIDE_DISCOUNT()) {
            return getConfig().mfRideDiscountUrl;
        } else if (skinMainFunction.IS_MF_FLASH_SHOPPING_MALL()) {
            return getConfig().mfFlashShoppingMallUrl;
        } else if (skinMainFunction.IS_MF_FILM_TICKET()) {
            return getConfig().mfFilmTicketUrl;
        }
        return "";
    }

    /* Market Config */

    public String mfTfSportUrl;
    public String mfRideDiscountUrl;
    public String mfFlashShoppingMallUrl;
    public String mfFilmTicketUrl;

    public interface Prod {
        /* TFT Sport Config */
        String MF_TF_SPORT_URL = "https://sport.transit.example/tftsport-prod/match-h5/index.html#/";

        /* Home Function Map */
        String MF_RIDE_DISCOUNT_URL = "https://activity.transit.example/travelGiftH5/index.html?tftDefaultTitleBarMode=none#/home";
        String MF_FLASH_SHOPPING_MALL_URL = "https://mall2.shop.example/mall-client/newhome/?plat=tft";
        String MF_FILM_TICKET_URL = "https://activity.transit.example/ticketSysm/#/tickets";
    }

    public interface Test {
        /* TFT Sport Config */
        String MF_TF_SPORT_URL = "https://test.transit.example:18443/yunPlatformH5/#/";

        /* Home Function Map */
        String MF_RIDE_DISCOUNT_URL = "https://test.transit.example:18443/travelGiftH5/index.html?tftDefaultTitleBarMode=none#/home";
        String MF_FLASH_SHOPPING_MALL_URL = "https://malltest.shop.example/mall-client/newhome/?plat=tft";
        String MF_FILM_TICKET_URL = "https://test.transit.example:18443/ticketSysm/index.html#/tickets";
    }

    /**
     * Dev matches Test except for the shopping mall URL, which points at a different host.
     */
    public interface Dev {
        /* TFT Sport Config */
        String MF_TF_SPORT_URL = "https://test.transit.example:18443/yunPlatformH5/#/";

        /* Home Function Map */
        String MF_RIDE_DISCOUNT_URL = "https://test.transit.example:18443/travelGiftH5/index.html?tftDefaultTitleBarMode=none#/home";
        String MF_FLASH_SHOPPING_MALL_URL = "http://malltest2.shop.example/mall-client/newhome/?plat=tft";
        String MF_FILM_TICKET_URL = "https://test.transit.example:18443/ticketSysm/index.html#/tickets";
    }

    /* Dynamic Get Config */

    private static MainFunctionActionConfig getConfig() {
        // Product is checked before development. Any other environment, including one reported as
        // neither, falls through to the Test URLs.
        if (TFTUtils.isProductEnvironment()) {
            return getProdConfig();
        } else if (TFTUtils.isDevelopEnvironment()) {
            return getDevConfig();
        }
        return getTestConfig();
    }

    private static MainFunctionActionConfig getDevConfig() {
        return new MainFunctionActionConfig(Dev.MF_TF_SPORT_URL,
                Dev.MF_RIDE_DISCOUNT_URL,
                Dev.MF_FLASH_SHOPPING_MALL_URL,
                Dev.MF_FILM_TICKET_URL);
    }

    private static MainFunctionActionConfig getProdConfig() {
        return new MainFunctionActionConfig(Prod.MF_TF_SPORT_URL,
                Prod.MF_RIDE_DISCOUNT_URL,
                Prod.MF_FLASH_SHOPPING_MALL_URL,
                Prod.MF_FILM_TICKET_URL);
    }

    private static MainFunctionActionConfig getTestConfig() {
        return new MainFunctionActionConfig(Test.MF_TF_SPORT_URL,
                Test.MF_RIDE_DISCOUNT_URL,
                Test.MF_FLASH_SHOPPING_MALL_URL,
                Test.MF_FILM_TICKET_URL);
    }
}
