/*
 * Handles what happens when a user taps an ad banner, and forwards ad counters to a background
 * service. handleAdClickEvent records the click in analytics, then openAdDetail branches on the
 * banner's skip type to a web page or deep link, a mini program, a discount card detail page, or
 * nothing. The optional Runnable runs after a jump is started, but not on paths that return early
 * or take no action, so callers cannot rely on it always running. updateStayTime, saveClick and
 * saveShowTime only guard against a null context before handing data to AdIntentService.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.service.AdIntentService;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;

/**
 * banner点击跳转处理工具类
 */
public class AdUtils {

    /**
     * 处理广告点击事件
     *
     * @param context 上下文
     * @param banner  广告
     * @see #handleAdClickEvent(Context, AdBanner, Runnable)
     */
    public static void handleAdClickEvent(Context context, AdBanner banner) {
        // Same as the three-argument form with no completion callback.
        handleAdClickEvent(context, banner, null);
    }


    /**
     * 广告点击事件
     *
     * @param context  上下文引用
     * @param banner   广告
     * @param runnable Runnable，广告点击事件完成后回调run方法
     */
    public static void handleAdClickEvent(Context context, AdBanner banner, @Nullable Runnable runnable) {
        if (context == null) {
            return;
        }
        // Counting happens before navigation, so the click is recorded even when the target cannot
        // be opened.
        AdStatisticsUtils.saveClick(context, banner);
        openAdDetail(context, banner, runnable);
    }

    private static void callJumped(@Nullable Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 打开url或deeplink
     *
     * @param bannerInfo banner信息
     * @return 返回true表示已处理，返回false表示目标地址不支持
     */
    public static boolean openAsDeeplink(Context context, String bannerInfo) {
        // Succeeds only when some installed activity handles ACTION_VIEW for this Uri; checking
        // resolveActivity first avoids the ActivityNotFoundException startActivity would throw and
        // lets callers fall back.
        Uri uri = Uri.parse(bannerInfo);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }


    /**
     * 点击Banner事件
     *
     * @param context  上下文
     * @param banner   广告
     * @param runnable 完成后调用
     */
    public static void openAdDetail(Context context, AdBanner banner, @Nullable Runnable runnable) {
        // banner must be non-null here; skip types 0 and 1 share the url and deep-link path, 2
        // only logs, and any value outside 0 to 4 is ignored without running the callback.
        switch (banner.getSkipType()) {
            case 0:
            case 1:
                openUrlOrDeepLink(context, banner, runnable);
                break;
            case 2:
                LogUtils.logDebug("广告点击无操作");
                break;
            case 3:
                openMiniProgram(context, banner, runnable);
                break;
            case 4:
                openDiscountCardDetails(context, banner, runnable);
                break;
            default:
                break;
        }
    }

    /**
     * 打开折扣卡详情页
     *
     * @param context  上下文
     * @param banner   广告
     * @param runnable 跳转完成
     */
    private static void openDiscountCardDetails(Context context, AdBanner banner, @Nullable Runnable runnable) {
        if (StringUtil.isEmpty(banner.getUrl())) {
            LogUtils.logDebug("广告url为空");
            return;
        }
        // The url holds "batchNo&cardName"; e.g. "B100&Gold" yields batch "B100" and name "Gold",
        // while "B100" alone keeps the default card name.
        String[] urlArr = banner.getUrl().split("&");
        String batchNo = "";
        String discountName = "折扣卡";
        if (urlArr.length > 0) {
            batchNo = urlArr[0];
        }
        if (urlArr.length > 1) {
            discountName = urlArr[1];
        }

        DcTicketHallCard discountCard = new DcTicketHallCard();
        discountCard.setBatchNo(batchNo);
        discountCard.setCardName(discountName);

        // The detail page receives a card object with only the batch number and name set.
        ARouter.getInstance().build("/Tft/discountCardDetail")
                .withParcelable("EXTRA_DC_CARD_INFO", discountCard)
                .navigation(context);
        callJumped(runnable);
    }

    /**
     * 打开小程序
     *
     * @param context  上下文
     * @param banner   广告信息
     * @param runnable 完成后的回调
     */
    private static void openMiniProgram(Context context, AdBanner banner, @Nullable Runnable runnable) {
        // The callback runs right after the launch call returns; no launch result is checked here.
        WXMiniProgramLaunchUtils.launch(context,
                banner.getMiniProgramOriginalId(),
                banner.getMiniProgramUrl(),
                banner.getMiniProgramType());
        callJumped(runnable);
    }

    private static void openUrlOrDeepLink(Context context, AdBanner banner, @Nullable Runnable runnable) {
        String url = banner.getUrl();
        if (TextUtils.isEmpty(url)) {
            LogUtils.logError("url is null");
            return;
        }

        // Trimmed so surrounding whitespace does not defeat the complete-url check or the "://"
        // test.
        url = url.trim();

        // 1.完整的url
        if (StringUtil.isCompleteUrl(url)) {

            // A separate deep link, when present and resolvable, takes precedence; in that case
            // the web page does not open and the callback is not run.
            String deepLink = banner.getDeepLink();
            boolean unsupportedDeeplink = true;
            if (!StringUtil.isEmpty(deepLink)) {
                unsupportedDeeplink = !openAsDeeplink(context, deepLink);
            }
            if (unsupportedDeeplink) {
                // When tapped from the splash screen, the web page is told to go to the main page
                // afterwards and the splash activity is finished so it does not stay behind.
                boolean fromSplash = context instanceof SplashActivity;
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", url)
                        .withParcelable("activity_web_ad_banner", banner)
                        .withBoolean("banner_is_share", banner.isShareEnable())
                        .withBoolean("web_view_go_main", fromSplash)
                        .navigation(context);
                callJumped(runnable);
                // 从启动页进入，则关闭启动页
                if (fromSplash) {
                    ((SplashActivity) context).finish();
                }
            }
            return;
        }

        // 2.目标地址中有指定的特征字符串 "://"
        if (url.contains("://")) {
            // Other schemes are tried directly and the callback runs even when no app handles the
            // link; a url that is neither complete nor contains "://" is dropped.
            openAsDeeplink(context, url);
            callJumped(runnable);
        }
    }

    /**
     * 更新停留时间
     *
     * @param context 上下文
     * @param banner  广告
     * @param stayTime 停留时间
     */
    public static void updateStayTime(Context context, AdBanner banner, long stayTime) {
        if (context == null) {
            return;
        }
        // Stay time goes to AdIntentService without any check on banner or value.
        AdIntentService.startUpdateStayTime(context, banner, stayTime);
    }

    /**
     * 保存点击量
     *
     * @param context 上下文
     * @param banner  广告
     */
    public static void saveClick(Context context, AdBanner banner) {
        if (context == null) {
            return;
        }
        // Unlike AdStatisticsUtils.saveClick, this sends the click to AdIntentService rather than
        // the analytics SDK.
        AdIntentService.startSaveClick(context, banner);
    }

    /**
     * 保存展示量
     *
     * @param context      上下文
     * @param banners      广告
     * @param isScreenSaver 是否是屏保
     */
    @Deprecated
    public static void saveShowTime(Context context, ArrayList<AdBanner> banners, boolean isScreenSaver) {
        // A null or empty list skips the service call; Gson serialization is only for the debug
        // log.
        if (context == null || CollectionUtils.isEmpty(banners)) {
            return;
        }
        LogUtils.logDebug("AdUtils", new Gson().toJson(banners));
        AdIntentService.startSaveShowTime(context, banners, isScreenSaver);
    }

}
