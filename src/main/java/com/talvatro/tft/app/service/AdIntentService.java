/*
 * Records ad events from a background IntentService. The static start methods pack a banner, or a
 * list of banners, plus extras into an Intent under one of three actions. onHandleIntent routes on
 * that action, and each handler builds a request with the cached user's id and posts it through
 * the app's Retrofit AdService. Outcomes are only logged, and each subscription is handed to
 * addDispose. A separate helper sends plain OkHttp GET requests to a list of tracking URLs.
 */
package com.talvatro.tft.app.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.AdService;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AdSaveClickParams;
import com.talvatro.tft.mvp.model.pojo.request.AdSaveShowParams;
import com.talvatro.tft.mvp.model.pojo.request.AdUpdateStayTimeParams;
import com.jess.arms.utils.ArmsUtils;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用来更新广告信息
 * <br>
 */
public class AdIntentService extends BaseIntentService {
    /**
     * Extra keys shared by the start methods and onHandleIntent. If a key is absent, the read
     * falls back to its default: 0 for stay time, false for canUpload and null for banners.
     */
    private static final String EXTRA_STAY_TIME = "EXTRA_STAY_TIME";
    private static final String EXTRA_AD_BANNER = "EXTRA_AD_BANNER";
    private static final String EXTRA_AD_BANNER_LIST = "EXTRA_AD_BANNER_LIST";
    private static final String EXTRA_CAN_UPLOAD = "EXTRA_CAN_UPLOAD";
    /**
     * These action strings are also the switch labels in onHandleIntent, so changing one changes
     * both the sender and the handler.
     */
    private static final String ACTION_UPDATE_STAY_TIME = "ACTION_UPDATE_STAY_TIME";
    private static final String ACTION_SAVE_SHOW_TIME = "ACTION_SAVE_SHOW_TIME";
    private static final String ACTION_SAVE_CLICK = "ACTION_SAVE_CLICK";
    /**
     * Formats show times with seconds precision on a 24-hour clock, and saveShowTime uses this one
     * instance on every call.
     */
    private static final SimpleDateFormat basicDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);

    public AdIntentService() {
        super(AdIntentService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // An intent with no action cannot be routed, so it is dropped; an action not listed below
        // reaches the default branch and is ignored as well.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        switch (action) {
            case ACTION_UPDATE_STAY_TIME:
                AdBanner adBanner = intent.getParcelableExtra(EXTRA_AD_BANNER);
                // If the stay-time extra is missing, the service reports 0.
                long stayTime = intent.getLongExtra(EXTRA_STAY_TIME, 0L);
                updateStayTime(adBanner, stayTime);
                break;
            case ACTION_SAVE_SHOW_TIME:
                List<AdBanner> bannerList = intent.getParcelableArrayListExtra(EXTRA_AD_BANNER_LIST);
                // Because the default is false, an intent without this extra uploads nothing.
                boolean canUpload = intent.getBooleanExtra(EXTRA_CAN_UPLOAD, false);
                saveShowTime(bannerList, canUpload);
                break;
            case ACTION_SAVE_CLICK:
                AdBanner clickAdBanner = intent.getParcelableExtra(EXTRA_AD_BANNER);
                saveClick(clickAdBanner);
                break;
            default:
                break;
        }
    }

    /**
     * Builds an explicit intent for this service, and the banner travels as a Parcelable extra.
     */
    public static void startSaveClick(Context context, AdBanner adBanner) {
        Intent intent = new Intent(context, AdIntentService.class);
        intent.setAction(ACTION_SAVE_CLICK);
        intent.putExtra(EXTRA_AD_BANNER, adBanner);
        context.startService(intent);
    }

    /**
     * The list is sent as a Parcelable ArrayList, which is why this takes ArrayList rather than
     * List; canUpload later decides whether anything is posted.
     */
    public static void startSaveShowTime(Context context, ArrayList<AdBanner> bannerList, boolean canUpload) {
        Intent intent = new Intent(context, AdIntentService.class);
        intent.setAction(ACTION_SAVE_SHOW_TIME);
        intent.putParcelableArrayListExtra(EXTRA_AD_BANNER_LIST, bannerList);
        intent.putExtra(EXTRA_CAN_UPLOAD, canUpload);
        context.startService(intent);
    }

    /**
     * stayTime is forwarded unchanged, so its unit is whatever the caller measured.
     */
    public static void startUpdateStayTime(Context context, AdBanner adBanner, long stayTime) {
        Intent intent = new Intent(context, AdIntentService.class);
        intent.setAction(ACTION_UPDATE_STAY_TIME);
        intent.putExtra(EXTRA_AD_BANNER, adBanner);
        intent.putExtra(EXTRA_STAY_TIME, stayTime);
        context.startService(intent);
    }

    /**
     * Expects a non-null banner, because the log line calls toString on it before anything else
     * uses it.
     */
    private void updateStayTime(AdBanner adBanner, long stayTime) {
        LogUtils.logDebug("Ad saveStayTime: adId->" + adBanner.toString() + ", delayTime->" + stayTime);
        // When no user is cached, the request still goes out with an empty-string user id.
        String userId = UserCacheImpl.getInstance().getUser(this) != null ? UserCacheImpl.getInstance().getUser(this).getUserId() : "";
        AdUpdateStayTimeParams adParam = new AdUpdateStayTimeParams();
        adParam.setAdId(adBanner.getAdId());
        adParam.setUserId(userId);
        adParam.setStayTime(stayTime);
        // The advert type is sent as its string form here and in saveShowTime, but saveClick
        // passes it as-is.
        adParam.setBannerAdvertSource(String.valueOf(adBanner.getAdvertType()));
        adParam.setBannerId(adBanner.getBannerId());

        // Gets AdService from the app component's repository manager, subscribes with the shared
        // logging callbacks, and passes the subscription to addDispose from the base class.
        addDispose(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(AdService.class)
                .saveStayTime(adParam)
                .subscribe(
                        this::handleReturnData,
                        this::handleError
                ));
    }

    /**
     * Posts one click record for the banner, using the same user-id fallback and callbacks as
     * updateStayTime.
     */
    private void saveClick(AdBanner adBanner) {
        LogUtils.logDebug("Ad saveClick: adId->" + adBanner.getAdId());
        String userId = UserCacheImpl.getInstance().getUser(this) != null ? UserCacheImpl.getInstance().getUser(this).getUserId() : "";
        AdSaveClickParams params = new AdSaveClickParams();
        params.setAdId(adBanner.getAdId());
        params.setUserId(userId);
        params.setBannerAdvertSource(adBanner.getAdvertType());
        params.setBannerId(adBanner.getBannerId());
        addDispose(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(AdService.class)
                .saveAdClick(params)
                .subscribe(
                        this::handleReturnData,
                        this::handleError
                ));
    }

    /**
     * Batches all banners into a single request. For a list of three banners, three AdShowTime
     * entries (ad id, current time, advert type as a string, banner id) go into one saveShow call.
     */
    private void saveShowTime(List<AdBanner> adBannerList, boolean canUpload) {
        // The caller's flag gates the whole upload, and nothing is logged when it is false.
        if (!canUpload) {
            return;
        }
        String userId = UserCacheImpl.getInstance().getUser(this) != null ? UserCacheImpl.getInstance().getUser(this).getUserId() : "";
        List<AdSaveShowParams.AdShowTime> adShowTimeList = new ArrayList<>();
        for (AdBanner adBanner: adBannerList) {
            // The timestamp is taken per banner inside the loop, so entries in one batch can
            // differ if the loop crosses a second boundary.
            adShowTimeList.add(new AdSaveShowParams.AdShowTime(adBanner.getAdId(),
                    basicDateFormat.format(new Date(System.currentTimeMillis())), String.valueOf(adBanner.getAdvertType()), adBanner.getBannerId()));
        }
        AdSaveShowParams adParam = new AdSaveShowParams();
        adParam.setUserId(userId);
        adParam.setPageViewList(adShowTimeList);
        // Unlike the other two actions, the success callback here is inline, so it logs a
        // show-specific message and reports failure at error level.
        addDispose(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(AdService.class)
                .saveShow(adParam)
                .subscribe(
                        returnData -> {
                            if (returnData.isSuccess()) {
                                LogUtils.logDebug("Ad save show success!");
                            } else {
                                LogUtils.logError("Ad save show failure!");
                            }
                        },
                        this::handleError
                ));
    }

    /**
     * Success callback shared by the stay-time and click uploads. It only logs, with both outcomes
     * at debug level.
     */
    private void handleReturnData(BaseResult<Void> returnData) {
        if (returnData.isSuccess()){
            LogUtils.logDebug("Ad upload success!");
        }else {
            LogUtils.logDebug("Ad upload failure!");
        }
    }

    /**
     * Logs only the throwable's message, not its stack trace.
     */
    private void handleError(Throwable throwable){
        LogUtils.logDebug(throwable.getMessage());
    }

    /**
     * Sends a GET to each tracking URL in list order; a null or empty list sends nothing.
     */
    private void requestPinanAdClickTrack(List<String> clickTrackUrlList){
        if (CollectionUtils.isEmpty(clickTrackUrlList)){
            return;
        }
        for (String clickTrackUrl: clickTrackUrlList){
            requestUrl(clickTrackUrl);
        }
    }

    /**
     * Runs the request on the calling thread with a new OkHttpClient each time. The body is read
     * for the log only when the response code is successful.
     */
    private void requestUrl(String url){
        Request request = new Request.Builder().url(url).get().build();
        OkHttpClient okHttpClient = new OkHttpClient();
        //3.将request封装为call
        Call call = okHttpClient.newCall(request);
        //4.执行call
        try {
            // execute blocks until a response arrives or an IOException is thrown. That exception
            // is caught below, so one failing URL does not stop the remaining ones in the loop.
            Response response = call.execute();
            if (response.isSuccessful()) {
                LogUtils.logDebug("upload clickTrackUrl success!", url + " => " + (response.body() == null ? "nobody" : response.body().string()));
            } else {
                LogUtils.logDebug("upload clickTrackUrl error!");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
