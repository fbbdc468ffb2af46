/*
 * Backs the home screen: each public method requests data through mModel, switches threads with
 * RxUtils.applySchedulers, and passes the result to mRootView, mostly through an
 * ErrorHandleSubscriber that reports only the errors it chooses to hand to mErrorHandler. Several
 * methods form chains in which each step's success, failure or skip starts the next:
 * checkAgreementUpdateInfo leads to checkPopups, then getUnpaidOrder, then
 * queryOfflineQrcodeUsable, and affiliationPopup leads to getMessagePopup and then the view's
 * doDzlPopupCheck. getAppLayoutConfig runs a longer pipeline: it stores the white list, fetches
 * the layout config, downloads a skin and checks its RSA signature, reduces it to one
 * SkinHomeData, and makes sure its images are cached, falling back to a cached or built-in default
 * skin. State is shared through SharedPreferences keys, SkinUtils, WhiteListUtils,
 * OfflineQrcodeUsableManager and GlobalConfig rather than through fields, so the view decides when
 * each method is called.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.util.Base64;

import com.amalgam.collection.CollectionUtils;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.constants.HeaderProvider;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.JsonUtils;
import com.talvatro.tft.app.utils.KeyUtils;
import com.talvatro.tft.app.utils.NewInfoUtils;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SkinUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.app.utils.hepler.ChangePaySeqManager;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.http.interceptor.GzipInterceptor;
import com.talvatro.tft.mvp.contract.DynamicHomeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.cache.rxcache.RemoteAndCacheStrategy;
import com.talvatro.tft.mvp.model.api.cache.rxcache.RemoteTimeoutAndCacheStrategy;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AffiliationPopupData;
import com.talvatro.tft.mvp.model.entity.AgreementUpdateInfo;
import com.talvatro.tft.mvp.model.entity.AppLayoutConfigData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.HasUnreadMsgResult;
import com.talvatro.tft.mvp.model.entity.MessageFloatResult;
import com.talvatro.tft.mvp.model.entity.MessagePopupResult;
import com.talvatro.tft.mvp.model.entity.NewInfo;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.SkinHomeData;
import com.talvatro.tft.mvp.model.entity.TftMallHotRecommandData;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.UnpaidOrderData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.WeatherHealthIndex;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AppLayoutConfigParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.talvatro.tft.mvp.ui.dynamicui.ModelDataLocalInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.commonsdk.utils.RSAUtil;
import com.youzan.spiderman.utils.MD5Utils;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;
import com.zchu.rxcache.stategy.CacheAndRemoteStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simple.eventbus.EventBus;

/**
 * 首页动态布局Presenter
 */
