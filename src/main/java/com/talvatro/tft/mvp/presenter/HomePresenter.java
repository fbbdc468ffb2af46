/*
 * Loads the data behind the home screen and pushes it to the home view: coupon count, app version,
 * ads and banners, news, a system parameter, unfinished metro orders, weather, white list,
 * messages, car binding, discount-card popups and offline QR code settings. Each request method
 * starts one independent call through the injected model, applies RxUtils scheduling tied to the
 * view, and subscribes with an ErrorHandleSubscriber whose onNext checks the response and calls
 * view callbacks. Where onError is overridden without calling super, failures skip the injected
 * RxErrorHandler. The ad, banner and news calls also pass through RxCache under fixed keys.
 * getWelcomeText builds a greeting synchronously from the clock and the cached user, and the
 * presenter also handles clicks on news items.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.talvatro.tft.mvp.model.api.ResponseCode;
import com.talvatro.tft.app.GlobalConfig;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.OfflineQrcodeUsableManager;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.HomeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.cache.rxcache.RemoteAndCacheStrategy;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.AppVersionInfo;
import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.CouponCount;
import com.talvatro.tft.mvp.model.entity.DcPopup;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.News;
import com.talvatro.tft.mvp.model.entity.OfflineQrcodeUsableConfiguration;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.SystemConfig;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.WeatherInfo;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.UploadDevicesInfosParams;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.stategy.CacheAndRemoteStrategy;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 * desc   : 主页Fragment Presenter
 * </pre>
 */
