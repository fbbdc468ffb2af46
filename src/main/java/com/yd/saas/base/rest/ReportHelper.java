/*
 * Builds event-reporting URLs for ad requests, responses, impressions, clicks, traffic events,
 * fill failures and SDK start-up, and sends them with AdHttpUtils. Each builder fills a JSONObject
 * with the ad's ids plus DeviceUtil device and app info, passes its text through AesUtils.encrypt
 * and appends the result as the e query parameter. Most public report methods pass an integer
 * event code to dispatchReport. dispatchReport skips null sources and API-bid ads, then on the
 * ScheduledExecutorUtil scheduler maps the code to a builder and hands the URL to sendGet. Fill
 * failures, bidding notices and the start-up report skip that scheduler, and only the start-up
 * reply is read, to fill DeviceUtil.appList. One lazily created instance is shared through
 * getInstance.
 */
package com.yd.saas.base.rest;

import android.text.TextUtils;

import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.utils.AesUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.ScheduledExecutorUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    /**
     * Lazily created shared instance returned by getInstance; the class keeps no other state.
     */
    private static ReportHelper instance;

    /**
     * Payload for the start-up report, with no ad ids: only the fixed SDK version string, app and
     * device info and the is_applist flag from DeviceUtil.
     */
    private String buildInitializationUrl() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("is_applist", DeviceUtil.isAppList());
        } catch (JSONException e) {
            // A JSONException stops filling at the failing key, but the partly built object is
            // still encrypted and sent; every builder below follows the same pattern.
            e.printStackTrace();
        }
        // The JSON text goes through AesUtils.encrypt and is appended as is as the e query
        // parameter; unlike the ad-event URLs, no clear place_id is added.
        return "http://report.example:8081/log/initialization?e=" + AesUtils.encrypt(jsonObject.toString());
    }

    /**
     * Ad-request payload (dispatch code 0): request id, placement, group, advertiser, tag, test
     * and track ids, plus device and app info.
     */
    private String buildAdRequestUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips a key whose value is null, so missing AdSource fields are left out of
            // the JSON rather than sent as null.
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("adv_id", source.adv_id);
            jsonObject.putOpt("tagid", source.tagid);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // place_id is also appended in clear after the encrypted blob, as in every ad-event URL in
        // this class.
        String url = "http://report.example:8081/log/adv_request?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Fill-failure payload, built from loose ids instead of an AdSource; each ErrorInfo in
     * errorList becomes one object with adv_id, tagid, code and msg inside the error_info array.
     */
    private String buildErrorResponseUrl(String id,
                                         String place_id,
                                         String group_id,
                                         String test_id,
                                         List<ErrorInfo> errorList, String track_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", place_id);
            jsonObject.putOpt("group_id", group_id);
            jsonObject.putOpt("test_id", test_id);
            jsonObject.putOpt("track_id", track_id);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
            // An empty errorList still produces a report, with error_info as an empty array.
            JSONArray jsonArray = new JSONArray();
            for (ErrorInfo info : errorList) {
                JSONObject jsonError = new JSONObject();
                jsonError.putOpt("adv_id", info.adv_id);
                jsonError.putOpt("tagid", info.tagid);
                jsonError.putOpt("code", info.code);
                jsonError.putOpt("msg", info.msg);
                jsonArray.put(jsonError);
            }
            jsonObject.putOpt("error_info", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "http://report.example:8081/log/error_response?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + place_id;
        return url;
    }

    /**
     * Impression payload (dispatch code 1); it and the click payload are the only ones carrying
     * creative_id, and this one also adds price and responseTime.
     */
    private String buildImpressUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("adv_id", source.adv_id);
            jsonObject.putOpt("tagid", source.tagid);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("creative_id", source.creative_id);
            // A positive price wins, otherwise the bid floor is sent: price 0 with bidfloor 1.5
            // reports 1.5, price 3 reports 3, and a negative price also falls back to the floor.
            jsonObject.putOpt("price", source.price > 0 ?
                    source.price : source.bidfloor);
            jsonObject.putOpt("time", source.responseTime);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://report.example:8081/log/impress?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Trigger-impression payload (dispatch code 9): the impression keys without creative_id or
     * time.
     */
    private String buildTriggerImpressUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("adv_id", source.adv_id);
            jsonObject.putOpt("tagid", source.tagid);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("price", source.price > 0 ?
                    source.price : source.bidfloor);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            // Any other Throwable raised while reading the source or DeviceUtil is caught here
            // too, so the URL is still built from whatever keys were already added.
            throwable.printStackTrace();
        }
        String url = "http://report.example:8081/log/trigger_impress?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Click payload (dispatch code 2): the ids plus creative_id, with no price or time.
     */
    private String buildClickUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("adv_id", source.adv_id);
            jsonObject.putOpt("tagid", source.tagid);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("creative_id", source.creative_id);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://report.example:8081/log/click?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Traffic-request payload (dispatch code 8, from reportRequestAd): only request-level ids,
     * without adv_id, tagid or price.
     */
    private String buildTrafficRequestUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://report.example:8081/log/traffic_request?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Traffic-response payload (dispatch code 7, from reportFullAd); its keys match
     * buildAdResponseUrl and only the endpoint differs.
     */
    private String buildTrafficResponseUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("adv_id", source.adv_id);
            jsonObject.putOpt("tagid", source.tagid);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("price", source.price > 0 ?
                    source.price : source.bidfloor);
            jsonObject.putOpt("time", source.responseTime);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://report.example:8081/log/traffic_response?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Ad-response payload (dispatch code 5, from reportResponse), with the same price fallback and
     * responseTime as the impression.
     */
    private String buildAdResponseUrl(AdSource source) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", source.req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", source.place_id);
            jsonObject.putOpt("group_id", source.group_id);
            jsonObject.putOpt("adv_id", source.adv_id);
            jsonObject.putOpt("tagid", source.tagid);
            jsonObject.putOpt("test_id", source.test_id);
            jsonObject.putOpt("track_id", source.track_id);
            jsonObject.putOpt("price", source.price > 0 ?
                    source.price : source.bidfloor);
            jsonObject.putOpt("time", source.responseTime);
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://report.example:8081/log/adv_response?e=" + AesUtils.encrypt(jsonObject.toString()) +
                "&place_id=" + source.place_id;
        return url;
    }

    /**
     * Creates the instance on first call; the null test is repeated inside the class lock so a
     * thread that waited on the lock reuses the instance made by the thread ahead of it.
     */
    public static ReportHelper getInstance() {
        if (null == instance) {
            synchronized (ReportHelper.class) {
                if (null == instance) {
                    instance = new ReportHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Queues a click report (code 2); a null source or an API-bid source sends nothing.
     */
    public synchronized void reportClick(String id, String place_id, AdSource source) {
        dispatchReport(2, source);
    }

    /**
     * Queues an impression report (code 1) and returns before the request is built or sent.
     */
    public synchronized void reportDisplay(String id, String place_id, AdSource source) {
        dispatchReport(1, source);
    }

    /**
     * Builds and sends the fill-failure report on the calling thread, without the scheduler step
     * and without the null or isApiBidAd checks that dispatchReport applies.
     */
    public synchronized void reportFillFail(String id,
                                            String place_id,
                                            String group_id,
                                            String test_id,
                                            List<ErrorInfo> errorList, String track_id) {
        String url = buildErrorResponseUrl(id, place_id, group_id, test_id, errorList, track_id);
        sendReport(this, url);
    }

    /**
     * Each static get...Url accessor forwards to the matching private builder of the given
     * instance; dispatchReport calls them with ReportHelper.this.
     */
    public static String getTriggerImpressUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildTriggerImpressUrl(source);
    }

    /**
     * Code 7 routes to the traffic-response builder, not the ad-response one.
     */
    public synchronized void reportFullAd(AdSource source) {
        dispatchReport(7, source);
    }

    /**
     * Queues the ad-request report (code 0).
     */
    public synchronized void reportRequest(String id, String place_id, AdSource source, int req_type) {
        dispatchReport(0, source);
    }

    public static String getClickUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildClickUrl(source);
    }

    public static String getAdRequestUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildAdRequestUrl(source);
    }

    public static String getAdResponseUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildAdResponseUrl(source);
    }

    public static String getImpressUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildImpressUrl(source);
    }

    public static String getTrafficRequestUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildTrafficRequestUrl(source);
    }

    public static String getTrafficResponseUrl(ReportHelper reportHelper, AdSource source) {
        return reportHelper.buildTrafficResponseUrl(source);
    }

    /**
     * Code 8 routes to the traffic-request builder.
     */
    public synchronized void reportRequestAd(AdSource source) {
        dispatchReport(8, source);
    }

    /**
     * Code 9 routes to the trigger-impression builder.
     */
    public synchronized void reportRequestShow(AdSource source) {
        dispatchReport(9, source);
    }

    /**
     * Queues the ad-response report (code 5).
     */
    public synchronized void reportResponse(String id, String place_id, AdSource source) {
        dispatchReport(5, source);
    }

    // Builds the report URL for the given event type off the caller's thread and sends it;
    // an unknown type sends an empty URL.
    private synchronized void dispatchReport(int type, AdSource source) {
        // A null source returns here, so no report is sent at all.
        if (null == source) {
            return;
        }
        // Ads flagged isApiBidAd are never reported through this path.
        if (source.isApiBidAd) {
            return;
        }
        // The builders, including the encryption and DeviceUtil calls, run later in this task, so
        // the synchronized caller holds the instance lock only long enough to submit it.
        ScheduledExecutorUtil.getInstance().getScheduler().execute(new Runnable() {
            @Override
            public void run() {
                // Codes are tested in the order 0, 1, 5, 2, 7, 8, 9, and each known code picks
                // exactly one builder.
                String url = "";
                if (0 == type) {
                    url = getAdRequestUrl(ReportHelper.this, source);
                } else if (1 == type) {
                    url = getImpressUrl(ReportHelper.this, source);
                } else if (5 == type) {
                    url = getAdResponseUrl(ReportHelper.this, source);
                } else if (2 == type) {
                    url = getClickUrl(ReportHelper.this, source);
                } else if (7 == type) {
                    url = getTrafficResponseUrl(ReportHelper.this, source);
                } else if (8 == type) {
                    url = getTrafficRequestUrl(ReportHelper.this, source);
                } else if (9 == type) {
                    url = getTriggerImpressUrl(ReportHelper.this, source);
                }
                // This runs on the scheduler thread and calls the synchronized sendGet, which
                // takes the same instance lock as the report methods.
                sendReport(ReportHelper.this, url);
            }
        });
    }

    /**
     * Static entry used by both dispatchReport and reportFillFail to send a prepared URL through
     * the given instance.
     */
    public static void sendReport(ReportHelper reportHelper, String url) {
        reportHelper.sendGet(url);
    }

    /**
     * Issues a GET through AdHttpUtils; failures are only logged, and the reply body and onJump
     * calls are ignored.
     */
    private synchronized void sendGet(String url) {
        AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {

            @Override
            public void onError(Exception e) {
                // Only the exception text is logged; the report is not retried.
                LogcatUtil.d("YdSDk-doRequest", "上报失败:" + e.toString());
            }

            @Override
            public void onJump(String url) {
            }

            @Override
            public void onSuccess(String resultStr) {

            }
        });
    }

    /**
     * Sends a bidding notice as a POST whose body is the AesUtils.encrypt output of the caller's
     * JSON, not a query parameter; it is issued from the calling thread under the instance lock
     * and adds no device or app info.
     */
    public synchronized void reportSDKBidding(JSONObject jsonObject) {
        final String data = AesUtils.encrypt(jsonObject.toString());
        AdHttpUtils.getInstance().doPost("http://report.example:8081/log/s2s_bidding_notice2", data, new HttpCallbackStringListener() {

            @Override
            public void onError(Exception e) {
                LogcatUtil.d("YdSDk-doRequest", "s2s上报失败:" + e.toString());
            }

            @Override
            public void onJump(String url) {

            }

            @Override
            public void onSuccess(String resultStr) {

            }
        });
    }

    /**
     * Sends the start-up report from the calling thread and, unlike the other reports, reads the
     * reply.
     */
    public synchronized void reportSDKInit() {
        String url = buildInitializationUrl();
        AdHttpUtils.getInstance().doGet(url, new HttpCallbackStringListener() {

            @Override
            public void onError(Exception e) {
                LogcatUtil.d("YdSDk-doRequest", "上报失败:" + e.toString());
            }

            @Override
            public void onJump(String url) {
            }

            @Override
            public void onSuccess(String resultStr) {
                // TextUtils.isEmpty is true for null or empty text, so such a reply skips parsing
                // and leaves DeviceUtil.appList unchanged.
                if (!TextUtils.isEmpty(resultStr)) {
                    //上报成功
                    try {
                        // A reply that is not a JSON object, or has no appList array, throws
                        // JSONException, and the catch below leaves DeviceUtil.appList as it was.
                        JSONObject jsonObject = new JSONObject(resultStr);
                        JSONArray jsonArray = jsonObject.getJSONArray("appList");
                        if (null != jsonArray) {
                            // Stores the array in DeviceUtil's shared static field, replacing any
                            // earlier list.
                            DeviceUtil.appList = jsonArray;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
