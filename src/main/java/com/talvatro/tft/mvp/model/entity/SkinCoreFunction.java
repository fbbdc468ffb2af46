/*
 * Core-function ids, each built from the shared cf_ prefix, together with one abstract check per
 * id and a check for belonging to the group. Implementers supply the matching logic.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 核心功能
 */

public interface SkinCoreFunction extends SkinFunction {

    String CF_PREFIX = "cf_";

    String CF_TFT_ENTITY_CARD = CF_PREFIX + "tft_entity_card";

    String CF_TFT_PHYSICAL_CARD = CF_PREFIX + "tft_physical_card";

    /**
     * 二维码（乘车码）
     */
    String CF_TFT_QRCODE = CF_PREFIX + "tft_qrcode";

    String CF_TFT_RECHARGE = CF_PREFIX + "tft_recharge";

    String CF_TFT_VIRTUAL_CARD = CF_PREFIX + "tft_virtual_card";

    boolean isBelongCoreFunction();

    boolean isCfTftEntityCard();

    boolean isCfTftPhysicalCard();

    boolean isCfTftQrcode();

    boolean isCfTftRecharge();

    boolean isCfTftVirtualCard();

}
