/*
 * Describes each NFC transit card variant: a string show type, an int apply type, and the logo,
 * background and name resources used to draw it. The two find methods turn either code back into a
 * constant, and getIntroduceUrl builds an introduction page link from the show type.
 */
package com.talvatro.tft.app.constants;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.talvatro.tft.R;

public enum NfcCardType {
    TELECOM("tft_telecom_nfc", 2, R.drawable.logo_telecom_nfc,R.drawable.bg_telcom_nfc, R.string.telecom_nfc_card),
    UNICOM("tft_unicom_nfc", 9, R.drawable.logo_unicom_nfc, R.drawable.bg_unicom_nfc,R.string.unicom_nfc_card),
    MOBILE("tft_mobile_nfc", 3, R.drawable.logo_mobile_nfc,R.drawable.bg_mobile_nfc, R.string.mobile_nfc_card),
    XIAOMI("tft_xiaomi_nfc", 6, R.drawable.logo_xiaomi_nfc,R.drawable.bg_xiaomi_nfc, R.string.mipay_tftcard),
    OPPO("tft_oppo_nfc", 7, R.drawable.logo_oppo_nfc,R.drawable.bg_oppo_nfc, R.string.oppopay_tftcard),
    VIVO("tft_vivo_nfc",10,R.drawable.logo_vivo_nfc,R.drawable.bg_vivo_nfc,R.string.vivopay_tftcard),
    HUAWEI("tft_huawei_nfc",1,R.drawable.logo_huawei_nfc,R.drawable.bg_huawei_nfc,R.string.huaweipay_tftcard),
    ;

    public final String showType;
    public final int applyType;
    @DrawableRes
    public final int logoResId;
    @DrawableRes
    public final int bgResId;
    @StringRes
    public final int nameResId;

    NfcCardType(String showType, int applyType, @DrawableRes int logoResId, @DrawableRes int bgResId, @StringRes int nameResId) {
        this.showType = showType;
        this.applyType = applyType;
        this.logoResId = logoResId;
        this.bgResId = bgResId;
        this.nameResId = nameResId;
    }

    /**
     * Linear scan over the constants. The apply types are all distinct, so at most one constant
     * matches, and an unlisted value such as 4 yields null.
     */
    public static NfcCardType findByApplyType(int cardType) {
        for (NfcCardType item : NfcCardType.values()) {
            if (item.applyType == cardType) {
                return item;
            }
        }
        return null;
    }

    /**
     * Compares with item.showType.equals, so a null argument returns null rather than throwing.
     * Matching is exact and case-sensitive.
     */
    public static NfcCardType findByShowType(String showCardType) {
        for (NfcCardType item : NfcCardType.values()) {
            if (item.showType.equals(showCardType)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Appends the show type as the nfcCardCode query value; for example, XIAOMI gives
     * ...?nfcCardCode=tft_xiaomi_nfc.
     */
    public String getIntroduceUrl() {
        return "https://tsm.transit.example/apkp_new//viewModel/getNfcCardIntroduction?nfcCardCode=" + showType;
    }
}