@FragmentScope
public class DynamicHomePresenter extends BasePresenter<DynamicHomeContract.Model, DynamicHomeContract.View> implements DynamicHomeContract.Presenter {
    /**
     * Given to every ErrorHandleSubscriber built here; an error reaches it only when a subscriber
     * does not override onError or calls super.onError.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Used only to read string resources for the greeting and the default weather city; onDestroy
     * clears it, so those reads must happen while the presenter is alive.
     */
    @Inject
    public Application mApplication;
    /**
     * Injected with the other framework services and cleared in onDestroy together with them.
     */
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * BasePresenter keeps model and rootView as mModel and mRootView, which every request method
     * below uses.
     */
    @Inject
    public DynamicHomePresenter(DynamicHomeContract.Model model, DynamicHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the presenter holds no
     * Application or framework services after its fragment scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Picks a greeting by the device's local hour in half-open bands: [0,5), [5,8), [8,12),
     * [12,14), [14,19) and [19,24). For example, at 13:30 the hour is 13, which fails the first
     * three checks, passes now < 14, and selects the noon string.
     */
    private String getWelcomeText() {
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String hello;
        if (now < 5) {
            hello = mApplication.getString(R.string.hello_words_early_morning);

        } else if (now < 8) {
            hello = mApplication.getString(R.string.hello_words_morning);

        } else if (now < 12) {
            hello = mApplication.getString(R.string.hello_words_before_noon);

        } else if (now < 14) {
            hello = mApplication.getString(R.string.hello_words_noon);

        } else if (now < 19) {
            hello = mApplication.getString(R.string.hello_words_after_noon);

        } else if (now < 24) {
            hello = mApplication.getString(R.string.hello_words_enening);

        } else {
            hello = mApplication.getString(R.string.hello_words_hello);

        }

        // The %s conversion is not affected by locale, so the result is "Hi," followed directly by
        // the greeting with no space.
        return String.format(Locale.CHINESE, "Hi,%s", hello);
    }

    /**
     * Builds the local info with the greeting right away, then starts an asynchronous live-weather
     * query for the cached city; the weather fields are filled in only inside the listener, so the
     * view receives the info from the callback rather than from this method.
     */
    @Override
    public void getLocalInfo() {
        // Read once and captured by the listener, so the query city and the address stored back
        // afterwards are the same value.
        final String city = getWeatherCacheCity();
        final ModelDataLocalInfo localInfo = new ModelDataLocalInfo();
        localInfo.setWelcomeMsg(getWelcomeText());

        // A live query is answered through onWeatherLiveSearched; the forecast callback below
        // shows the same info without weather data.
        final WeatherSearchQuery mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2

        try {
            WeatherSearch mweathersearch = new WeatherSearch(ContextUtils.obtainContext());
            mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                    // Only result code 1000 with a non-null live result fills the weather; any
                    // other outcome leaves localInfo holding just the greeting.
                    if (rCode == 1000) {
                        if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                            LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                            WeatherInfo weatherInfo = new WeatherInfo();
                            weatherInfo.address = city;
                            weatherInfo.temperature = weatherlive.getTemperature();
                            weatherInfo.weather = weatherlive.getWeather();
                            localInfo.setWeatherInfo(weatherInfo);
                            localInfo.setWeatherName(weatherInfo.weather);
                            // Writes back the city that was queried, so a city that came from the
                            // default string resource is persisted after the first usable result.
                            saveWeatherCacheCity(weatherInfo.address);
                        }
                    }
                    // Called on every live callback, including failures, so the greeting is shown
                    // even when there is no weather.
                    mRootView.showLocalInfo(localInfo);
                }


                //天气预报
                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode) {
                    mRootView.showLocalInfo(localInfo);
                }
            });
            mweathersearch.setQuery(mquery);

            // Returns at once; the listener above captures localInfo and mRootView and is the only
            // place the view is updated.
            mweathersearch.searchWeatherAsyn(); //异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the last stored alert id; when the server returns data, the stored privacy-policy pass
     * time (default 0) is compared with the server's pass time. Stored 100 against server 200
     * shows the agreement and stops the chain until userAgreeAgreement resumes it; stored 200
     * against server 200 goes straight to checkPopups. Any other result or error also goes on to
     * checkPopups.
     */
    @Override
    public void checkAgreementUpdateInfo() {
        final String alertID = SPUtils.getInstance().getString("sp_alert_id");
        mModel.checkAgreementUpdateInfo(alertID)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AgreementUpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AgreementUpdateInfo> infoBaseResult) {
                        if (infoBaseResult.isSuccess() && infoBaseResult.hasData()) {
                            // The new alert id is saved before the decision, so the next call
                            // sends it even if the user has not yet agreed.
                            SPUtils.getInstance().put("sp_alert_id", infoBaseResult.getData().getAlertId());
                            // A missing value reads as 0, so any positive server pass time makes
                            // the agreement show.
                            final long agreedPassTime = SPUtils.getInstance().getLong("sp_agree_privacy_policy_pass_time", 0L);
                            if (agreedPassTime < infoBaseResult.getData().getPassTime()) {
                                mRootView.showAgreementUpdateInfo(infoBaseResult.getData());
                            } else {
                                checkPopups();
                            }
                        } else {
                            checkPopups();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError is not called, so this failure never reaches mErrorHandler
                        // and only continues the popup chain.
                        checkPopups();
                    }
                });
    }

    /**
     * The alertID argument is not read; agreeing only resumes the popup chain that
     * checkAgreementUpdateInfo paused.
     */
    @Override
    public void userAgreeAgreement(String alertID) {
        checkPopups();
    }

    /**
     * Does nothing without a cached user. The view's flag decides whether the unpaid-order step is
     * still needed; getUnpaidOrder sets that flag through showCompletedCheckUnpaidOrder, so later
     * calls go straight to the offline QR code query.
     */
    public void checkPopups() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        if (mRootView.isCompletedCheckUnpaidOrder()) {
            queryOfflineQrcodeUsable();
        } else {
            getUnpaidOrder();
        }
    }

    /**
     * Stores under the same SPName.Default key that getWeatherCacheCity reads.
     */
    public void saveWeatherCacheCity(String cityName) {
        PreferencesManager preferencesManager = new PreferencesManager(SPName.Default);
        preferencesManager.put("weather_city_name", cityName);
    }

    /**
     * Falls back to the default city string resource when no city has been saved.
     */
    private String getWeatherCacheCity() {
        PreferencesManager preferencesManager = new PreferencesManager(SPName.Default);
        return preferencesManager.get("weather_city_name", mApplication.getString(R.string.default_city_name_chengdu));
    }

    /**
     * Requests the "INDEX" ad data through rxcache under "keyHomeBanner60300" with a
     * RemoteTimeoutAndCacheStrategy. The map step filters only cached results down to their
     * isTftAd banners. The subscriber shows the banners, shows AdData.createEmpty() when a success
     * carries no banner list, and ignores unsuccessful results and errors.
     */
    @Override
    public void getAd() {
        // The TypeToken keeps the full generic type so rxcache can turn cached data back into
        // BaseResult<AdData>.
        final Type type = new TypeToken<BaseResult<AdData>>() {
        }.getType();

        mModel.getAdData("INDEX")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .compose(RxUtils.applyRxcache("keyHomeBanner60300", type, new RemoteTimeoutAndCacheStrategy(3000)))
                .map(new CacheResult.MapFunc<BaseResult<AdData>>() {
                    @Override
                    public BaseResult<AdData> apply(CacheResult<BaseResult<AdData>> result) throws Exception {
                        // Remote results are unwrapped unchanged; only data read from the cache
                        // goes through the filter below.
                        if (result.getFrom() == ResultFrom.Remote) {
                            return super.apply(result);
                        }

                        if (result.getData() != null && result.getData().getData() != null) {
                            // For example, cached banners [A tft, B not tft, C tft] become [A, C],
                            // and that list replaces the banner list inside the cached result
                            // before it is unwrapped.
                            if (!CollectionUtils.isEmpty(result.getData().getData().getBanner())) {
                                final List<AdBanner> banner = result.getData().getData().getBanner();

                                final List<AdBanner> tftBannerList = new ArrayList<>();

                                for (AdBanner tmp : banner) {
                                    if (tmp.isTftAd()) {
                                        tftBannerList.add(tmp);
                                    }
                                }

                                result.getData().getData().setBanner(tftBannerList);

                                return super.apply(result);
                            } else {
                                // An empty banner list or a missing payload is passed on unchanged
                                // and handled by the subscriber's success and banner checks.
                                return super.apply(result);
                            }

                        } else {
                            return super.apply(result);
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResult<AdData> adDataBaseResult) {
                        // The view may already be detached when the result arrives, so nothing is
                        // shown in that case.
                        if (mRootView == null) {
                            return;
                        }
                        if (adDataBaseResult.isSuccess()) {
                            if (adDataBaseResult.hasData() && adDataBaseResult.getData().getBanner() != null) {

                                mRootView.showBannerAdData(adDataBaseResult.getData());
                            } else {
                                // A success with no banner list still calls the view with an empty
                                // AdData, which lets it replace whatever it showed before.
                                mRootView.showBannerAdData(AdData.createEmpty());
                            }

                        }
                    }

                    // Overridden empty, so ad failures leave the view unchanged and never reach
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * Shows the server's message popup when one is returned; otherwise hands control to the view's
     * doDzlPopupCheck so the next popup check still runs. Errors with code 1998 or 1999 go to
     * mErrorHandler and end the chain here; any other error also continues to doDzlPopupCheck.
     */
    @Override
    public void getMessagePopup() {
        final String phone = UserCacheImpl.getInstance().getPhone();
        mModel.getMessagePopup(phone)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<MessagePopupResult>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<MessagePopupResult> messagePopupResultBaseResult) {
                        if (messagePopupResultBaseResult.isSuccess() && messagePopupResultBaseResult.hasData()) {
                            mRootView.showMessagePopup(messagePopupResultBaseResult.getData());
                        } else {
                            mRootView.doDzlPopupCheck();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        } else {
                            mRootView.doDzlPopupCheck();
                        }
                    }
                });
    }


    /**
     * Skips the request when no user is cached, shows the float only for a successful response
     * with data, and reports only errors with code 1998 or 1999.
     */
    @Override
    public void getMessageFloat() {
        if (UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()) == null) {
            return;
        }
        final String userMobile = UserCacheImpl.getInstance().getPhone();
        mModel.getMessageFloat(userMobile)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<MessageFloatResult>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<MessageFloatResult> messageFloat) {
                        if (messageFloat.isSuccess() && messageFloat.hasData()) {
                            mRootView.showMessageFloat(messageFloat.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Does nothing when there is no cached phone number; all failures are ignored and the view is
     * called only for a successful response with data.
     */
    @Override
    public void getBulletinMessage() {
        final String userMobile = UserCacheImpl.getInstance().getPhone();
        if (userMobile == null) {
            return;
        }

        mModel.getBulletinMessage(userMobile)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<TftMessage>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<TftMessage> baseResult) {
                        if (baseResult.isSuccess() && baseResult.hasData()) {
                            mRootView.showBulletinMessage(baseResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Same flow as getAd for the "NEW_HOME_ADCARDS" slot under its own cache key, but with
     * rxcache's CacheAndRemoteStrategy, so a cached value can arrive before the remote one and
     * showAdCardsData may be called twice.
     */
    @Override
    public void getAdCardsData() {
        final Type resultType = new TypeToken<BaseResult<AdData>>() {
        }.getType();
        mModel.getAdData("NEW_HOME_ADCARDS")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .compose(RxUtils.applyRxcache("keyHomeAdCards60300", resultType, new CacheAndRemoteStrategy()))
                .map(new CacheResult.MapFunc<BaseResult<AdData>>() {
                    @Override
                    public BaseResult<AdData> apply(CacheResult<BaseResult<AdData>> result) throws Exception {
                        if (result.getFrom() == ResultFrom.Remote) {
                            return super.apply(result);
                        }

                        // Cached results keep only isTftAd banners, exactly as in getAd; remote
                        // results were returned unchanged above.
                        if (result.getData() != null && result.getData().getData() != null) {
                            if (!CollectionUtils.isEmpty(result.getData().getData().getBanner())) {
                                final List<AdBanner> banner = result.getData().getData().getBanner();

                                final List<AdBanner> tftBannerList = new ArrayList<>();

                                for (AdBanner tmp : banner) {
                                    if (tmp.isTftAd()) {
                                        tftBannerList.add(tmp);
                                    }
                                }

                                result.getData().getData().setBanner(tftBannerList);

                                return super.apply(result);
                            } else {
                                return super.apply(result);
                            }

                        } else {
                            return super.apply(result);
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AdData> adDataBaseResult) {
                        // Guards against a view detached before either the cached or the remote
                        // result arrives.
                        if (mRootView == null) {
                            return;
                        }
                        if (adDataBaseResult.isSuccess()) {
                            if (adDataBaseResult.hasData() && adDataBaseResult.getData().getBanner() != null) {
                                mRootView.showAdCardsData(adDataBaseResult.getData());
                            } else {
                                mRootView.showAdCardsData(AdData.createEmpty());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Same flow as getAdCardsData for the "NEW_HOME_MARKETING" slot with its own cache key,
     * delivering results to showMarketingData.
     */
    @Override
    public void getMarketingData() {
        final Type resultType = new TypeToken<BaseResult<AdData>>() {
        }.getType();
        mModel.getAdData("NEW_HOME_MARKETING")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .compose(RxUtils.applyRxcache("keyHomeMarketing60300", resultType, new CacheAndRemoteStrategy()))
                .map(new CacheResult.MapFunc<BaseResult<AdData>>() {
                    @Override
                    public BaseResult<AdData> apply(CacheResult<BaseResult<AdData>> result) throws Exception {
                        if (result.getFrom() == ResultFrom.Remote) {
                            return super.apply(result);
                        }

                        // Cached results are filtered to isTftAd banners the same way as in the
                        // other two ad loaders.
                        if (result.getData() != null && result.getData().getData() != null) {
                            if (!CollectionUtils.isEmpty(result.getData().getData().getBanner())) {
                                final List<AdBanner> banner = result.getData().getData().getBanner();

                                final List<AdBanner> tftBannerList = new ArrayList<>();

                                for (AdBanner tmp : banner) {
                                    if (tmp.isTftAd()) {
                                        tftBannerList.add(tmp);
                                    }
                                }

                                result.getData().getData().setBanner(tftBannerList);

                                return super.apply(result);
                            } else {
                                return super.apply(result);
                            }

                        } else {
                            return super.apply(result);
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResult<AdData> adDataBaseResult) {
                        // Guards against a detached view for both the cached and the remote
                        // delivery.
                        if (mRootView == null) {
                            return;
                        }
                        if (adDataBaseResult.isSuccess()) {
                            if (adDataBaseResult.hasData() && adDataBaseResult.getData().getBanner() != null) {
                                mRootView.showMarketingData(adDataBaseResult.getData());
                            } else {
                                mRootView.showMarketingData(AdData.createEmpty());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Makes no request while NewInfoUtils already reports new info; otherwise sends the stored
     * NewInfo, and on a successful response with data saves the returned info before showing it.
     * Failures are ignored.
     */
    @Override
    public void checkNewInfo() {
        if (NewInfoUtils.hasNewInfo()) {
            return;
        }

        final NewInfo newInfo = NewInfoUtils.readNewInfo();

        mModel.checkNewInfo(newInfo)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NewInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NewInfo> newInfoBaseJson) {
                        if (newInfoBaseJson.isSuccess() && newInfoBaseJson.hasData()) {
                            NewInfoUtils.saveNewInfo(newInfoBaseJson.getData());
                            mRootView.showNewInfo(newInfoBaseJson.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Uses a plain Observer instead of an ErrorHandleSubscriber, so failures only show a toast and
     * never reach mErrorHandler; the Disposable passed to onSubscribe is not kept.
     */
    public void updatePaySeqInfo(String paySeqId) {
        mModel.updatePaySeq(paySeqId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new Observer<BaseJson<QpSeqInfoData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<QpSeqInfoData> qpSeqInfoDataBaseJson) {
                        if (qpSeqInfoDataBaseJson.isSuccess() && qpSeqInfoDataBaseJson.getData() != null) {
                            // Only the first entry of the returned pay sequence list is used; the
                            // stored default pay sequence is cleared before the view is told about
                            // it.
                            final PaySeq paySeq = qpSeqInfoDataBaseJson.getData().getPaySeqList().get(0);
                            PaySeqUtils.clearDefaultPaySeq();
                            mRootView.onPayTypeUpdateSuccess(paySeq);
                        } else {
                            // On an unsuccessful response, the server's message is shown as the
                            // toast.
                            ToastUtils.showShort(qpSeqInfoDataBaseJson.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("切换失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the hot-recommend data for "5,6", prefetches its banner images, caches the response
     * under "keyHomeHotRecommand60300" with RemoteAndCacheStrategy, and unwraps it with the
     * default MapFunc. Only a successful response with data is shown, and errors are ignored.
     */
    @Override
    public void getTftMallHotRecommandData() {
        final Type resultType = new TypeToken<BaseJson<TftMallHotRecommandData>>() {
        }.getType();
        mModel.queryTftMallHotRecommandData("5,6")
                .map(DynamicHomePresenter::cacheHotRecommandBanners)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .compose(RxUtils.applyRxcache("keyHomeHotRecommand60300", resultType, new RemoteAndCacheStrategy()))
                .map(new CacheResult.MapFunc<>())
                .subscribe(new ErrorHandleSubscriber<BaseJson<TftMallHotRecommandData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<TftMallHotRecommandData> tftMallHotRecommandDataBaseJson) {
                        if (tftMallHotRecommandDataBaseJson.isSuccess() && tftMallHotRecommandDataBaseJson.hasData()) {
                            if (mRootView != null) {
                                mRootView.showTftMallHotRecommand(tftMallHotRecommandDataBaseJson.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Asks whether a trip is still unpaid and tells the view which of its two states applies.
     */
    @Override
    public void getQRJourneyMetroData() {
        mModel.checkClaimTrip()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {//无订单或接口出错，当作无订单处理，订单提示不影响正常业务
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.noUndoneOrder();
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<String> data) {
                        // The comparison with "Y" is case-sensitive, so null data, "y" or any
                        // other value counts as no unfinished order.
                        if (data.isSuccess() && "Y".equals(data.getData())) {
                            mRootView.haveUndoneOrder();
                            mRootView.showGotoRePay();
                        } else {
                            mRootView.noUndoneOrder();
                        }
                    }
                });
    }

    /**
     * Reads the user id from the cached user, so a user must be cached before calling. A success
     * passes the data and the caller's contractSerial back to the view; any other result shows the
     * server message, and errors go to mErrorHandler because onError is not overridden.
     */
    @Override
    public void checkTripType(String contractSerial) {
        String userId = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).getUserId();
        mModel.checkTripType(contractSerial, userId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<String> baseResult) {
                        if (baseResult.isSuccess()) {
                            mRootView.onCheckTripTypeSuccess(baseResult.getData(), contractSerial);
                        } else {
                            mRootView.showMessage(baseResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Any response first marks the unpaid-order check as done, which is what lets checkPopups skip
     * this step later. When the server asks to prompt, the unfinished order is shown, and the
     * chain continues only if there is no unpaid order or its unfinished amount is zero or less: 0
     * continues, 5 stops here. Non-prompt and unsuccessful results continue to the offline QR code
     * query.
     */
    public void getUnpaidOrder() {
        mModel.getUnpaidOrder()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<UnpaidOrderData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<UnpaidOrderData> baseResult) {
                        mRootView.showCompletedCheckUnpaidOrder();
                        if (baseResult.isSuccess() && baseResult.hasData()) {
                            if (baseResult.getData().isPrompt()) {
                                mRootView.showUnfinishOrder(baseResult.getData());
                                if (baseResult.getData().getUnpaidOrder() == null || baseResult.getData().getUnpaidOrder().getUnfinishAmount() <= 0) {
                                    queryOfflineQrcodeUsable();
                                }
                            } else {
                                queryOfflineQrcodeUsable();
                            }
                        } else {
                            queryOfflineQrcodeUsable();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Errors with code 1998 or 1999 go to mErrorHandler without marking the
                        // check done or continuing; other errors mark it done and continue the
                        // chain.
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        } else {
                            mRootView.showCompletedCheckUnpaidOrder();
                            queryOfflineQrcodeUsable();
                        }
                    }
                });
    }

    /**
     * True only for an ApiException whose code is 1998 or 1999; the subscribers in this class
     * forward exactly those errors to mErrorHandler through super.onError and handle all others
     * themselves.
     */
    private boolean isTokenInvalidException(@NonNull Throwable t) {
        if (t instanceof ApiException) {
            int code = ((ApiException) t).code;
            return code == 1998
                    || code == 1999;
        }
        return false;
    }

    /**
     * Passes version info to the view only for a successful response with data; errors are
     * ignored.
     */
    @Override
    public void checkVersion() {
        mModel.checkVersion()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppVersionInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<AppVersionInfo> baseDto) {
                        if (baseDto.isSuccess() && baseDto.hasData()) {
                            mRootView.checkVersionSuccess(baseDto.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * The white list is stored by saveWhiteList before threads are switched; the view then gets
     * the list on any successful response, including a null list. Only errors with code 1998 or
     * 1999 are reported.
     */
    @Override
    public void getWhiteList() {
        mModel.getWhiteList()
                .map(DynamicHomePresenter::saveWhiteList)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<WhiteListInfo>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<WhiteListInfo>> result) {
                        if (result.isSuccess()) {
                            mRootView.showOrClearWhite(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Sets the global coupon flag from the count of unused coupons: 3 gives true, 0 gives false.
     * An unsuccessful response or an error leaves the flag unchanged.
     */
    public void checkCouponCount() {
        mModel.queryCouponCount()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CouponCount>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CouponCount> couponCountBaseJson) {
                        if (couponCountBaseJson.isSuccess() && couponCountBaseJson.hasData()) {
                            GlobalConfig.hasCanUseCoupon = couponCountBaseJson.getData().getNotUsedNumber() > 0;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * A stored true answers at once without a request, so this method never writes false while the
     * stored flag is true. Only when the flag is false or missing does it ask the server, store
     * the answer, and pass it to the view.
     */
    public void hasMessage() {
        final boolean quickResult = SPUtils.getInstance().getBoolean("sp_unread_msg", false);

        if (quickResult) {
            mRootView.unReadMessage(true);
            return;
        }

        final String phone = UserCacheImpl.getInstance().getPhone();
        mModel.hasMessage(phone)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HasUnreadMsgResult>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResult<HasUnreadMsgResult> hasUnReadMsgResultBaseResult) {
                        if (hasUnReadMsgResultBaseResult.isSuccess() && hasUnReadMsgResultBaseResult.hasData()) {
                            final boolean hasUnread = hasUnReadMsgResultBaseResult.getData().isHasUnreadMessage();
                            SPUtils.getInstance().put("sp_unread_msg", hasUnread);
                            mRootView.unReadMessage(hasUnread);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Needs a cached user. A successful response with data shows the affiliation popup only when
     * its flag is set and its coupon template count is above zero; otherwise the chain moves on to
     * getMessagePopup. Errors with code 1998 or 1999 go to mErrorHandler; other errors also move
     * on to getMessagePopup.
     */
    @Override
    public void affiliationPopup() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        mModel.affiliationPopup(user.getQrUserId())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AffiliationPopupData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<AffiliationPopupData> json) {
                        if (json.isSuccess() && json.hasData()) {
                            if (json.getData().getPopupFlag() && json.getData().getCouponTemplateNum() > 0) {
                                mRootView.showAffiliationPopupData(json.getData());
                            } else {
                                getMessagePopup();
                            }
                            // The acknowledgement is sent for every successful response with data,
                            // whether or not the popup was shown.
                            affiliationPopupAck();
                        } else {
                            getMessagePopup();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isTokenInvalidException(t)) {
                            super.onError(t);
                        } else {
                            getMessagePopup();
                        }
                    }
                });
    }

    /**
     * Sends the close request for the cached user's QR user id; both callbacks are empty, so the
     * outcome is not used.
     */
    @Override
    public void affiliationClosePopup() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }
        mModel.affiliationClosePopup(user.getQrUserId())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<Void> baseResult) {

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                    }
                });
    }

    /**
     * On a successful response with data, the manager singleton is configured and the pending
     * change-pay-seq popup info is stored before the view is asked to check its pay sequence, so
     * the view reads the new configuration. Every other result and every error reports failure,
     * and errors never reach mErrorHandler.
     */
    public void queryOfflineQrcodeUsable() {
        mModel.queryOfflineQrcodeUsable()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OfflineQrcodeUsableConfiguration>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<OfflineQrcodeUsableConfiguration> configurationBaseJson) {
                        if (configurationBaseJson.isSuccess() && configurationBaseJson.hasData()) {
                            final OfflineQrcodeUsableConfiguration data = configurationBaseJson.getData();

                            OfflineQrcodeUsableManager.getInstance().config(data);

                            ChangePaySeqManager.setPendingChangePaySeqPopupInfo(data.getChangePaySeqPopupInfo());

                            mRootView.checkPaySeq();

                            mRootView.onQueryOfflineQrcodeOprSuccess();
                        } else {
                            mRootView.onQueryOfflineQrcodeOprFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onQueryOfflineQrcodeOprFailed();
                    }
                });
    }

    /**
     * Shows the weather health index only for a successful response with data; errors are ignored.
     */
    public void queryWeather() {
        mModel.queryWeather().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WeatherHealthIndex>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<WeatherHealthIndex> weatherHealthIndexBaseJson) {
                        if (weatherHealthIndexBaseJson.isSuccess() && weatherHealthIndexBaseJson.hasData()) {
                            mRootView.showWeatherHealthIndex(weatherHealthIndexBaseJson.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    /**
     * Runs one stream: white list request, layout config request, skin download or skip, reduction
     * to a single SkinHomeData, then an image check. An empty skin list means no new verified skin
     * and leads to the cached skin or the built-in default. An error anywhere in the stream shows
     * a refresh failure and loads the cached or default skin.
     */
    @Override
    public void getAppLayoutConfig() {
        // A fixed area code is sent with every layout config request.
        final String areaCode = "510100000000";
        final AppLayoutConfigParams params = new AppLayoutConfigParams(areaCode);

        mModel.getWhiteList()
                .flatMap(new Function<BaseJson<List<WhiteListInfo>>, ObservableSource<BaseJson<AppLayoutConfigData>>>() {
                    @Override
                    public ObservableSource<BaseJson<AppLayoutConfigData>> apply(BaseJson<List<WhiteListInfo>> baseJson) throws Exception {
                        // The white list is stored only for a successful response with data, but
                        // the layout config is requested in every case.
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            WhiteListUtils.putWhiteList(baseJson.getData());
                        }

                        return mModel.getAppLayoutConfig(params);
                    }
                })
                .flatMap(new Function<BaseJson<AppLayoutConfigData>, ObservableSource<List<SkinHomeData>>>() {
                    @Override
                    public ObservableSource<List<SkinHomeData>> apply(BaseJson<AppLayoutConfigData> layoutConfigDataBaseJson) throws Exception {
                        final String skinUrl;
                        if (layoutConfigDataBaseJson.isSuccess() && layoutConfigDataBaseJson.hasData()) {
                            skinUrl = layoutConfigDataBaseJson.getData().getLayoutFileUrl();
                        } else {
                            if (layoutConfigDataBaseJson.getStatus() == 1) {//返回此状态码时清除本地皮肤缓存
                                SkinUtils.clearSkin();
                            }
                            // Any unsuccessful layout config result continues with an empty URL
                            // and therefore ends in the cached or default skin.
                            skinUrl = "";
                        }

                        // The empty list is the signal for keeping the current skin; the next map
                        // step treats it that way.
                        if (StringUtil.isEmpty(skinUrl)) {
                            return Observable.just(new ArrayList<>());
                        }

                        // If the URL equals the last URL whose signature passed, nothing is
                        // downloaded. For example, a stored URL U and a new URL U give an empty
                        // list and reuse the cache.
                        if (StringUtil.isNotEmpty(SkinUtils.readSkinHomeDataUrl())) {
                            if (SkinUtils.readSkinHomeDataUrl().equals(skinUrl)) {
                                return Observable.just(new ArrayList<>());
                            }
                        }

                        return downloadSkin(layoutConfigDataBaseJson.getData(), skinUrl);

                    }
                })
                .map(new Function<List<SkinHomeData>, SkinHomeData>() {
                    @Override
                    public SkinHomeData apply(List<SkinHomeData> skinHomeData) throws Exception {
                        // No new skin: prefer the distinct skin from the cache and fall back to
                        // the built-in default when the cache has none.
                        if (CollectionUtils.isEmpty(skinHomeData)) {
                            final SkinHomeData cached = SkinUtils.distinctFromCache();
                            return cached != null ? cached : JsonUtils.getDefaultSkinHomeData();
                        }

                        // The full downloaded list is saved before it is reduced to one entry.
                        SkinUtils.saveSkinHomeData(skinHomeData);

                        //缓存图片资源到 Glide
                        for (SkinHomeData skinHomeDataItem : skinHomeData) {
                            // Each item is turned back into JSON so every image URL inside it can
                            // be found and cached regardless of the field it sits in.
                            final String json = new Gson().toJson(skinHomeDataItem);
                            final Set<String> allImgUrl = SkinUtils.findAllImageUrls(json);
                            for (String tmp : allImgUrl) {
                                GlideImageLoader.checkAndCache(ContextUtils.obtainContext(), tmp);
                            }
                        }

                        // Reduces the saved list to the single skin that is applied.
                        return SkinUtils.distinct(skinHomeData);
                    }
                })
                .map(new Function<SkinHomeData, SkinHomeData>() {
                    @Override
                    public SkinHomeData apply(SkinHomeData skinHomeData) throws Exception {
                        // The built-in default is returned without checking any images.
                        if (skinHomeData.isDefault()) {
                            return skinHomeData;
                        }

                        // Every image URL in the chosen skin must already be cached or be cached
                        // now. For example, 4 URLs of which 3 succeed gives 3 != 4, so the default
                        // skin is used for this run even though the downloaded list was already
                        // saved.
                        final Set<String> allImageUrls = SkinUtils.findAllImageUrls(new Gson().toJson(skinHomeData));
                        final int sourcesCount = allImageUrls.size();
                        int successAmount = 0;
                        for (String tmp : allImageUrls) {
                            if (GlideImageLoader.isImageHasCached(ContextUtils.obtainContext(), tmp)) {
                                successAmount++;
                            } else {
                                if (GlideImageLoader.cacheImage(ContextUtils.obtainContext(), tmp)) {//加载 url 资源，成功后再次判断
                                    successAmount++;
                                }
                            }
                        }

                        if (sourcesCount != successAmount) {
                            return JsonUtils.getDefaultSkinHomeData();
                        } else {
                            LogUtils.logDebug("皮肤资源已完全下载");
                        }

                        return skinHomeData;
                    }
                })
                //(白名单)->(请求动态布局url)->(下载皮肤)->(排重)->(缓存图片)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<SkinHomeData>(mErrorHandler) {
                    @Override
                    public void onNext(SkinHomeData skinHomeData) {
                        // The refresh is reported as successful before the skin is applied.
                        mRootView.showRefershSuccess();
                        if (skinHomeData != null) {
                            mRootView.setUiWithSkinData(skinHomeData);
                        } else {
                            // A null skin is replaced by the cached or default skin.
                            loadCaheOrDefaultSkinHomeData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On any error in the stream, the refresh is reported as failed and the
                        // cached or default skin is still applied.
                        mRootView.showRefershFailure();
                        loadCaheOrDefaultSkinHomeData();
                    }
                });
    }

    /**
     * Needs a cached user. Every onNext, whatever its success flag, posts the ack tag string on
     * the default EventBus; errors are ignored.
     */
    @Override
    public void affiliationPopupAck() {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        if (user == null) {
            return;
        }

        mModel.affiliationPopupAck(user.getQrUserId(), user.getMsisdn())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<Void> json) {
                        EventBus.getDefault().post("event_tag_affiliation_popup_ack");
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                    }
                });

    }

    /**
     * Does nothing when the view is gone; otherwise applies the distinct skin from the cache or,
     * when there is none, the built-in default.
     */
    @Override
    public void loadCaheOrDefaultSkinHomeData() {
        if (mRootView == null) {
            return;
        }

        SkinHomeData skinHomeData = SkinUtils.distinctFromCache();
        if (skinHomeData == null) {
            skinHomeData = JsonUtils.getDefaultSkinHomeData();
        }
        mRootView.setUiWithSkinData(skinHomeData);
    }

    /**
     * Fetches the skin JSON with a blocking OkHttp call inside Single.create and turns it into a
     * list. A non-successful response, a missing body or a failed signature check gives an empty
     * list, which later stages read as "use the cache". IOExceptions end the stream with an error.
     */
    private Observable<List<SkinHomeData>> downloadSkin(AppLayoutConfigData appLayoutConfigData, String url) {
        return Single.create(new SingleOnSubscribe<Response>() {
            @Override
            public void subscribe(SingleEmitter<Response> emitter) throws Exception {
                try {
                    // A new client with gzip support and logging interceptors is built for each
                    // download.
                    Response response = new OkHttpClient.Builder()
                            .addInterceptor(new GzipInterceptor())
                            .addInterceptor(new HttpLoggingInterceptor())
                            .build()
                            .newCall(new Request.Builder()
                                    .headers(HeaderProvider.gzipSupportHeaders())
                                    .url(url)
                                    .build())
                            .execute();
                    emitter.onSuccess(response);
                } catch (IOException e) {
                    // tryOnError does not pass the error on if the subscriber has already
                    // disposed, instead of raising it as undeliverable.
                    emitter.tryOnError(e);
                }
            }
        })
                .toObservable()
                .map(new Function<Response, List<SkinHomeData>>() {
                    @Override
                    public List<SkinHomeData> apply(Response response) throws Exception {
                        // A non-successful status closes the response and returns an empty list
                        // without reading the body.
                        if (!response.isSuccessful()) {
                            response.close();
                            return new ArrayList<>();
                        }

                        if (response.body() == null) {
                            return new ArrayList<>();
                        }

                        Type listType = new TypeToken<List<SkinHomeData>>() {
                        }.getType();
                        // The body is read once, and the same text is both parsed and hashed, so
                        // the signature covers exactly the text that was parsed.
                        final String originalJson = response.body().string();
                        final List<SkinHomeData> result = new Gson().fromJson(originalJson, listType);

                        final String layoutSign = appLayoutConfigData.getLayoutSign();
                        final String md5 = MD5Utils.getStringMd5(originalJson);
                        // The MD5 of the JSON text is checked against the Base64-decoded layout
                        // signature with the RSA public key from getPubKey.
                        final boolean passed = RSAUtil.verify(md5, getPubKey(), Base64.decode(layoutSign, Base64.NO_WRAP));
                        if (passed) {
                            LogUtils.logDebug("DynamicHomePresenter", "动态布局签名一致");
                            SkinUtils.saveSkinHomeDataUrl(url);//仅签名一致的情况下，记录请求过的 url ，避免下次重复请求
                            if (appLayoutConfigData.getServerTime() > 0) {
                                // The offset is the server time minus the local clock. For
                                // example, a server time of 10,000 against a local clock of 9,400
                                // stores 600; a server time of 0 or less stores nothing.
                                SkinUtils.saveSkinServerTimeOffset(appLayoutConfigData.getServerTime() - System.currentTimeMillis());
                            }
                        } else {
                            LogUtils.logDebug("DynamicHomePresenter", "!!动态布局签名不一致!!");
                            // The parsed list is discarded and the URL is not recorded, so the
                            // same URL is downloaded and checked again on the next refresh.
                            return new ArrayList<>();
                        }

                        return result;
                    }
                });


    }

    /**
     * Decodes the Base64 public key string from KeyUtils with NO_WRAP on every call.
     */
    private byte[] getPubKey() {
        return Base64.decode(KeyUtils.getRsaPubKey(), Base64.NO_WRAP);
    }

    /**
     * For a successful response with data, gathers the long banners and then the normal banners
     * and starts an image download for each picture. The response is always returned unchanged,
     * including unsuccessful ones.
     */
    private static BaseJson<TftMallHotRecommandData> cacheHotRecommandBanners(BaseJson<TftMallHotRecommandData> tftMallHotRecommandDataBaseJson) throws Exception {
        if (tftMallHotRecommandDataBaseJson.isSuccess() && tftMallHotRecommandDataBaseJson.hasData()) {
            final List<Banner> authorityBanners = new ArrayList<>();
            if (!CollectionUtils.isEmpty(tftMallHotRecommandDataBaseJson.getData().getAdLong())) {
                authorityBanners.addAll(tftMallHotRecommandDataBaseJson.getData().getAdLong());

            }
            if (!CollectionUtils.isEmpty(tftMallHotRecommandDataBaseJson.getData().getAdNormal())) {
                authorityBanners.addAll(tftMallHotRecommandDataBaseJson.getData().getAdNormal());

            }
            for (Banner tmp : authorityBanners) {
                GlideImageLoader.downloadImage(ContextUtils.obtainContext(), tmp.getBannerPic());
            }
        }


        return tftMallHotRecommandDataBaseJson;
    }


    /**
     * Stores the white list only for a successful response with data and returns the response
     * unchanged, so it can sit inside a map step.
     */
    private static BaseJson<List<WhiteListInfo>> saveWhiteList(BaseJson<List<WhiteListInfo>> result) throws Exception {
        if (result.isSuccess() && result.hasData()) {
            WhiteListUtils.putWhiteList(result.getData());
        }

        return result;
    }

    /**
     * Uploads the device information; both callbacks are empty, so neither the response nor any
     * error is used.
     */
    @Override
    public void uploadDeviceInfo(UploadDevicesInfosParams devicesInfos) {
        mModel.uploadDeviceInfo(devicesInfos)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseJson<Void> voidBaseJson) {

                    }
                });
    }
}
