/*
 * Backs the trip home screen. It loads function shortcuts, the configurable trip list with its
 * ads, live weather for a saved city, the user's saved addresses, a map-top ad and a dismissible
 * page message, and it saves home or company addresses. Network calls go through the model with
 * RxUtils scheduling and report back through the view, while the weather lookup uses the map SDK's
 * asynchronous weather search with a listener. queryListData chains two requests, fetching ad
 * banners for the config codes it has just received, and the static attachBanners spreads banners
 * across config items by code prefix.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amalgam.collection.CollectionUtils;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DateUtils;
import com.talvatro.tft.app.utils.PageMessageUtils;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.contract.NewTripContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AddressBaseInfo;
import com.talvatro.tft.mvp.model.entity.MessagePageMsgData;
import com.talvatro.tft.mvp.model.entity.TripConfigItem;
import com.talvatro.tft.mvp.model.entity.TripFunctionItem;
import com.talvatro.tft.mvp.model.entity.UserAddressData;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdBannerMapper;
import unnamed.AdPositionUtils;

@FragmentScope
public class NewTripPresenter extends BasePresenter<NewTripContract.Model, NewTripContract.View>
        implements NewTripContract.Presenter {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;


    @Inject
    public NewTripPresenter(NewTripContract.Model model, NewTripContract.View rootView) {
        super(model, rootView);
    }

    private String getWeatherCacheCity() {
        // Reads the city saved under "weather_city_name" in the default preferences and falls back
        // to the default city name string resource when nothing is stored; mApplication must
        // already be injected.
        return new PreferencesManager(SPName.Default).get("weather_city_name", mApplication.getString(R.string.default_city_name_chengdu));
    }

    @Override
    public void queryFunctionItems() {
        mModel.queryFunctionItems()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TripFunctionItem>>>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<List<TripFunctionItem>> json) {
                        if (json.isSuccess()) {
                            mRootView.showFunctionItems(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }

                    // Errors are swallowed, so a failed shortcut load shows nothing and does not
                    // reach RxErrorHandler.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    @Override
    public void queryListData() {
        // On a successful config response with data, the list is passed through a second request
        // for the ads of its function codes; otherwise the config response is emitted unchanged.
        // Both branches emit the same config type, so the subscriber handles a single shape.
        mModel.queryListConfig()
                .flatMap(
                        baseJson -> {
                            if (baseJson.isSuccess() && baseJson.hasData()) {
                                List<String> codeList = new ArrayList<>();
                                for (TripConfigItem tripConfigItem : baseJson.getData()) {
                                    String code = tripConfigItem.functionCode;
                                    // Blank codes are skipped so they never reach the joined ad
                                    // position string.
                                    if (StringUtil.isNotEmpty(code)) {
                                        codeList.add(code);
                                    }
                                }
                                // If this ad request fails, the whole chain errors and the config
                                // list is not shown either, even though the config itself loaded.
                                return mModel
                                        .getAdData(AdPositionUtils.joinCodes(codeList))
                                        .map(new AdBannerMapper(baseJson));
                            }
                            return Observable.just(baseJson);
                        })
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<List<TripConfigItem>>>(mErrorHandler) {
                            @Override
                            public void onError(@NonNull Throwable e) {
                                // An error still ends the pull-to-refresh indicator, marked as
                                // failed.
                                mRootView.finishRefreshing(false);
                            }

                            @Override
                            public void onNext(@NonNull BaseJson<List<TripConfigItem>> listBaseJson) {
                                // Refreshing is finished before the data is shown; a response that
                                // succeeds but has no data ends the refresh as successful yet
                                // shows the server message instead of a list.
                                mRootView.finishRefreshing(listBaseJson.isSuccess());
                                if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                                    mRootView.showListData(listBaseJson.getData());
                                } else {
                                    mRootView.showMessage(listBaseJson.getMessage());
                                }
                            }
                        });
    }

    // 按功能编码前缀把广告分配到各配置项
    public static BaseJson attachBanners(
            @NonNull final BaseJson<List<TripConfigItem>> configInfo,
            @NonNull BaseResult<AdData> flatInfo) throws Exception {
        // The config is returned unchanged unless the ad result succeeded with data and a
        // non-empty banner list.
        if (flatInfo.isSuccess() && flatInfo.hasData()) {
            if (!CollectionUtils.isEmpty(flatInfo.getData().getBanner())) {
                List<AdBanner> allBanner = flatInfo.getData().getBanner();

                // Each config item's content is replaced by a new AdData holding only the banners
                // whose code starts with that item's function code. An item with an empty code
                // gets an empty banner list. Prefixes can overlap: with codes "A" and "AB", a
                // banner coded "AB1" is attached to both items.
                for (TripConfigItem temp : configInfo.getData()) {
                    String functionCode = temp.functionCode;
                    List<AdBanner> tripList = new ArrayList<>();
                    AdData ad = new AdData();
                    for (AdBanner data : allBanner) {
                        if (StringUtil.isNotEmpty(functionCode) && data.getBannerCode().startsWith(functionCode)) {
                            tripList.add(data);
                        }
                    }
                    ad.setBanner(tripList);
                    temp.setContent(ad);
                }
            }
        }
        // The same object that was passed in is returned, now with its items changed in place.
        return configInfo;
    }

    @Override
    public void queryWeatherInfo() {

        try {
            // Every step sits inside the try, so any exception while building or starting the
            // search is printed and the view gets no weather and no error.
            String cityName = getWeatherCacheCity();
            WeatherSearchQuery query = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);
            WeatherSearch search = new WeatherSearch(ContextUtils.obtainContext());
            search.setOnWeatherSearchListener(
                    new WeatherSearch.OnWeatherSearchListener() {

                        @Override
                        public void onWeatherLiveSearched(LocalWeatherLiveResult result, int resultCode) {
                            // The result arrives asynchronously and may come after the view is
                            // gone, so a null mRootView stops here.
                            if (mRootView == null) return;
                            // Only result code 1000 with a non-null live result is shown; any
                            // other code is dropped without feedback.
                            if (resultCode == 1000 && result != null && result.getLiveResult() != null) {
                                LocalWeatherLive info = result.getLiveResult();
                                WeatherInfo vo = new WeatherInfo();
                                // The address shown is the city name that was queried, not a name
                                // taken from the result.
                                vo.address = cityName;
                                vo.temperature = info.getTemperature();
                                vo.weather = info.getWeather();

                                mRootView.showWeatherInfo(vo);
                            }
                        }

                        @Override
                        public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                        }

                    });

            search.setQuery(query);
            search.searchWeatherAsyn(); // 异步搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveCompanyAddress(AddressBaseInfo addressInfo) {
        // Company and home addresses differ only in the UserAddressData factory used; both store
        // the address title with its coordinates.
        UserAddressData data = UserAddressData.createCompany(addressInfo.getTitle(), addressInfo.latitude, addressInfo.longitude);
        saveAddress(data);
    }

    @Override
    public void saveHomeAddress(AddressBaseInfo addressInfo) {
        UserAddressData data = UserAddressData.createHome(addressInfo.getTitle(), addressInfo.latitude, addressInfo.longitude);
        saveAddress(data);
    }

    private void saveAddress(UserAddressData data) {
        mModel.saveUserAddress(data)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Void>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure shows one fixed message meaning that saving the address
                        // failed, without detail from the error.
                        mRootView.showMessage("保存地址出错");
                    }

                    @Override
                    public void onNext(BaseResult<Void> baseResult) {
                        // A successful save gives no feedback; only a server-side refusal shows
                        // the server message.
                        if (!baseResult.isSuccess()) {
                            mRootView.showMessage(baseResult.getMessage());
                        }
                    }
                });
    }

    @Override
    public void queryMapTopAd() {
        // Without an onError override, failures go to RxErrorHandler, and a result without success
        // or data is ignored.
        mModel.getAdData("nativeTravel_cityMap")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AdData> result) {
                        if (result.isSuccess() && result.hasData()) {
                            mRootView.showMapTopAd(result.getData());
                        }
                    }
                });
    }

    /**
     * 查询用户地址
     */
    @Override
    public void queryUserAddressList() {
        mModel.queryUserAddressList()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<UserAddressData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<UserAddressData>> result) {
                        // A successful result with no addresses is treated like a failure and
                        // shows the server message.
                        if (result.isSuccess() && result.hasData()) {
                            mRootView.showAddressList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void queryPageMessage() {
        String phoneNo = UserCacheImpl.getInstance().getPhone();
        // Without a cached phone number no request is made, so users with no cached number never
        // see page messages.
        if (StringUtil.isEmpty(phoneNo)) return;

        mModel.queryPageMessage(phoneNo, "TRIP")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<MessagePageMsgData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<MessagePageMsgData> result) {
                        if (result.isSuccess() && result.hasData()) {
                            MessagePageMsgData pageMsgData = result.getData();

                            // 检查用户是否关闭过，如果关闭过，比对消息Id和当前日期，去判断是否用户在今天关过此消息，是则不弹窗，否则显示
                            String usrClosedMsgIdDate = PageMessageUtils.readPageTripClosedMessageId();
                            // The dismissal marker is the message id and the current date joined
                            // into one string, so a match needs both to equal the stored value.
                            // For id "m7", a marker saved today matches and the popup is skipped;
                            // a marker for "m7" saved yesterday, or for another id today, does not
                            // match and the message is shown again.
                            if (StringUtil.isNotEmpty(usrClosedMsgIdDate)
                                    && usrClosedMsgIdDate.equals(pageMsgData.getMessageId() + DateUtils.getCurrentDate())) {
                                return;
                            }

                            mRootView.showPageMessage(pageMsgData);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected collaborators are cleared; a weather callback that
        // arrives later relies on the mRootView check rather than on these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
