/*
 * Main-function ids, one abstract check per id and a check for belonging to the group. The first
 * six ids are written as full literal strings and the rest are built from MF_PREFIX.
 * MF_FLASH_SHOPPING_MALL's value text differs from its constant name, so lookups by id text must
 * use the literal value.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 主要功能
 */

public interface SkinMainFunction extends SkinFunction {

    String MF_COMPANY_SERVICE = "mf_company_service";
    String MF_FILM_TICKET = "mf_film_ticket";
    String MF_FLASH_SHOPPING_MALL = "mf_zhiyuanhui_mall";
    String MF_MORE = "mf_more";
    String MF_NOSENSE_PARKING = "mf_nosense_parking";
    String MF_PHONE_RECHARGE = "mf_phone_recharge";
    /**
     * Declared after the six literal ids, which do not use it, and before the ids built from it.
     * All of these are compile-time constants.
     */
    String MF_PREFIX = "mf_";
    String MF_RIDE_DISCOUNT = MF_PREFIX + "ride_discount";
    String MF_TFT_ACCOUNT = MF_PREFIX + "tft_account";
    String MF_TFT_CARD_SERVICE = MF_PREFIX + "tft_card_service";
    String MF_TFT_MALL = MF_PREFIX + "tft_mall";
    String MF_TFT_PLAY = MF_PREFIX + "tft_play";
    String MF_TFT_SPORT = MF_PREFIX + "tft_sport";
    String MF_TFT_SPORTS_HEALTH = MF_PREFIX + "tft_sports_health";
    String MF_TRIP_INFO = MF_PREFIX + "trip_info";

    boolean IS_MF_COMPANY_SERVICE();

    boolean IS_MF_FILM_TICKET();

    boolean IS_MF_FLASH_SHOPPING_MALL();

    boolean IS_MF_MORE();

    boolean IS_MF_NOSENSE_PARKING();

    boolean IS_MF_PHONE_RECHARGE();

    boolean IS_MF_RIDE_DISCOUNT();

    boolean IS_MF_TFT_ACCOUNT();

    boolean IS_MF_TFT_CARD_SERVICE();

    boolean IS_MF_TFT_MALL();

    boolean IS_MF_TFT_PLAY();

    boolean IS_MF_TFT_SPORT();

    boolean IS_MF_TFT_SPORTS_HEALTH();

    boolean IS_MF_TRIP_INFO();

    boolean isBelongMainFunction();

}
