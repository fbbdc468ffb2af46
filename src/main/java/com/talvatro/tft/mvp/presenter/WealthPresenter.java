/*
 * Each public method starts one model request, sends it through RxUtils.applySchedulers with the
 * view, and hands a successful payload to a matching view method. Most of these requests drop
 * failures silently by overriding onError with an empty body, so the view keeps its old content.
 * The home-data request instead tells the view whether the network or the server failed. The
 * balance request merges two calls with zip, and loading the information types also starts loading
 * the first type's items.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.WealthContract;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.WealthAmount;
import com.talvatro.tft.mvp.model.entity.WealthHomeData;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.model.entity.WealthUrl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdPositionUtils;

@FragmentScope
public class WealthPresenter extends BasePresenter<WealthContract.Model, WealthContract.View>
    implements AdContract.Presenter {
  /**
   * Filled by field injection after the constructor runs and set back to null in onDestroy; each
   * request reads it when it builds its subscriber.
   */
  @Inject
  public RxErrorHandler mErrorHandler;
  @Inject
  public AppManager mAppManager;
  @Inject
  public ImageLoader mImageLoader;
  @Inject
  public Application mApplication;

  @Inject
  public WealthPresenter(WealthContract.Model model, WealthContract.View rootView) {
    super(model, rootView);
  }

  @Override
  public void getAdData() {
    mModel.getAdData("WEALTH")
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
          @Override
          public void onNext(BaseResult<AdData> result) {
            if (result.isSuccess()) {
              mRootView.showAdData(result.getData());
            }
          }

          // Empty override that does not call super, so the injected error handler never sees
          // failures of this request.
          @Override
          public void onError(Throwable e) {

          }
        });
  }

  /**
   * 获取券商基金数据
   * */
  public void getSecuritiesFund(String adPosition) {
    // Same flow as getAdData, but the position comes from the caller and the data goes to
    // showSecuritiesFund.
    mModel.getAdData(adPosition)
            .compose(RxUtils.applySchedulers(mRootView, false))
            .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
              @Override
              public void onNext(BaseResult<AdData> result) {
                if (result.isSuccess()) {
                  mRootView.showSecuritiesFund(result.getData());
                }
              }

              @Override
              public void onError(Throwable e) {

              }
            });
  }

  /**
   * 获取零钱及卡余额并汇总财富金额
   */
  public void getWealthAmount() {
    // Each branch runs on the io scheduler, and onErrorReturn turns a failed call into a freshly
    // built response object. One failing call therefore does not end the zip: zip still pairs both
    // values, and the combiner decides from isSuccess.
    Observable.zip(mModel.getTftWalletBalance()
        .onErrorReturn(e -> new BaseJson<>())
        .subscribeOn(Schedulers.io()), mModel.getAccountBalance()
        .onErrorReturn(e -> new BaseResult<>())
        .subscribeOn(Schedulers.io()), (baseJson, baseResult) -> {
      // Throwing here routes to the subscriber's onError, which gives the view an empty
      // WealthAmount instead of partial data.
      if (!baseJson.isSuccess() && !baseResult.isSuccess()) {
        throw new RuntimeException("财富金额接口全部请求失败");
      }

      // Fields for a failed or empty half stay as the new WealthAmount left them, so the view can
      // get a result with only one of the two parts set.
      WealthAmount wealth = new WealthAmount();
      BigDecimal totalMoney = new BigDecimal(0);

      // Example: if the wallet succeeds with accAmt 500 and the card call is not successful, the
      // total is 500 and parseAmount(500.0) fills totalAmount, while tftCardAmount is never set.
      if (baseJson.isSuccess() && baseJson.hasData()) {
        TftWalletBalanceData tftWalletBalanceData = baseJson.getData();
        long money = tftWalletBalanceData.getAccAmt();
        totalMoney = totalMoney.add(new BigDecimal(money));
        wealth.looseChangeAmount = TFTUtils.parseAmount(money);
      }

      if (baseResult.isSuccess() && baseResult.hasData()) {
        AccountBalanceData accountBalanceData = baseResult.getData();
        double money = accountBalanceData.getAcountBalance();
        totalMoney = totalMoney.add(new BigDecimal(money));
        wealth.tftCardAmount = TFTUtils.parseAmount(money);
      }
      // doubleValue() keeps any fraction. For example, wallet 1200 plus card 300.75 gives 1500.75,
      // and 1500.75 is passed to parseAmount.
      wealth.totalAmount = TFTUtils.parseAmount(totalMoney.doubleValue());
      return wealth;
    }).compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<WealthAmount>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {
            mRootView.updateWealthAmount(new WealthAmount());
          }

          @Override
          public void onNext(WealthAmount wealthAmount) {
            mRootView.updateWealthAmount(wealthAmount);
          }
        });
  }

  /**
   * 财富通数据
   */
  public void getWealthHomeData() {
    mModel.getWealthHomeData()
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseJson<WealthHomeData>>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {
            // NetUtils.isClientNetException sorts failures: client-side network problems get the
            // no-internet view, and all others get the generic error view.
            if (NetUtils.isClientNetException(t)) {
              mRootView.showNoInternet();
            } else {
              mRootView.showError();
            }
          }

          @Override
          public void onNext(BaseJson<WealthHomeData> wealthHomeDataBaseJson) {
            if (wealthHomeDataBaseJson.isSuccess()) {
              mRootView.showWealthHomeData(wealthHomeDataBaseJson.getData());
            } else {
              // A response that arrives but reports failure is shown the same way as a thrown
              // error that is not a network one.
              mRootView.showError();
            }
          }
        });
  }

  /**
   * 获取理财资讯数据
   */
  public void getWealthInformation(String infoType) {
    // The subscriber captures infoType and passes it back with the list, so the view can tell
    // which type's items arrived when several requests overlap.
    mModel.getWealthInformation(infoType)
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseJson<List<WealthInformation>>>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onNext(BaseJson<List<WealthInformation>> wealthInformationBaseJson) {
            if (wealthInformationBaseJson.isSuccess() && wealthInformationBaseJson.hasData()) {
              mRootView.showWealthInformation(infoType, wealthInformationBaseJson.getData());
            }
          }
        });

  }

  /**
   * 获取理财科普数据
   */
  public void getWealthPopularization() {
    // Applies the same success and data checks as getWealthInformation, takes no type argument,
    // and sends results to showWealthPopularization.
    mModel.getWealthPopularization()
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseJson<List<WealthInformation>>>(mErrorHandler) {

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onNext(BaseJson<List<WealthInformation>> wealthInformationBaseJson) {
            if (wealthInformationBaseJson.isSuccess() && wealthInformationBaseJson.hasData()) {
              mRootView.showWealthPopularization(wealthInformationBaseJson.getData());
            }
          }
        });

  }

  /**
   * 理财推荐
   */
  public void getWealthRecommendService(List<String> adCodes) {
    // AdPositionUtils.join turns the codes into one position argument, so a single request serves
    // all of them.
    mModel.getAdData(AdPositionUtils.join(adCodes))
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onNext(BaseResult<AdData> wealthRecommendServiceBaseResult) {
            // Only a successful response with data and a non-empty banner list reaches
            // showRecommendService; anything else leaves the view untouched.
            if (wealthRecommendServiceBaseResult.isSuccess() &&
                wealthRecommendServiceBaseResult.hasData() &&
                !CollectionUtils.isEmpty(wealthRecommendServiceBaseResult.getData()
                    .getBanner())) {
              List<AdBanner> data = wealthRecommendServiceBaseResult.getData()
                  .getBanner();
              mRootView.showRecommendService(data);
            }
          }
        });

  }

  /**
   * 获取理财链接
   */
  public void getWealthUrl() {
    mModel.getFortuneUrls()
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseJson<WealthUrl>>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {
          }

          @Override
          public void onNext(BaseJson<WealthUrl> wealthUrlBaseJson) {
            // Only isSuccess is checked, so whatever getData returns is passed straight to
            // setWealthClickUrl.
            if (wealthUrlBaseJson.isSuccess()) {
              mRootView.setWealthClickUrl(wealthUrlBaseJson.getData());
            }
          }
        });
  }

  @Override
  public void onDestroy() {
    // The base teardown runs first, then the injected references are dropped; any request started
    // after this builds its subscriber with a null error handler.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  public void requestWealthInformationType(){
    // Failures are dropped silently here too, so on error the view never receives a type list.
    mModel.requestWealthInformationType()
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseJson<List<WealthInformationType>>>(mErrorHandler) {

          @Override
          public void onError(Throwable t) {

          }

          @Override
          public void onNext(BaseJson<List<WealthInformationType>> wealthInformationTypeBaseJson) {
            // hasData is the last check before get(0) reads the first type; that type's id starts
            // the item request before the view is handed the types.
            if (wealthInformationTypeBaseJson.isSuccess() && wealthInformationTypeBaseJson.hasData()) {
              //默认加载第一个tab标签的数据
              getWealthInformation(wealthInformationTypeBaseJson.getData().get(0).getId());
              mRootView.showWealthInformationType(wealthInformationTypeBaseJson.getData());
            }
          }
        });
  }

}
