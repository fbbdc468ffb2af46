/*
 * Fetches a per-placement ad configuration from a remote endpoint, caches it in
 * SharedPreferences-style storage, and turns its JSON into an AdPlace holding four lists of
 * AdSource entries. Callers use the shared instance and call requestConfig: it either reuses an
 * unexpired cached response or posts an encrypted request built by buildConfigParams. Both paths
 * end in handleConfigResponse, which reports the request and calls the ApiSaaSListener.
 * parseAdSources maps each source's numeric id to a type key, and for some ids it loads an adapter
 * class through registerAdapter. Two more requests, reqSDKBid and reqVideoVerify, post their own
 * encrypted bodies and report only through their listeners.
 */
package com.yd.saas.base.rest;

import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.interfaces.VideoVerifyRequstListener;
import com.yd.saas.common.crash.CrashHandler;
import com.yd.saas.common.listener.ApiSaaSListener;
import com.yd.saas.common.listener.SdkBidListener;
import com.yd.saas.common.rest.AdHttpUtils;
import com.yd.saas.common.saas.bean.AdPlace;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.http.HttpCallbackStringListener;
import com.yd.saas.config.http.NetDataUtils;
import com.yd.saas.config.utils.AesUtils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigHelper {
    // 服务端地址
    private static final String PRE_URL = "http://config.example:8080";

    /**
     * Every request below is a POST whose body is the string that AesUtils.encrypt returns for a
     * JSON object; each endpoint is built by appending a path to PRE_URL.
     */
    private static final String CONTENT_TYPE = PRE_URL + "/server/config";
    private static final String REQUEST_SDK_BID = PRE_URL + "/api/server_bidding";
    private static final String REQUEST_VIDEO_VERIFY = PRE_URL + "/server/serverVerify";

    /**
     * Created lazily by getInstance and shared by every caller of this class.
     */
    private static ConfigHelper instance;

    // 单例模式
    public static ConfigHelper getInstance() {
        // Creates the instance on the first call and returns the same object afterwards.
        if (instance == null) {
            synchronized (ConfigHelper.class) {
                instance = new ConfigHelper();
            }
        }
        return instance;
    }

    // 构建配置的参数
    private JSONObject buildConfigParams(String placeId, String req_id) {
        // Builds the config request body from the request id, a fixed SDK version string, the
        // placement id and device/app info. A JSON error stops filling, and the object is returned
        // with whatever was already put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", req_id);
            jsonObject.putOpt("version", "2.5.9");
            jsonObject.putOpt("place_id", placeId);
            jsonObject.putOpt("app", DeviceUtil.getAppInfo());
            jsonObject.putOpt("device", DeviceUtil.getDeviceInfo());

            // Custom key/value pairs set on DeviceUtil are sent as a nested "user_defined" object,
            // and only when the map exists.
            if (DeviceUtil.customMap != null) {
                JSONObject extObject = new JSONObject(DeviceUtil.customMap);
                jsonObject.putOpt("user_defined", extObject);
            }
            // app列表
            JSONArray appListResult;
            // Keeps only entries whose "bundle" is non-empty and which DeviceUtil.checkApkExist
            // confirms, and sends their "id" values. If none pass, "app_list" is left out of the
            // body.
            if (DeviceUtil.appList != null && DeviceUtil.appList.length() > 0) {
                appListResult = new JSONArray();
                for (int i = 0; i < DeviceUtil.appList.length(); i++) {
                    JSONObject jsonApp = DeviceUtil.appList.optJSONObject(i);
                    if (jsonApp != null) {
                        if (!TextUtils.isEmpty(jsonApp.optString("bundle"))) {
                            if (DeviceUtil.checkApkExist(jsonApp.optString("bundle"))) {
                                appListResult.put(jsonApp.optString("id"));
                            }
                        }
                    }
                }
                if (appListResult.length() > 0) {
                    jsonObject.putOpt("app_list", appListResult);
                }
                // Records the upload date and clears the list, so the list goes into one config
                // request and later requests omit it until DeviceUtil.appList is set again.
                SPUtil.getInstance().put(SPUtil.UPLOAD_DATE, DeviceUtil.getDate());
                DeviceUtil.appList = null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //构建视频激励
    private JSONObject buildVideoVerifyParams(String userId, String customParam, String appId, String placeId, String conversationId) {
        // Collects the five values for the reward-video verification body; putOpt skips null
        // values, so a null argument leaves its key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("user_id", userId);
            jsonObject.putOpt("custom_parameters", customParam);
            jsonObject.putOpt("app_id", appId);
            jsonObject.putOpt("place_id", placeId);
            jsonObject.putOpt("transaction_id", conversationId);
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * 构建本方竞价的参数
     *
     * @param bidAdSrcList 广告源列表
     * @param place_id     广告位id
     */
    private JSONObject buildBidParams(List<AdSource> bidAdSrcList, String place_id, String req_id, int timeout) {
        // Builds the server bid body with one "imp" entry per AdSource, in list order, plus app
        // and device info, currency, timeout, version and request id.
        JSONObject root = new JSONObject();
        try {
            root.putOpt("place_id", place_id);

            // Each pass overwrites these, so the top-level group_id and test_id come from the last
            // source. An empty list sends empty strings and an empty "imp" array.
            String group_id = "";
            String test_id = "";
            // imp
            JSONArray imp = new JSONArray();
            for (AdSource source : bidAdSrcList) {
                group_id = source.group_id;
                test_id = source.test_id;
                JSONObject ad_source = new JSONObject();
                ad_source.putOpt("bidfloor", source.bidfloor);
                ad_source.putOpt("bidfloorcur", "CNY");
                // video
                JSONObject video = new JSONObject();
                // Every impression carries the same fixed video block: 1080x1920, 5 to 60 seconds.
                video.putOpt("h", 1920);
                video.putOpt("w", 1080);
                video.putOpt("minduration", 5);
                video.putOpt("maxduration", 60);
                ad_source.putOpt("video", video);
                ad_source.putOpt("app_id", source.app_id);
                ad_source.putOpt("tagid", source.tagid);
                ad_source.putOpt("adv_id", source.adv_id);
                ad_source.putOpt("slot_id", source.slot_id);
                ad_source.putOpt("buyer_id", source.buyer_id);
                ad_source.putOpt("support_h265", true);
                ad_source.putOpt("support_splash_zoomout", false);
                ad_source.putOpt("sdk_info", source.sdk_info);
                ad_source.putOpt("opensdk_ver", source.opensdk_ver);
                ad_source.putOpt("h", source.adSizeH);
                ad_source.putOpt("w", source.adSizeW);
                imp.put(ad_source);
            }
            root.putOpt("imp", imp);

            // app
            JSONObject app = DeviceUtil.getAppInfo();
            root.putOpt("app", app);

            // device
            JSONObject device = DeviceUtil.getDeviceInfo();
            root.putOpt("device", device);

            // Currency is fixed to CNY, matching the per-impression "bidfloorcur".
            JSONArray cur = new JSONArray();
            cur.put("CNY");
            root.putOpt("cur", cur);
            root.putOpt("api_timeout", timeout);

            root.putOpt("version", "2.5.9");
            root.putOpt("group_id", group_id);
            root.putOpt("test_id", test_id);
            root.putOpt("id", req_id);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * 策略上传日志
     *
     * @param req_id   req_id
     * @param place_id id
     * @param group_id group_id
     * @param test_id  test_id
     */
    private void reportRequest(String req_id, String place_id, String group_id, String test_id) {
        // Wraps the four ids in a fresh AdSource so ReportHelper can log a config request. Failure
        // paths pass empty strings for the ids they lack.
        AdSource adSource = new AdSource();
        adSource.req_id = req_id;
        adSource.place_id = place_id;
        adSource.group_id = group_id;
        adSource.test_id = test_id;
        ReportHelper.getInstance().reportRequestAd(adSource);
    }

    /**
     * 请求配置的接口
     *
     * @param placeId           广告位id
     * @param requestNum        请求个数
     * @param timeout           超时时间ms
     * @param client_req_time   客户端发起开始请求的时间
     * @param apiSaaSListener   config请求的listener
     * @param customClassSuffix 自己定义的适配器类后缀
     */
    private void requestConfigFromServer(final String placeId, int requestNum, int timeout, int client_req_time, final ApiSaaSListener apiSaaSListener, final String customClassSuffix) {
        // Fetches the config over the network. The response is handled in the callback, so the
        // listener is always called asynchronously from this path.
        LogcatUtil.d("YdSDK-API", "URL: " + CONTENT_TYPE);
        LogcatUtil.d("YdSDK-API", "请求的: " + placeId);
        // A new request id is generated per network fetch; it goes in the body and is reused if
        // the failure report has to be sent.
        String req_id = DeviceUtil.getReqID(placeId);

        JSONObject configJSONObject = buildConfigParams(placeId, req_id);
        AdHttpUtils.getInstance().doPost(CONTENT_TYPE,
                AesUtils.encrypt(configJSONObject.toString()),
                new HttpCallbackStringListener() {
                    @Override
                    public void onJump(String url) {
                    }

                    @Override
                    public void onSuccess(String responseData) {
                        LogcatUtil.d("YdSDK-API", "ResponseData: " + responseData);
                        // parseResponseNew returns null for an unusable response, which leads to
                        // onFailed plus a report with empty group and test ids.
                        final JSONObject paramsJson = NetDataUtils.parseResponseNew(responseData);
                        if (paramsJson != null) {
                            //配置解析
                            handleConfigResponse(paramsJson, apiSaaSListener, customClassSuffix, placeId);

                            // The raw response is cached under "<placeId>_cs" as
                            // "<millis>,<response>" only when it carries a code other than -1. For
                            // example, placement "p1" saved at 1000000 ms is stored as
                            // "1000000,<response>". handleConfigResponse has already run at this
                            // point, so the listener is called before the cache is written.
                            int ret = paramsJson.optInt("code", -1);
                            if (ret != -1) {
                                //保存策略;
                                SPUtil.getInstance().putString(placeId + "_cs", System.currentTimeMillis() + "," + responseData);
                                LogcatUtil.d("YdSDK-API", "保存策略成功");
                            }
                        } else {
                            apiSaaSListener.onFailed("config response is null");
                            //策略上传
                            reportRequest(req_id, placeId, "", "");
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        // Network failure is reported first, and then the listener gets the
                        // exception message.
                        LogcatUtil.d("YdSDK-API", "req onError: " + ex.getMessage());
                        //策略上传
                        reportRequest(req_id, placeId, "", "");
                        apiSaaSListener.onFailed("config response error:" + ex.getMessage());
                    }
                });

    }

    /**
     * 从服务端拉取配置数据
     *
     * @param placeId           广告位id
     * @param requestNum        请求个数
     * @param timeout           超时时间ms
     * @param client_req_time   客户端发起开始请求的时间
     * @param apiSaaSListener   config请求的listener
     * @param customClassSuffix 自己定义的适配器类后缀
     */
    public void requestConfig(String placeId, int requestNum, int timeout, int client_req_time, final ApiSaaSListener apiSaaSListener, String customClassSuffix) {
        // Entry point for config loading. A missing or unreadable cache entry leaves spCache
        // empty, which forces a network fetch.
        String spCache = "";
        try {
            //读取数据
            spCache = (String) SPUtil.getInstance().get(placeId + "_cs", "");
        } catch (Throwable ex) {
        }
        // Debug logging mode always bypasses the cache.
        if (LogcatUtil.isDebug || TextUtils.isEmpty(spCache)) {
            //测试模式 || sp里无策略; 直接请求服务端;
            LogcatUtil.d("YdSDK-API", "request strategies");
            requestConfigFromServer(placeId, requestNum, timeout, client_req_time, apiSaaSListener, customClassSuffix);
        } else {
            try {
                // Splits the cached value back into its saved timestamp and response parts.
                String[] spStrategies = spCache.split(",");
                if (spStrategies == null && spStrategies.length != 2) {
                    LogcatUtil.d("YdSDK-API", "sp strategies error reacquire");
                    requestConfigFromServer(placeId, requestNum, timeout, client_req_time, apiSaaSListener, customClassSuffix);
                    return;
                }
                // A non-numeric timestamp or a missing second part throws, and the catch below
                // falls back to a network fetch.
                long strategiesTime = Long.parseLong(spStrategies[0]);
                String strategiesData = spStrategies[1];
                JSONObject paramsJson = NetDataUtils.parseResponseNew(strategiesData);
                // Rejects cached data with a non-positive time, an unparsable response or a code
                // of -1, and fetches fresh data instead.
                if (strategiesTime <= 0 || paramsJson == null || paramsJson.optInt("code", -1) == -1) {
                    LogcatUtil.d("YdSDK-API", "strategies error reacquire");
                    requestConfigFromServer(placeId, requestNum, timeout, client_req_time, apiSaaSListener, customClassSuffix);
                    return;
                }
                long currentTimet = System.currentTimeMillis();
                // Age of the cache in milliseconds. A value of zero or less, such as after the
                // clock moves back, also forces a refetch.
                long time = currentTimet - strategiesTime;
                JSONObject adplace = paramsJson.optJSONObject("adplace");
                // The server's cache_time is in seconds. For example, with cache_time 300 the
                // limit is 300000 ms: an entry saved 120000 ms ago is reused, while one saved
                // 300000 ms ago is refetched. A missing adplace or a cache_time of 0 always
                // refetches.
                if (adplace == null || time <= 0 || time >= adplace.optInt("cache_time") * 1000) {
                    requestConfigFromServer(placeId, requestNum, timeout, client_req_time, apiSaaSListener, customClassSuffix);
                } else {
                    //使用缓存的策略
                    handleConfigResponse(paramsJson, apiSaaSListener, customClassSuffix, placeId);
                }
            } catch (Throwable ex) {
                // 缓存解析失败时重新请求
                requestConfigFromServer(placeId, requestNum, timeout, client_req_time, apiSaaSListener, customClassSuffix);
            }
        }
    }

    /**
     * 配置解析
     */
    private void handleConfigResponse(JSONObject response,
                                      ApiSaaSListener apiSaaSListener, String customClassSuffix, String mPlaceId) {
        // Tracks whether onSuccess has already run, so that an exception thrown later by the
        // listener or the crash-log step does not also trigger onFailed.
        boolean delivered = false;
        try {
            // A response without a "code" key fails at once, with no report sent.
            if (response != null && response.has("code")) {
                int ret = response.optInt("code", -1);
                // A code of -1 is treated as a server-side failure; it is reported with only the
                // placement id.
                if (ret == -1) {
                    //策略上传
                    reportRequest("", mPlaceId, "", "");
                    apiSaaSListener.onFailed("ret==" + ret);
                    return;
                }
                // 解析response
                JSONObject paramsJson2 = response;
                // A missing "adplace" object makes the following optInt calls throw; the catch
                // then reports and calls onFailed.
                JSONObject adplace = paramsJson2.optJSONObject("adplace");
                // 解析adplace中的数据
                AdPlace paramsAdplace = new AdPlace();

                // Locally generated id used as track_id on the placement and on every source, kept
                // separate from the server's "req_id" read below.
                String req_id = DeviceUtil.getReqID(mPlaceId);
                paramsAdplace.all_time = adplace.optInt("all_time");
                paramsAdplace.cache_time = adplace.optInt("cache_time");
                paramsAdplace.group_id = adplace.optString("group_id");
                paramsAdplace.place_id = adplace.optString("place_id");
                paramsAdplace.req_id = paramsJson2.optString("req_id");
                paramsAdplace.test_id = adplace.optString("test_id");
                paramsAdplace.request_num = adplace.optInt("request_num");
                paramsAdplace.timeout = adplace.optInt("timeout");
                paramsAdplace.has_api_bid = adplace.optBoolean("has_api_bid");
                // The defaults apply only when the key is absent: 3000 ms for the API timeout and
                // 5000 ms for the client timeout.
                paramsAdplace.api_timeout = adplace.optInt("api_timeout", 3 * 1000);
                paramsAdplace.client_timeout = adplace.optInt("client_timeout", 5 * 1000);
                paramsAdplace.server_verify = adplace.optBoolean("server_verify", false);

                // Status flags are strings: only "A" turns a feature on, and the default "S"
                // leaves it off.
                String adV_cache_sts = adplace.optString("adv_cache_sts", "S");
                if ("A".equals(adV_cache_sts)) {
                    paramsAdplace.isOpenCache = true;
                }
                int adv_cache_time = adplace.optInt("adv_cache_time");
                // adv_cache_time arrives in minutes and is stored in milliseconds, so 10 becomes
                // 600000.
                paramsAdplace.cacheValidTime = adv_cache_time * 60 * 1000;

                String quickRequest = adplace.optString("quick_request", "S");
                if ("A".equals(quickRequest)) {
                    paramsAdplace.isOpenQuickModel = true;
                }
                // Read now but acted on only after the listener has been called, so crash-log
                // handling never delays delivery.
                String crashLogSts = adplace.optString("crash_log_sts", "S");
                boolean isCrashLog = "A".equals(crashLogSts);

                paramsAdplace.track_id = req_id;

                List<AdSource> list = new ArrayList<>();

                // 解析adplace中的ad_sources数据
                JSONArray paramsAdSrcListJsonData1 = adplace.optJSONArray("ad_sources");
                // The four source arrays are parsed by the same helper. An absent or empty array
                // gives an empty list, never null.
                if (paramsAdSrcListJsonData1 != null && paramsAdSrcListJsonData1.length() > 0) {
                    list.addAll(parseAdSources(response, adplace, paramsAdSrcListJsonData1, customClassSuffix, req_id));
                }
                paramsAdplace.ad_sources = list;

                // 解析adplace中的bid_ad_sources数据
                List<AdSource> bidAdSources = new ArrayList<>();
                JSONArray paramsAdSrcListJsonData3 = adplace.optJSONArray("bid_ad_sources");
                if (paramsAdSrcListJsonData3 != null && paramsAdSrcListJsonData3.length() > 0) {
                    bidAdSources.addAll(parseAdSources(response, adplace, paramsAdSrcListJsonData3, customClassSuffix, req_id));

                }
                paramsAdplace.bid_ad_sources = bidAdSources;

                // 解析adplace中的bottom_ad_sources数据
                List<AdSource> bottomAdSources = new ArrayList<>();
                JSONArray paramsAdSrcListJsonData4 = adplace.optJSONArray("bottom_ad_sources");
                if (paramsAdSrcListJsonData4 != null && paramsAdSrcListJsonData4.length() > 0) {
                    bottomAdSources.addAll(parseAdSources(response, adplace, paramsAdSrcListJsonData4, customClassSuffix, req_id));
                }
                paramsAdplace.bottom_ad_sources = bottomAdSources;


                //客户端bid的接口
                List<AdSource> c2s_bid_ad_sources = new ArrayList<>();
                JSONArray paramsAdSrcListJsonData5 = adplace.optJSONArray("client_bid_ad_sources");
                if (paramsAdSrcListJsonData5 != null && paramsAdSrcListJsonData5.length() > 0) {
                    c2s_bid_ad_sources.addAll(parseAdSources(response, adplace, paramsAdSrcListJsonData5, customClassSuffix, req_id));
                }
                paramsAdplace.c2s_bid_ad_sources = c2s_bid_ad_sources;

                // The request report uses the server's req_id, group_id and test_id, and is sent
                // before the success callback.
                reportRequest(paramsAdplace.req_id, mPlaceId, paramsAdplace.group_id, paramsAdplace.test_id);
                //获取策略成功 回调
                delivered = true;
                apiSaaSListener.onSuccess(paramsAdplace);

                // With "A", crash logging is set up and pending logs are uploaded; otherwise
                // stored crash logs are removed.
                if (isCrashLog) {
                    CrashHandler.getInstance().init(DeviceUtil.getContext());
                    CrashHandler.getInstance().uploadCrashLog();
                } else {
                    CrashHandler.getInstance().removeCrashLog(DeviceUtil.getContext());
                }

            } else {
                // Reached when the response is null or has no "code" key.
                apiSaaSListener.onFailed("Incorrect configuration information");
            }
        } catch (Throwable ex) {
            //策略上传
            reportRequest("", mPlaceId, "", "");
            ex.printStackTrace();
            // The failure report is sent even when delivery already happened, but onFailed runs
            // only if onSuccess was never reached.
            if (!delivered) {
                apiSaaSListener.onFailed("config parse error:" + ex.getMessage());
            }
        }
    }

    /**
     * Turns each JSON entry into an AdSource, copies the placement-level ids into it, and picks
     * its typeKey. Entries keep their array order.
     */
    private synchronized List<AdSource> parseAdSources(JSONObject response, JSONObject adplace, JSONArray paramsAdSrcListJsonData, String customClassSuffix, String req_id) {
        List<AdSource> list = new ArrayList<>();
        for (int i = 0; i < paramsAdSrcListJsonData.length(); i++) {
            AdSource ad = new AdSource();
            JSONObject jsonAdSrcData12 = paramsAdSrcListJsonData.optJSONObject(i);
            ad.adv_id = jsonAdSrcData12.optInt("adv_id");
            ad.mAdv_id = jsonAdSrcData12.optInt("adv_id");
            ad.app_id = jsonAdSrcData12.optString("app_id");
            ad.app_key = jsonAdSrcData12.optString("app_key");
            ad.slot_id = jsonAdSrcData12.optString("slot_id");
            ad.bidfloor = jsonAdSrcData12.optInt("bidfloor");
            ad.tagid = jsonAdSrcData12.optString("tagid");
            ad.mTagid = jsonAdSrcData12.optString("tagid");
            ad.price = jsonAdSrcData12.optInt("price");
            ad.skip = jsonAdSrcData12.optString("skip", "S");
            ad.is_download = jsonAdSrcData12.optString("is_download", "S");
            // Only an explicit value other than "A" hides the close button; a missing key shows
            // it.
            String closeFlag = jsonAdSrcData12.optString("close_button_type", "A");
            if (closeFlag.equals("A")) {
                ad.isCloseButtonShow = true;
            } else {
                ad.isCloseButtonShow = false;
            }
            // Display defaults when the keys are absent: a countdown of 5, a button size of 50 and
            // a sensitivity of 50.
            ad.count_down = jsonAdSrcData12.optInt("count_down", 5);
            ad.button_size = jsonAdSrcData12.optInt("button_size", 50);
            ad.sensitivity = jsonAdSrcData12.optInt("sensitivity", 50);
            // Records the entry's position in its own array, so each of the four lists numbers its
            // entries from 0.
            ad.sequence = i;
            ad.advName = jsonAdSrcData12.optString("adv_name", "广告");

            // Placement-level ids are copied into every source so that each one can be reported on
            // its own.
            ad.req_id = response.optString("req_id");
            ad.group_id = adplace.optString("group_id");
            ad.place_id = adplace.optString("place_id");
            ad.test_id = adplace.optString("test_id");
            ad.track_id = req_id;

            // typeKey is a per-id prefix followed by customClassSuffix. For example, adv_id 5 with
            // suffix "X" gives "s2sX".
            switch (ad.adv_id) {
                case 11:
                    ad.typeKey = "MTG" + customClassSuffix;
                    break;
                case 15:
                    ad.typeKey = "ADHUB" + customClassSuffix;
                    break;
                case 7:
                    ad.typeKey = "Sigmob" + customClassSuffix;
                    break;
                case 6:
                    ad.typeKey = "百度" + customClassSuffix;
                    break;
                case 1:
                    ad.typeKey = "头条" + customClassSuffix;
                    break;
                case 2:
                    ad.typeKey = "广点通" + customClassSuffix;
                    break;
                case 3:
                    ad.typeKey = "快手" + customClassSuffix;
                    break;
                case 4:
                    ad.typeKey = "京准通" + customClassSuffix;
                    break;
                case 5:
                    ad.typeKey = "s2s" + customClassSuffix;
                    break;
                case 10:
                    ad.typeKey = "QTT" + customClassSuffix;
                    break;
                case 8:
                    ad.typeKey = "GroMore" + customClassSuffix;
                    break;
                case 9:
                    ad.typeKey = "TopOn" + customClassSuffix;
                    break;
                case 12:
                    ad.typeKey = "XM" + customClassSuffix;
                    break;
                case 13:
                    ad.typeKey = "HW" + customClassSuffix;
                    break;
                case 14:
                    ad.typeKey = "OPPO" + customClassSuffix;
                    break;
                case 16:
                    ad.typeKey = "MS" + customClassSuffix;
                    break;
                case 17:
                    ad.typeKey = "YM" + customClassSuffix;
                    break;
                case 18:
                    ad.typeKey = "CWDX" + customClassSuffix;
                    break;
                // These ids name a bundled adapter class; typeKey is the class name plus the
                // suffix, and the class is registered by reflection right away.
                case 606:
                    ad.customClassName = "com.yd.saas.bd.BdInterstitialCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 506:
                    ad.customClassName = "com.yd.saas.bd.BdSpreadCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 501:
                    ad.customClassName = "com.yd.saas.tt.TtSpreadCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 601:
                    ad.customClassName = "com.yd.saas.tt.TtInterstitialCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 502:
                    ad.customClassName = "com.yd.saas.gdt.GdtSpreadCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 602:
                    ad.customClassName = "com.yd.saas.gdt.GdtInterstitialCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 503:
                    ad.customClassName = "com.yd.saas.ks.KSSpreadCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 603:
                    ad.customClassName = "com.yd.saas.ks.KsInterstitialCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                case 504:
                    ad.customClassName = "com.yd.saas.jd.JDSpreadCustomAdapter";
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    registerAdapter(ad);
                    break;
                // Any id not listed here falls back to the same "s2s" prefix as id 5.
                default:
                    ad.typeKey = "s2s" + customClassSuffix;
                    break;
            }

            // A non-empty "adapter_class" overrides whatever the switch chose, both the class name
            // and the typeKey, and registers that class. This can register a second class for an
            // entry that already matched one of the reflective cases.
            if (!TextUtils.isEmpty(jsonAdSrcData12.optString("adapter_class"))) {
                String custom_adapter_class = jsonAdSrcData12.optString("adapter_class");
                ad.customClassName = custom_adapter_class;
                if (!TextUtils.isEmpty(custom_adapter_class)) {
                    ad.typeKey = ad.customClassName + customClassSuffix;
                    // The raw "ext" string is passed to the custom adapter unparsed.
                    ad.customParameJson = jsonAdSrcData12.optString("ext");
                    registerAdapter(ad);
                }
            }
            list.add(ad);
        }
        return list;
    }


    /**
     * 请求本地竞价接口
     *
     * @param bidAdSrcList 本地竞价的配置列表
     * @param place_id     接口id
     * @param timeout      服务端超时的时间
     * @param bidListener  参与请求的listener
     */
    public void reqSDKBid(List<AdSource> bidAdSrcList, String place_id, String req_id, int timeout, final SdkBidListener bidListener) {
        // Posts the encrypted bid body. The listener receives the parsed JSON on success, and a
        // message when parsing yields null or the request fails.
        JSONObject bidJSONObject = buildBidParams(bidAdSrcList, place_id, req_id, timeout);
        String bidResponseStr = AesUtils.encrypt(bidJSONObject.toString());
        AdHttpUtils.getInstance().doPost(REQUEST_SDK_BID, bidResponseStr, new HttpCallbackStringListener() {
            @Override
            public void onJump(String url) {

            }

            @Override
            public void onSuccess(String responseData) {
                LogcatUtil.d("YdSDK-API", "ResponseData: " + responseData);
                JSONObject paramsJson2 = NetDataUtils.parseResponseNew(responseData);
                if (paramsJson2 != null) {
                    bidListener.onSuccess(paramsJson2);
                } else {
                    bidListener.onFailed("config response is null");
                }
            }

            @Override
            public void onError(Exception ex) {
                LogcatUtil.d("YdSDK-API", "req onError: " + ex.getMessage());
                bidListener.onFailed("config response error:" + ex.getMessage());
            }
        });

    }


    //激励视频验证
    public void reqVideoVerify(String userId, String customParameters, String appId, String placeId, String conversationId, final VideoVerifyRequstListener verifyRequstListener) {
        // Posts the encrypted verification body; the listener exposes only a result callback with
        // no failure path.
        JSONObject jsonObject = buildVideoVerifyParams(userId, customParameters, appId, placeId, conversationId);
        String videoVerifyResponse = AesUtils.encrypt(jsonObject.toString());
        AdHttpUtils.getInstance().doPost(REQUEST_VIDEO_VERIFY, videoVerifyResponse, new HttpCallbackStringListener() {
            @Override
            public void onJump(String url) {
            }

            @Override
            public void onSuccess(String responseData) {
                LogcatUtil.d("YdSDK-API", "VideoVerify:" + responseData);
                // 验证成功开始发放奖励
                if (!TextUtils.isEmpty(responseData)) {
                    // Only an exact "success" body triggers onResult. Any other body, an empty
                    // one, or a network error produces no callback.
                    if (responseData.equals("success")) {
                        verifyRequstListener.onResult();
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    // 调用适配器类的静态load(AdViewAdRegistry, Class)方法进行注册
    private synchronized void registerAdapter(AdSource adSource) {
        // Registers the adapter named by customClassName by calling its static
        // load(AdViewAdRegistry, Class) method.
        try {
            Class.forName(adSource.customClassName);
            Class<?> aClass = Class.forName(adSource.customClassName);
            // The receiver is null because load is static; the class passes itself as the second
            // argument.
            aClass.getMethod("load", AdViewAdRegistry.class, Class.class)
                    .invoke(null, AdViewAdRegistry.getInstance(), aClass);
            LogcatUtil.d(adSource.customClassName + "的load方法,注册成功");
        } catch (Exception ex) {
            LogcatUtil.e("执行" + adSource.customClassName + "的load方法异常: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

}
