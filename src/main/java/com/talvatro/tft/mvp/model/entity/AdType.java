/*
 * Defines the numeric codes for where an advert comes from and for what tapping it does, plus a
 * set of source codes listed as supported. It also declares the query methods an advert object
 * implements over those codes. The two code groups reuse the same numbers (0 to 4), so a value
 * only means something next to the getter it came from.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public interface AdType {
    //广告类型
    int AT_NONE = 0;
    int AT_TFT = 1;
    /**
     * Numbered after the deprecated codes 2 to 4 and after codes 5 and 6, and it is left out of
     * SUPPORT_ADS.
     */
    int AT_ADONE = 7;
    /**
     * @deprecated 已经不再支持该广告源类型
     */
    @Deprecated
    int AT_PINGAN = 2;
    /**
     * @deprecated 已经不再支持该广告源类型
     */
    @Deprecated
    int AT_YDAD = 3;
    /**
     * @deprecated 已经不再支持该广告源类型
     */
    @Deprecated
    int AT_DNAD = 4;
    int AT_FNAD = 5;
    int AT_CSJAD = 6;

    //跳转类型
    int ST_RICH_TEXT = 0;
    int ST_HYPERLINK = 1;
    int ST_NO_ACTION = 2;
    int ST_MINI_PROGRAM = 3; //跳小程序
    int ST_JUMP_DC_CARD_DETAIL = 4; //跳卡详情

    /**
     * Holds codes 0, 1, 5 and 6. AT_ADONE and the deprecated codes are absent, so a membership
     * check on this set rejects them.
     */
    Set<Integer> SUPPORT_ADS = new HashSet<>(Arrays.asList(AdType.AT_NONE, AdType.AT_TFT, AdType.AT_FNAD, AdType.AT_CSJAD));

    int getAdvertType();

    int getSkipType();

    boolean isNone();

    boolean isTftAd();

    boolean isAdoneAd();

    boolean isFnAd();

    boolean isCsjAd();

    boolean isHyperLink();

    boolean isNoAction();

    boolean isRichText();

    boolean isMiniProgram();

    boolean isJumpDcCardDetail();

    boolean isSupport();
}
