/*
 * Sends ad tracking requests for an S2S ad. Each public report method takes an AdInfoPoJo, picks
 * one of its URL lists, fills the URL macros and fires one HTTP GET per URL through AdHttpUtils.
 * Fourteen methods go through reportUrls, which calls fillMacros on each URL and, when the
 * response is a redirect, makes one follow-up GET to the jump target. The four deep-link methods
 * fill and send their URLs themselves and only log the outcome. reportVideoInfo runs
 * fillBaseMacros first, so its URLs pass through both fill steps; the class keeps no state besides
 * the shared singleton, and results are only logged.
 */
package com.yd.saas.s2s.sdk.helper;

import android.text.TextUtils;

import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.utils.AesUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class CommReportHelper {

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static CommReportHelper instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static CommReportHelper getInstance() {
        if (instance == null){
            synchronized (CommReportHelper.class){
                instance = new CommReportHelper();
            }
        }
        return instance;
    }

    /**
     * 重定向请求并上报
     */
    private void requestRedirect(String url) {
        // Only one redirect hop is followed: a redirect coming back from this request is logged,
        // not requested again.
        AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {
            @Override
            public void onSuccess(String result) {
                LogcatUtil.d("YdSDK-S2S", "request 302 onSuccess");
            }

            @Override
            public void onJump(String url) {
                LogcatUtil.d("YdSDK-S2S", "request 302 onJump");
            }

            @Override
            public void onError(Exception e) {
                LogcatUtil.d("YdSDK-S2S", "request 302 onError:"+e.getMessage());
            }
        });
    }

    /**
     * 填充宏并上报链接，遇到302时请求跳转地址
     */
    private void reportUrls(List<String> urls, AdInfoPoJo adInfo) {
        // A null or empty list sends nothing.
        if (urls == null || urls.size() == 0) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            // Macros are filled per URL just before sending, so time macros such as __TS__ carry
            // the time of each individual send.
            String url = fillMacros(urls.get(i), adInfo);
            // Success and error results are ignored; only a redirect acts, and its non-empty
            // target is fetched once through requestRedirect.
            AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {
                @Override
                public void onJump(String url) {
                    LogcatUtil.d("YdSDK-S2S", "request 302");
                    if (!TextUtils.isEmpty(url)){
                        requestRedirect(url);
                    }
                }

                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onSuccess(String response) {
                }
            });
        }
    }

    /**
     * 填充外层基础宏
     */
    public String fillBaseMacros(String url, AdInfoPoJo adInfoPoJo){
        // Concatenating with "" gives each field's string form. Any exception stops the remaining
        // replacements, and the URL comes back with only the replacements done so far; a null
        // adInfoPoJo returns the URL unchanged, and a null url comes back as null.
        try {
            url = url.replaceAll("__BEGIN_TIME__",""+ adInfoPoJo.BEGIN_TIME);
            url = url.replaceAll("__END_TIME__",""+ adInfoPoJo.END_TIME);
            url = url.replaceAll("__PLAY_FIRST_FRAME__",""+ adInfoPoJo.PLAY_FIRST_FRAME);
            url = url.replaceAll("__PLAY_LAST_FRAME__",""+ adInfoPoJo.PLAY_LAST_FRAME);
            url = url.replaceAll("__SCENE__",""+ adInfoPoJo.SCENE);
            url = url.replaceAll("__TYPE__",""+ adInfoPoJo.TYPE);
            url = url.replaceAll("__BEHAVIOR__",""+ adInfoPoJo.BEHAVIOR);
            url = url.replaceAll("__STATUS__",""+ adInfoPoJo.STATUS);
        } catch (Exception e) {

        }
        return url;
    }

    /**
     * 根据配置填充宏属性
     */
    public String fillMacros(String url, AdInfoPoJo adInfo) {
        // Any exception, for example from a null adInfo, ac_type or clickId, ends filling early
        // and returns the URL with only the replacements made before it.
        try {
            // Coordinates start as the raw field values and stay that way unless the ac_type
            // branch below converts them.
            String downX = String.valueOf(adInfo.down_x);
            String downY = String.valueOf(adInfo.down_y);
            String upX = String.valueOf(adInfo.up_x);
            String upY = String.valueOf(adInfo.up_y);

            // For ac_type "5" or "6", each coordinate not equal to -999 is converted with
            // DeviceUtil.px2dip; a coordinate of -999 is written unchanged, so down_x -999 stays
            // "-999".
            if (adInfo.ac_type.equals("5") || adInfo.ac_type.equals("6")){
                if (adInfo.down_x != -999){
                    downX = String.valueOf(DeviceUtil.px2dip(adInfo.down_x));
                }
                if (adInfo.down_y != -999){
                    downY = String.valueOf(DeviceUtil.px2dip(adInfo.down_y));
                }
                if (adInfo.up_x != -999){
                    upX = String.valueOf(DeviceUtil.px2dip(adInfo.up_x));
                }
                if (adInfo.up_y != -999){
                    upY = String.valueOf(DeviceUtil.px2dip(adInfo.up_y));
                }
            }

            String realWidth = String.valueOf(adInfo.realWidth);
            String realHeight = String.valueOf(adInfo.realHeight);

            int width = adInfo.width;
            int height = adInfo.height;
            // First clock read, used for __TS__ in milliseconds and for __SEC__ in whole seconds:
            // 1234567 ms gives __SEC__ 1234.
            Long ts = System.currentTimeMillis();
            // __REQ_WIDTH__ and __REQ_HEIGHT__ take width and height, while __WIDTH__ and
            // __HEIGHT__ take realWidth and realHeight. The names do not overlap, because
            // __WIDTH__ needs two underscores before WIDTH.
            url = url.replaceAll("__REQ_WIDTH__",String.valueOf(width));
            url = url.replaceAll("__REQ_HEIGHT__",String.valueOf(height));
            url = url.replaceAll("__WIDTH__",realWidth);
            url = url.replaceAll("__HEIGHT__",realHeight);
            // With hotspot_type 2 and ac_type "5" or "6", the four coordinate macros are left in
            // the URL unreplaced; in every other case they get the raw or converted values
            // computed above.
            if (!(adInfo.hotspot_type == 2 && (adInfo.ac_type.equals("5") || adInfo.ac_type.equals("6")))){
                url = url.replaceAll("__DOWN_X__", downX);
                url = url.replaceAll("__DOWN_Y__", downY);
                url = url.replaceAll("__UP_X__", upX);
                url = url.replaceAll("__UP_Y__", upY);
            }
            url = url.replaceAll("__TS__",String.valueOf(ts));
            url = url.replaceAll("__SEC__",String.valueOf(ts/1000));
            // Uses literal replace rather than replaceAll, so the click id text is inserted as-is.
            url = url.replace("__CLICK_ID__",adInfo.clickId);
            url = url.replaceAll("__VIDEO_TIME__",""+ adInfo.VIDEO_TIME);
            url = url.replaceAll("__DOWN_TIME__",""+ adInfo.DOWN_TIME);
            url = url.replaceAll("__UP_TIME__",""+ adInfo.UP_TIME);
            url = url.replaceAll("__READY_TIME__",""+ adInfo.READY_TIME);
            // Second clock read, separate from ts, so __RESPONSE_TIME__ and __EVENT_MSEC__ can be
            // a few milliseconds later than __TS__; __EVENT_SEC__ is this same reading in whole
            // seconds.
            long _ts = System.currentTimeMillis();
            url = url.replaceAll("__RESPONSE_TIME__",""+_ts);//响应时间
            url = url.replaceAll("__EVENT_MSEC__",""+_ts);//点击时间
            url = url.replaceAll("__EVENT_SEC__",""+_ts/1000);//点击时间
            url = url.replaceAll("__PROGRESS__",""+ adInfo.PROGRESS);
            url = url.replaceAll("__PROGRESS_SEC__",""+ adInfo.PROGRESS_SEC);
            url = url.replaceAll("__PROGRESS_PART_TIME__",""+ adInfo.PROGRESS_PART_TIME);

            // The price is stringified and passed through AesUtils.encrypt before substitution; if
            // that throws, the URL is returned with this macro unfilled.
            url = url.replaceAll("__PRICE__",AesUtils.encrypt(""+ adInfo.price));
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * 竞价失败上报
     */
    public void reportApiBidFail(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // 请求
        reportUrls(adInfo.notice_failed_urls, adInfo);
    }

    /**
     * 竞价成功上报
     */
    public void reportApiBidSuccess(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // 请求
        reportUrls(adInfo.notice_success_urls, adInfo);
    }

    /**
     * 广告点击上报
     */
    public void reportClick(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // Clicks with ac_type "5" or "6" send no click notices from here.
        if ("5".equals(adInfo.ac_type) || "6".equals(adInfo.ac_type)){
            return;
        }
        // 请求
        List<String> report_urls = new ArrayList<>();
        // The ad's list is copied into a new list, and that copy is what reportUrls iterates.
        report_urls.addAll(adInfo.click_notice_urls);
        reportUrls(report_urls, adInfo);
    }

    /**
     * 点击后执行下载/打开上报
     */
    public void reportDeepLink(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // Each deep-link notice URL is filled and sent directly instead of through reportUrls, so
        // a redirect is only logged and its target is not requested.
        for (String dp : adInfo.deeplink_notice_urls) {
            String url = fillMacros(dp, adInfo);
            AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {
                @Override
                public void onJump(String url) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink requset 302");
                }

                @Override
                public void onError(Exception e) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink requset onError:"+e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink requset onSuccess");
                }
            });
        }
    }

    /**
     * 尝试打开上报
     */
    public void reportDeepLinkAttempt(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // Same send pattern as reportDeepLink: fill, GET, log, with redirect targets not followed.
        for (String dp : adInfo.dp_attempt_notice_urls) {
            String url = fillMacros(dp,adInfo);

            AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {
                @Override
                public void onJump(String url) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink attempt requset 302");
                }

                @Override
                public void onError(Exception e) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink attempt requset onError:"+e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink attempt requset onSuccess");
                }
            });
        }
    }

    /**
     * 唤醒失败上报
     */
    public void reportDeepLinkFail(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // Same fill-GET-log pattern, over the deep-link failure list.
        for (String dp : adInfo.dpfail_notice_urls) {
            String url = fillMacros(dp,adInfo);

            AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {
                @Override
                public void onJump(String url) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink fail requset 302");
                }

                @Override
                public void onError(Exception e) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink fail requset onError:"+e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink fail requset onSuccess");
                }
            });
        }
    }

    /**
     * 下载后/打开安装上报
     */
    public void reportDeepLinkInstalled(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        // Same fill-GET-log pattern, over the installed notice list.
        for (String dp : adInfo.app_installed_notice_urls) {
            String url = fillMacros(dp, adInfo);

            AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {
                @Override
                public void onJump(String url) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink installed requset 302");
                }

                @Override
                public void onError(Exception e) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink installed requset onError:"+e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    LogcatUtil.d("YdSDK-S2S", "deeplink installed requset onSuccess");
                }
            });
        }
    }

    /**
     * 广告展示上报
     */
    public void reportDisplay(AdInfoPoJo adInfo) {
        if (adInfo == null) {
            return;
        }
        // 请求
        reportUrls(adInfo.impress_notice_urls, adInfo);
    }

    /**
     * 上报Video关闭
     */
    public void reportVideoClose(AdInfoPoJo adInfo, int type) {
        if (adInfo == null) {
            return;
        }
        if (adInfo.closes != null && !adInfo.closes.isEmpty()) {
            reportUrls(adInfo.closes, adInfo);
        }
    }

    /**
     * 上报Video播放结束
     */
    public void reportVideoEnd(AdInfoPoJo adInfo, int type){
        if (adInfo == null) {
            return;
        }
        if (adInfo.playing_end_notice_urls != null && !adInfo.playing_end_notice_urls.isEmpty()) {
            reportUrls(adInfo.playing_end_notice_urls, adInfo);
        }
    }

    /**
     * 上报VideoFirst
     */
    public void reportVideoFirst(AdInfoPoJo adInfo) {
        if (adInfo == null) {
            return;
        }
        // The video event methods share this shape: a null or empty check, then reportUrls on that
        // event's own list.
        if (adInfo.video_first_quartile_notice_urls != null && !adInfo.video_first_quartile_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_first_quartile_notice_urls, adInfo);
        }
    }

    /**
     * 上报VideoInfo
     */
    public void reportVideoInfo(AdInfoPoJo adInfo) {
        if (adInfo == null) {
            return;
        }
        // Each URL gets fillBaseMacros into a new list, and reportUrls then applies fillMacros to
        // the result, so these URLs get both macro sets while video_view_urls itself stays
        // unchanged.
        if (adInfo.video_view_urls != null && !adInfo.video_view_urls.isEmpty()) {
            List<String> newVideoInfoUrls = new ArrayList<>();
            for (String url :
                    adInfo.video_view_urls) {
                String videoInfoUrl = fillBaseMacros(url,adInfo);
                newVideoInfoUrls.add(videoInfoUrl);
            }
            reportUrls(newVideoInfoUrls, adInfo);
        }
    }

    /**
     * 上报VideoMute
     */
    public void reportVideoMute(AdInfoPoJo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (adInfo.video_mute_notice_urls != null && !adInfo.video_mute_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_mute_notice_urls, adInfo);
        }
    }

    /**
     * 上报Video暂停
     */
    public void reportVideoPause(AdInfoPoJo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (adInfo.video_pause_notice_urls != null && !adInfo.video_pause_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_pause_notice_urls, adInfo);
        }
    }

    /**
     * 上报Video跳过按钮
     */
    public void reportVideoSkip(AdInfoPoJo adInfo, int type){
        if (adInfo == null) {
            return;
        }
        if (adInfo.video_skip_notice_urls != null && !adInfo.video_skip_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_skip_notice_urls, adInfo);
        }
    }

    /**
     * 上报Video播放开始
     */
    public void reportVideoStart(AdInfoPoJo adInfo, int type) {
        if (adInfo == null) {
            return;
        }
        if (adInfo.video_start_notice_urls != null && !adInfo.video_start_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_start_notice_urls, adInfo);
        }
    }

    /**
     * 上报VideoThird
     */
    public void reportVideoThird(AdInfoPoJo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (adInfo.video_third_quartile_notice_urls != null && !adInfo.video_third_quartile_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_third_quartile_notice_urls, adInfo);
        }
    }

    /**
     * 上报Video播放50%
     */
    public void reportVideomMidpoint(AdInfoPoJo adInfo){
        if (adInfo == null) {
            return;
        }
        if (adInfo.video_midpoint_notice_urls != null && !adInfo.video_midpoint_notice_urls.isEmpty()) {
            reportUrls(adInfo.video_midpoint_notice_urls, adInfo);
        }
    }

}
