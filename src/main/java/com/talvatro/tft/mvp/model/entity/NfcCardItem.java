/*
 * Maps one NFC card entry from JSON through Gson, renaming the JSON keys to type, slogan and
 * sloganUrl, and offers fixed type codes to compare type against.
 */
package com.talvatro.tft.mvp.model.entity;

import com.talvatro.tft.app.constants.NfcCardType;
import com.google.gson.annotations.SerializedName;

/**
 * 描述： NFC 产品模型
 */

public class NfcCardItem {

    @SerializedName("nfcCardTypeCode")
    public String type;

    @SerializedName("content")
    public String slogan;

    @SerializedName("contentUrl")
    public String sloganUrl;

    /**
     * Marked transient, so Gson and Java serialization both skip it; it is null after parsing
     * until code assigns it.
     */
    public transient NfcCardType matchedCardType;

    public static final String TYPE_HUAWEI = "tft_huawei_nfc";
    public static final String TYPE_XIAOMI = "tft_xiaomi_nfc";
    public static final String TYPE_OPPO = "tft_oppo_nfc";
    public static final String TYPE_VIVO = "tft_vivo_nfc";
    public static final String TYPE_MOBILE = "tft_mobile_nfc";
    public static final String TYPE_TELECOM = "tft_telecom_nfc";
    public static final String TYPE_UNICOM = "tft_unicom_nfc";

    public NfcCardItem() {
    }

    public NfcCardItem(String type, String slogan, String sloganUrl) {
        this.type = type;
        this.slogan = slogan;
        this.sloganUrl = sloganUrl;
    }
}
