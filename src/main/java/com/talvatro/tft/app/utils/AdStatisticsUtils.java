/*
 * Reports ad banner lifecycle and interaction events to analytics. The csjad and adone methods
 * each send one fixed event id plus a short stage key (request, request success or failure, render
 * success or failure) with the banner's ad id through StatisticsUtils.onEvent. saveShow and
 * saveClick drop calls with a null context, null banner or empty ad id, then look up a
 * StatisticsEvent from the banner's position code; when one exists the exposure or click goes
 * through StatisticsUtils, otherwise a per-ad MobclickAgent event named from a pattern is sent.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;

import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import unnamed.AdPositionUtils;

/**
 * Banner统计工具类
 */
public class AdStatisticsUtils {

    /**
     * Event ids grouping the stage reports of the two ad sources; every stage method pairs one of
     * these with one KEY_ constant below.
     */
    public static final String EVENT_ID_CSJAD = "CSJAD";
    public static final String EVENT_ID_ADONE = "ADONE";

    public static final String KEY_REQUEST = "R";
    public static final String KEY_REQUEST_SUCCESS = "S";
    public static final String KEY_REQUEST_FAILED = "F";
    public static final String KEY_RENDER_SUCCESS = "RS";
    public static final String KEY_RENDER_FAILED = "RF";

    /**
     * Fallback event-name patterns used only when no StatisticsEvent matches the banner's
     * position; e.g. ad id "A12" gives "bannerShowTotal_A12" or "bannerClickTotal_A12".
     */
    private static final String PATTERN_SHOW_PREFIX = "bannerShowTotal_%s";
    private static final String PATTERN_CLICK_PREFIX = "bannerClickTotal_%s";

    private AdStatisticsUtils() {
    }

    public static void csjadRequest(Context context, AdBanner banner) {
        // The stage methods read banner directly without the null checks saveShow and saveClick
        // make, so callers must pass a non-null banner.
        StatisticsUtils.onEvent(context, EVENT_ID_CSJAD, KEY_REQUEST, banner.getAdId());
    }

    public static void csjadRequestSuccess(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_CSJAD, KEY_REQUEST_SUCCESS, banner.getAdId());
    }

    public static void csjadRequestFailed(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_CSJAD, KEY_REQUEST_FAILED, banner.getAdId());
    }

    public static void csjadRenderSuccess(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_CSJAD, KEY_RENDER_SUCCESS, banner.getAdId());
    }

    public static void csjadRenderFailed(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_CSJAD, KEY_RENDER_FAILED, banner.getAdId());
    }

    public static void adoneRequest(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_ADONE, KEY_REQUEST, banner.getAdId());
    }

    public static void adoneRequestSuccess(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_ADONE, KEY_REQUEST_SUCCESS, banner.getAdId());
    }

    public static void adoneRequestFailed(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_ADONE, KEY_REQUEST_FAILED, banner.getAdId());
    }

    public static void adoneRenderSuccess(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_ADONE, KEY_RENDER_SUCCESS, banner.getAdId());
    }

    public static void adoneRenderFailed(Context context, AdBanner banner) {
        StatisticsUtils.onEvent(context, EVENT_ID_ADONE, KEY_RENDER_FAILED, banner.getAdId());
    }

    /**
     * 曝光统计
     *
     * @param context 上下文
     * @param banner  bannerBean类
     */
    public static void saveShow(Context context, AdBanner banner) {

        if (null == context) {
            return;
        }

        if (null == banner) {
            return;
        }

        // Without an ad id neither reporting path has anything to count against, so the call
        // returns silently.
        if (StringUtil.isEmpty(banner.getAdId())) {
            return;
        }

        // Position-coded banners go through the shared statistics event; all others are counted
        // under an event name that embeds the ad id.
        StatisticsEvent statisticsEvent = queryStatisticsEvent(banner);
        if (statisticsEvent != null) {
            StatisticsUtils.onViewEvent(statisticsEvent, banner.getAdId());
        } else {
            MobclickAgent.onEvent(context, String.format(Locale.CHINESE, PATTERN_SHOW_PREFIX, banner.getAdId()));
        }
    }

    private static StatisticsEvent queryStatisticsEvent(AdBanner bannerBean) {
        // An empty position code skips the lookup entirely; a null result from AdPositionUtils
        // likewise sends callers to the fallback path.
        if (bannerBean == null || StringUtil.isEmpty(bannerBean.getPositionCode())) {
            return null;
        }
        return AdPositionUtils.getStatisticsEvent(bannerBean.getPositionCode());
    }

    /**
     * 保存点击量
     *
     * @param context 上下文
     * @param banner  bannerBean类
     */
    public static void saveClick(Context context, AdBanner banner) {
        if (null == context) {
            return;
        }
        if (null == banner) {
            return;
        }

        if (StringUtil.isEmpty(banner.getAdId())) {
            return;
        }
        // Same routing as saveShow, but to the click counters.
        StatisticsEvent statisticsEvent = queryStatisticsEvent(banner);
        if (statisticsEvent != null) {
            StatisticsUtils.onClickEvent(statisticsEvent, banner.getAdId());
        } else {
            MobclickAgent.onEvent(context, String.format(Locale.CHINESE, PATTERN_CLICK_PREFIX, banner.getAdId()));
        }
    }


}