@FragmentScope
public class HomePresenter
        extends BasePresenter<HomeContract.Model, HomeContract.ViewHome>
        implements DefaultAdapter.OnRecyclerViewItemClickListener<News> {
    /**
     * Injected through the constructor and set to null in onDestroy; the error handler is passed
     * into each ErrorHandleSubscriber created below, so requests belong before onDestroy.
     */
    private RxErrorHandler    mErrorHandler;
    private AppManager        mAppManager;
    private Application       mApplication;
    /**
     * Disposed in onDestroy when it is non-null and not yet disposed.
     */
    private Disposable        mSubscribe;
    
    /**
     * Constructor injection lets Dagger build the presenter through HomePresenter_Factory; model
     * and view go to BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public HomePresenter(
            HomeContract.Model model, HomeContract.ViewHome rootView,
            RxErrorHandler handler, AppManager appManager, Application application
    ) {
        super(model, rootView);
        this.mApplication  = application;
        this.mErrorHandler = handler;
        this.mAppManager   = appManager;
    }
    
    /**
     * 获取优惠券数量
     */
    public void checkCouponCount() {
        // Only updates the static GlobalConfig.hasCanUseCoupon flag, never the view; if the
        // response fails or has no data, the flag keeps its previous value. Example: notUsedNumber
        // 3 sets it to true, 0 sets it to false.
        mModel.queryCouponCount()
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<CouponCount>>(mErrorHandler) {
                  // Overriding onError without super keeps this failure away from the
                  // RxErrorHandler; the stack trace is only printed.
                  @Override public void onError(Throwable t) {
                      t.printStackTrace();
                  }
                  
                  @Override public void onNext(BaseJson<CouponCount> result) {
                      if (result.isSuccess() && result.hasData()) {
                          CouponCount couponCount = result.getData();
                          /*未使用优惠券数量大于0表示还有可用优惠券*/
                          GlobalConfig.hasCanUseCoupon =
                          couponCount.getNotUsedNumber() > 0;
                      }
                  }
              });
    }
    
    /**
     * 检查版本
     */
    public void checkVersion() {
        // Hands version info to the view only when the response succeeds with data; the empty
        // onError means failures are dropped instead of reaching the error handler.
        mModel.checkVersion()
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<AppVersionInfo>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                  }
                  @Override public void onNext(@NonNull BaseJson<AppVersionInfo> result) {
                      if (result.isSuccess() && result.hasData()) {
                          mRootView.checkVersionSuccess(result.getData());
                      }
                  }
              });
    }
    
    /**
     * 获取首页广告
     */
    public void getAd() {
        // The TypeToken keeps the generic type BaseJson<List<Banner>> at runtime so RxCache can
        // deserialize the entry stored under the key below.
        Type type =
        new TypeToken<BaseJson<List<Banner>>>() {}.getType();
        
        // Fetches a Banner list from the model's getBanner call with argument "5", caches it with
        // RemoteAndCacheStrategy, and unwraps the CacheResult with MapFunc before the subscriber
        // sees it.
        mModel.getBanner("5")
              .compose(RxUtils.applySchedulers(mRootView,false))
              .compose(RxUtils.applyRxcache("keyHomeAd60300", type,
                                            new RemoteAndCacheStrategy()))
              .map(new CacheResult.MapFunc<>())
              .subscribe(new ErrorHandleSubscriber<BaseJson<List<Banner>>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      mRootView.pullToRefreshFail();
                  }
                  @Override public void onNext(@NonNull BaseJson<List<Banner>> result) {
                      // A failed response and a detached view both end here; pullToRefreshFail is
                      // called only while the view is still present.
                      if (!result.isSuccess() || mRootView == null) {
                          if (mRootView != null) {
                              mRootView.pullToRefreshFail();
                          }
                          return;
                      }
                      
                      // Success with data shows the ad list; success without data is reported as a
                      // refresh failure, the same as an error.
                      if (result.hasData() && mRootView != null) {
                          mRootView.showAd(result.getData());
                      } else {
                          mRootView.pullToRefreshFail();
                      }
                  }
              });
    }
    
    /**
     * 获取Banner
     */
    public void getBanner() {
        // Follows the getAd pattern but reads the model's getAdData, wrapped in BaseResult<AdData>
        // and cached under its own key.
        Type type =
        new TypeToken<BaseResult<AdData>>() {}.getType();
        
        // Uses RxCache's CacheAndRemoteStrategy, so onNext can run once for a cached copy and
        // again for the remote one.
        mModel.getAdData()
              .compose(RxUtils.applySchedulers(mRootView,false))
              .compose(RxUtils.applyRxcache("keyHomeBanner60300", type,
                                            new CacheAndRemoteStrategy()))
              .map(new CacheResult.MapFunc<>())
              .subscribe(new ErrorHandleSubscriber<BaseResult<AdData> >(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      mRootView.pullToRefreshFail();
                  }
                  @Override public void onNext(@NonNull BaseResult<AdData> result) {
                      if (mRootView == null) {
                          return;
                      }
                      
                      if (!result.isSuccess()) {
                          mRootView.pullToRefreshFail();
                          return;
                      }
                      
                      // Unlike getAd, a success without banners is not a failure: the view still
                      // receives a list, an empty one, instead of pullToRefreshFail.
                      if (result.hasData() && result.getData().getBanner() != null) {
                          mRootView.showBanner(result.getData().getBanner());
                      } else {
                          mRootView.showBanner(new ArrayList<>());
                      }
                  }
              });
    }
    
    /**
     * 获取系统参数 GET_EARLY_PLANET_URL
     */
    public void getMorningStar() {
        // Requests the system parameter keyed "GET_EARLY_PLANET_URL" and passes its confContent
        // string to morningStar; failures are ignored.
        mModel.getSystemParam("GET_EARLY_PLANET_URL")
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<SystemConfig>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                  }
                  @Override public void onNext(@NonNull BaseJson<SystemConfig> result) {
                      if (result.isSuccess() && result.hasData()) {
                          mRootView.morningStar(result.getData().getConfContent());
                      }
                  }
              });
    }
    
    /**
     * 获取新闻资讯
     */
    public void getNews() {
        // Same cache pattern as getAd under a separate key; a successful response with data goes
        // to setNews, anything else counts as a refresh failure.
        Type type =
        new TypeToken<BaseJson<List<News>>>() {}.getType();
        
        mModel.getNews()
              .compose(RxUtils.applySchedulers(mRootView,false))
              .compose(RxUtils.applyRxcache("keyHomeNews60300", type,
                                            new RemoteAndCacheStrategy()))
              .map(new CacheResult.MapFunc<>())
              .subscribe(new ErrorHandleSubscriber<BaseJson<List<News>>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      mRootView.pullToRefreshFail();
                  }
                  @Override public void onNext(@NonNull BaseJson<List<News>> result) {
                      if (!result.isSuccess() || mRootView == null) {
                          if (mRootView != null) {
                              mRootView.pullToRefreshFail();
                          }
                          return;
                      }
                      
                      if (result.hasData()) {
                          mRootView.setNews(result.getData());
                      } else {
                          mRootView.pullToRefreshFail();
                      }
                  }
              });
    }
    
    /**
     <pre>
        未完成订单查询
     </pre>*/
    public void getQRJourneyMetroData() {
        // Queries with the fixed arguments 1, 1 and "09"; every outcome ends in exactly one of two
        // view paths, haveUndoneOrder plus showGotoRePay, or noUndoneOrder, and errors take the
        // second.
        mModel.getQRJourneyMetroData(1, 1, "09")
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<QRJourneyData<QrMetroRoutingData>>>(mErrorHandler) {
                  
                  @Override public void onError(Throwable t) {
                      mRootView.noUndoneOrder();
                  }
                  
                  @Override public void onNext(BaseJson<QRJourneyData<QrMetroRoutingData>> result) {
                      if (result.isSuccess()) {
                          QRJourneyData<QrMetroRoutingData> qrMetroRoutingData = result.getData();
                          // Only routing type 1 is scanned; any other type, null data or a
                          // non-success response falls through to noUndoneOrder.
                          if (qrMetroRoutingData != null && qrMetroRoutingData.getRountingType() == 1) {
                              List<QrMetroRoutingData> unfinishRoutingData =
                              qrMetroRoutingData.getUnfinishRoutingData();
                              if (unfinishRoutingData != null && !unfinishRoutingData.isEmpty()) {
                                  // Stops at the first unfinished entry whose order status equals
                                  // "09", so the view is told at most once per response; the
                                  // return skips the noUndoneOrder call at the end.
                                  for (QrMetroRoutingData data : unfinishRoutingData) {
                                      /*有未支付记录，提示用户去支付*/
                                      if (data.getOrderStatus().equals("09")) {
                                          mRootView.haveUndoneOrder();
                                          mRootView.showGotoRePay();
                                          
                                          return;
                                      }
                                  }
                              }
                          }
                      }
                      mRootView.noUndoneOrder();
                  }
              });
    }
    
    /**
     * 获取天气信息
     */
    public void getWeather(final String cityName) {
        
        // Builds a live-weather query, not a forecast, for the given city; the AMap search runs
        // asynchronously and reports back through the listener set below.
        WeatherSearchQuery query = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        
        try {
            // Creating the WeatherSearch can throw AMapException, which is caught below and only
            // printed, so the view gets nothing in that case.
            WeatherSearch search = new WeatherSearch(ContextUtils.obtainContext());
            search.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                @Override public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int code) {
                    // The view is updated only for the success code with a non-null live result;
                    // every other outcome is dropped. cityName is captured by the listener, which
                    // is why the parameter is final.
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                            LocalWeatherLive liveResult = weatherLiveResult.getLiveResult();
                            
                            WeatherInfo weatherInfo = new WeatherInfo();
                            weatherInfo.address     = cityName;
                            weatherInfo.temperature = liveResult.getTemperature();
                            weatherInfo.weather     = liveResult.getWeather();
                            
                            mRootView.setWeatherInfo(weatherInfo);
                        }
                    }
                }
                
                // Left empty because the query asks only for live weather.
                @Override public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int i) {
                
                }
            });
            // The query must be set before searchWeatherAsyn starts the request.
            search.setQuery(query);
            search.searchWeatherAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
    
    /**
     <pre>
        首页欢迎语提示
        </pre>*/
    @androidx.annotation.NonNull
    public StringBuilder getWelcomeText() {
        // HOUR_OF_DAY runs 0 to 23, so every hour lands in one of the branches below and the "您好"
        // default is always replaced. Example: at 13:30 the hour is 13, which fails "< 12" and
        // passes "< 14", giving "中午好".
        final Calendar calendar = Calendar.getInstance();
        final int      time     = calendar.get(Calendar.HOUR_OF_DAY);
        
        String tips = "您好";
        
        if (time < 5) {
            tips = "凌晨好";
        } else if (time < 8) {
            tips = "早上好";
        } else if (time < 12) {
            tips = "上午好";
        } else if (time < 14) {
            tips = "中午好";
        } else if (time < 19) {
            tips = "下午好";
        } else if (time < 24) {
            tips = "晚上好";
        }
        
        // The greeting is followed by a full-width comma, then the nickname, a masked number, or
        // "游客" when no user is cached.
        StringBuilder builder = new StringBuilder(tips + "，");
        
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        
        if (user == null) {
            builder.append("游客");
        } else {
            if (TextUtils.isEmpty(user.getNickName())) {
                // With no nickname the phone number is masked by keeping characters 0-2 and 7-10
                // around four asterisks, so it must hold at least 11 characters. Example:
                // "12345678901" becomes "123****8901".
                String msisdn = user.getMsisdn();
                builder.append(msisdn.substring(0, 3));
                builder.append("****");
                builder.append(msisdn.substring(7, 11));
            } else {
                builder.append(user.getNickName());
            }
        }
        
        // Returned as a StringBuilder so the caller can keep appending to it.
        return builder;
    }
    
    /**
     <pre>
      获取白名单
     </pre>*/
    public void getWhiteList() {
        // On success the data goes straight to showOrClearWhite with false, whether or not the
        // list has entries; failures are swallowed.
        mModel.getWhiteList()
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<List<WhiteListInfo>>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      
                  }
                  
                  @Override public void onNext(BaseJson<List<WhiteListInfo>> listBaseJson) {
                      if (listBaseJson.isSuccess()) {
                          mRootView.showOrClearWhite(listBaseJson.getData(), false);
                      }
                  }
              });
    }
    
    public void hasMessage() {
        // Looks up messages for the cached user's phone number and forwards a non-empty list to
        // the view's noMessage callback; an empty or failed result leaves the view untouched.
        mModel.hasMessage(UserCacheImpl.getInstance()
                                       .getPhone())
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseResult<List<TftMessage>>>(mErrorHandler) {
                  @Override public void onError(@NonNull Throwable t) {
                      // Only token-timeout and login-conflict ApiExceptions are passed on to the
                      // RxErrorHandler through super; every other error is ignored.
                      if(t instanceof ApiException) {
                          int code = ((ApiException) t).code;
                          if( code == ResponseCode.RESPONSE_STATUS_TOKEN_TIMEOUT ||
                          code == ResponseCode.RESPONSE_STATUS_LOGIN_CONFLICT ) {
                              super.onError(t);
                          }
                      }
                  }
    
                  @Override public void onNext(@NonNull BaseResult<List<TftMessage>> listBaseResult) {
                      if(listBaseResult.isSuccess()) {
                          if(listBaseResult.hasData() && listBaseResult.getData().size() > 0 ) {
                              // 有信息，提示
                              if(mRootView != null) {
                                  mRootView.noMessage(listBaseResult.getData());
                              }
                          }
                      }
                  }
              });
    }
    
    /**
     <pre>
      是否绑定车辆
     </pre>*/
    public void isBindCar() {
        // Has no onError override, so failures go to the injected RxErrorHandler.
        mModel.isBindCar()
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<MyCarInfo>>(mErrorHandler) {
                  @Override public void onNext(BaseJson<MyCarInfo> listBaseJson) {
                      // Status 0 leads to the bind check, where isBind equal to 1 calls bindCar
                      // and any other value notBindCar; any other status shows the server message
                      // instead.
                      if (listBaseJson.getStatus() == 0) {
                          if (listBaseJson.getData().isBind == 1) {
                              mRootView.bindCar();
                          } else {
                              mRootView.notBindCar();
                          }
                      } else {
                          mRootView.showMessage(listBaseJson.getMessage());
                      }
                  }
              });
    }
    
    /**
     <pre>
      优惠卡弹框
     </pre>*/
    public void isDiscountCardDialog() {
        // Both a failed response and an error end in noDiscountCard; success passes the popup data
        // to the dialog callback.
        mModel.isDiscountCardDialog()
              .compose(RxUtils.applySchedulers(mRootView, false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<DcPopup>>(mErrorHandler) {
                  @Override public void onError(Throwable t) {
                      mRootView.noDiscountCard();
                  }
                  
                  @Override public void onNext(BaseJson<DcPopup> djB) {
                      if (djB.isSuccess()) {
                          mRootView.showDiscountCardDialog(djB.getData());
                      } else {
                          mRootView.noDiscountCard();
                      }
                  }
              });
    }
    
    @Override
    public void onDestroy() {
        // Calls super first, then clears the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager   = null;
        this.mApplication  = null;
        if (mSubscribe != null) {
            if (!mSubscribe.isDisposed()) {
                mSubscribe.dispose();
            }
        }
    }
    
    public void popupCallBack(String popupId) {
        // The response is ignored on success; errors get the default RxErrorHandler handling since
        // onError is not overridden.
        mModel.popupCallBack(popupId)
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                  @Override public void onNext(BaseJson baseJson) {
                      /*啥都不用干*/
                  }
              });
    }
    
    public void queryOfflineQrcodeUsable() {
        // Stores the returned configuration in the OfflineQrcodeUsableManager singleton before
        // notifying the view, so the callback runs with the new settings in place; failures are
        // swallowed and the manager keeps its old state.
        mModel.queryOfflineQrcodeUsable()
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<OfflineQrcodeUsableConfiguration>>(mErrorHandler) {
                  @Override public void onNext(BaseJson<OfflineQrcodeUsableConfiguration> offline) {
                      if (offline.isSuccess() && offline.hasData()) {
                          OfflineQrcodeUsableConfiguration data = offline.getData();
                          OfflineQrcodeUsableManager.getInstance().config(data);
                          mRootView.onQueryOfflineQrcodeOprSuccess();
                      }
                  }
                  
                  @Override public void onError(Throwable t) {
                  }
              });
    }
    
    /**
     <pre>
      领取指定卡
     </pre>*/
    public void receiveAssignCard(String cardNo, String cardType) {
        // A success passes the card data to receiveAssignCardResult; any other status hands the
        // whole response to receiveAssignCardError. Errors go to the RxErrorHandler.
        mModel.receiveAssignCard(cardNo, cardType)
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<DcReceiveCard>>(mErrorHandler) {
                  @Override public void onNext(BaseJson<DcReceiveCard> djb) {
                      if (djb.isSuccess()) {
                          mRootView.receiveAssignCardResult(djb.getData());
                      } else {
                          mRootView.receiveAssignCardError(djb);
                      }
                  }
              });
    }
    
    /**
     <pre>
      上送设备信息
     </pre>*/
    public void uploadDeviceInfo(UploadDevicesInfosParams infos) {
        // Both the response and any error are ignored, so the upload has no visible result.
        mModel.uploadDeviceInfo(infos)
              .compose(RxUtils.applySchedulers(mRootView,false))
              .subscribe(new ErrorHandleSubscriber<BaseJson<Void>>(mErrorHandler) {
                  @Override public void onNext(BaseJson<Void> json) {
                    /*啥都不用干*/
                  }
                  
                  @Override public void onError(Throwable t) {
                      /*啥都不用干*/
                  }
              });
    }
    
    @Override
    public void onItemClick(View view, int viewType, News data, int position) {
        // Each news row click is forwarded to goNewsWeb with its News item.
        mRootView.goNewsWeb(data);
    }
}
