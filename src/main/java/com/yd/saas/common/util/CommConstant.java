/*
 * Holds the fixed integer and string values shared across the code: ad-type codes, report-type
 * codes, server endpoint URLs, an SDK version name/value pair and ad-type name suffixes. Every
 * field is a public static final constant, either in a nested static holder class or in the outer
 * class, so there is no state and no required call order.
 */
package com.yd.saas.common.util;

public class CommConstant {

    /**
     * 广告类型类型定义
     */
    public static class AdType {

        /**
         * 开屏广告
         */
        public static final int SCREEN = 99;

        /**
         * 开屏广告
         */
        public static final int SPREAD = 7;

        /**
         * banner广告
         */
        public static final int BANNER = 1;

        /**
         * 插屏广告
         */
        public static final int INTERSTITIAL = 2;

        /**
         * 激励视频广告
         */
        public static final int REWARD_VIDEO = 5;


        /**
         * 原生广告
         */
        public static final int FLOW = 3;

        /**
         * 图标广告
         */
        public static final int ICON = 8;

        /**
         * 模板广告
         */
        public static final int TEMPLATE = 10;

        /**
         * draw视频
         */
        public static final int DRAW_VIDEO = 12;

        /**
         * Like every AdType code, this value is distinct from the others, and SCREEN (99) and
         * SPREAD (7) carry the same splash description while keeping separate values.
         */
        public static final int FULL_VIDEO = 13;

        public static final int VIDEO_CONTENT = 14;
    }

    /**
     * Report-type codes run consecutively from 0 (REQUEST) to 9 (REQUEST_SHOW), with no gaps or
     * repeats.
     */
    public static class ReportType{
        /**
         * 广告上报类型：请求
         */
        public static final int REQUEST = 0;
        /**
         * 广告上报类型：展示
         */
        public static final int DISPLAY = 1;
        /**
         * 广告上报类型：点击
         */
        public static final int CLICK = 2;
        /**
         * 广告上报类型：错误
         */
        public static final int ERROR = 3;
        /**
         * 广告上报类型：有效曝光
         */
        public static final int VALID_EXPOSURE = 4;
        /**
         * 广告上报类型：响应
         */
        public static final int RESPONSE = 5;
        /**
         * 广告上报类型：SDK初始化
         */
        public static final int SDK_INIT = 6;
        public static final int SDK_FULL = 7;
        /**
         * 广告上报类型：SDK请求数据
         */
        public static final int SDK_REQUEST = 8;
        public static final int REQUEST_SHOW = 9;
    }

    /**
     * Endpoints split by port: every path under /log/ uses port 8081, while config, the bidding
     * paths, the s2s bid path and server verification use port 8080.
     */
    public static class API {
        /**
         * This version string is kept apart from the URLs, and none of the URLs below embeds it.
         */
        public static final String ApiVersion = "4.4";
        public static final String URL_CONFIG ="http://ads.example:8080/server/config";

        public static final String NEW_REQUEST ="http://ads.example:8081/log/adv_request";
        public static final String NEW_RESPONSE = "http://ads.example:8081/log/adv_response";
        public static final String NEW_API_BID = "http://ads.example:8080/ad/api_bidding";


        public static final String NEW_S2S = "http://ads.example:8080/ad/bid";
        /**
         * This path differs from NEW_SDK_BID_NOTICE only by its trailing 2, so the two constants
         * name separate log endpoints.
         */
        public static final String NEW_S2S_BIDDING_REPORT = "http://ads.example:8081/log/s2s_bidding_notice2";


        public static final  String NEW_SDK_REQUSET = "http://ads.example:8081/log/traffic_request";
        public static final String NEW_FILL =  "http://ads.example:8081/log/traffic_response";
        public static final String NEW_ERROR = "http://ads.example:8081/log/error_response";
        public static final String NEW_INIT ="http://ads.example:8081/log/initialization";
        public static final String UPLOAD_CRASH_URL = "http://ads.example:8081/log/crash_log";

        public static final String NEW_REQUEST_SHOW = "http://ads.example:8081/log/trigger_impress";
        public static final String NEW_SDK_BID = "http://ads.example:8080/api/server_bidding";


        public static final String NEW_VIDEO_SERVER_VERIFY = "http://ads.example:8080/server/serverVerify";

        public static final String NEW_CLICK = "http://ads.example:8081/log/click";
        public static final String NEW_DISPLAY = "http://ads.example:8081/log/impress";
        public static final String NEW_SDK_BID_NOTICE = "http://ads.example:8081/log/s2s_bidding_notice";
    }
    /**
     * Pairs the parameter name sdkVersion with the value 2.5.9, so a new SDK release needs only
     * SDK_VERSION_VALUE changed.
     */
    public static class SdkVersion {
        public static final String SDK_VERSION_KEY = "sdkVersion";
        public static final String SDK_VERSION_VALUE = "2.5.9";
    }

    /**
     * Suffixes overlap: "_draw_video" and "_full_video" both end with "_video", and
     * "_video_content" ends with "_content". An endsWith test against VIDEO_SUFFIX or
     * CONTENT_SUFFIX therefore also matches those longer suffixes, so the longer ones must be
     * checked first.
     */
    public static final String BANNER_SUFFIX = "_banner";
    public static final String INTERSTITIAL_SUFFIX = "_interstitial";
    public static final String VIDEO_SUFFIX = "_video";
    public static final String SPREAD_SUFFIX = "_spread";
    public static final String DRAW_VIDEO_SUFFIX = "_draw_video";
    public static final String ICON_SUFFIX = "_icon";
    public static final String NATIVE_SUFFIX = "_native";
    public static final String TEMPLATE_SUFFIX = "_template";
    public static final String CONTENT_SUFFIX = "_content";
    public static final String VIDEO_CONTENT_SUFFIX = "_video_content";
    public static final String FULLVIDEO_SUFFIX = "_full_video";
    public static final String SCREEN_SUFFIX = "_screen";
}
