/*
 * Classifies an ad along two separate axes: its source code from getAdvertType and its jump code
 * from getSkipType, each compared with AdType constants. Source checks and jump checks are
 * independent, so an ad can pass one of each together.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.AdType;

/**
 * The source (advertType) and jump (skipType) checks of an ad; only the SUPPORT_ADS sources are
 * supported.
 */
public class AdBannerHelper {

    public static boolean isNone(AdType ad) {
        return ad.getAdvertType() == AdType.AT_NONE;
    }

    public static boolean isTftAd(AdType ad) {
        return ad.getAdvertType() == AdType.AT_TFT;
    }

    public static boolean isAdoneAd(AdType ad) {
        return ad.getAdvertType() == AdType.AT_ADONE;
    }

    public static boolean isFnAd(AdType ad) {
        return ad.getAdvertType() == AdType.AT_FNAD;
    }

    public static boolean isCsjAd(AdType ad) {
        return ad.getAdvertType() == AdType.AT_CSJAD;
    }

    public static boolean isRichText(AdType ad) {
        return ad.getSkipType() == AdType.ST_RICH_TEXT;
    }

    public static boolean isHyperLink(AdType ad) {
        return ad.getSkipType() == AdType.ST_HYPERLINK;
    }

    public static boolean isNoAction(AdType ad) {
        return ad.getSkipType() == AdType.ST_NO_ACTION;
    }

    public static boolean isMiniProgram(AdType ad) {
        return ad.getSkipType() == AdType.ST_MINI_PROGRAM;
    }

    public static boolean isJumpDcCardDetail(AdType ad) {
        return ad.getSkipType() == AdType.ST_JUMP_DC_CARD_DETAIL;
    }

    /**
     * Whether an ad is supported depends on its source alone, looked up in the SUPPORT_ADS
     * collection; the skip type plays no part.
     */
    public static boolean isSupport(AdType ad) {
        return AdType.SUPPORT_ADS.contains(ad.getAdvertType());
    }
}
