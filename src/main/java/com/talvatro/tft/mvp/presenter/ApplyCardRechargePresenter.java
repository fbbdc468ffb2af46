/*
 * Drives the bus-card application screen. It fetches recharge amounts and an advertisement, looks
 * up the application cost for a price tag, and submits payment for a card, passing each result to
 * the view. Every request goes from the model through RxUtils.applySchedulers with the view into
 * an ErrorHandleSubscriber built on mErrorHandler, so the injected handler must still be set,
 * since onDestroy clears it. The list and ad requests pass false to applySchedulers, while the
 * cost and payment requests pass true. getAdData implements AdContract.Presenter.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.ApplyCardRechargeContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *申请公交卡 Presenter
 *
 */
@ActivityScope
public class ApplyCardRechargePresenter extends
        BasePresenter<ApplyCardRechargeContract.Model,
                ApplyCardRechargeContract.View> implements AdContract.Presenter {
  @Inject
  public RxErrorHandler mErrorHandler;
  @Inject
  public AppManager mAppManager;
  @Inject
  public ImageLoader mImageLoader;
  @Inject
  public Application mApplication;

  @Inject
  public ApplyCardRechargePresenter(ApplyCardRechargeContract.Model model,
                                    ApplyCardRechargeContract.View rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * The list request has no onError override, so network failures go to the default RxErrorHandler
   * handling instead of a view callback.
   */
  public void getRechargeList()
  {
    mModel.getRechargeAmountList()
            .compose( RxUtils.applySchedulers( mRootView, false ) )
            .subscribe( new ErrorHandleSubscriber<BaseJson<List<PhoneRechargeBean>>>( mErrorHandler ) {
              @Override
              public void onNext(BaseJson<List<PhoneRechargeBean>> json) {
                // On success the result of getData is handed on unchecked. On failure the server
                // message goes to getRechargeListFailed.
                if( json.isSuccess())
                  mRootView.getRechargeListSuccess( json.getData() );
                else
                  mRootView.getRechargeListFailed( json.getMessage());
              }
            } );

  }

  @Override
  public void getAdData() {
    // The ad slot key is fixed to RECHARGE. An unsuccessful result makes no view call, so the view
    // keeps whatever it showed before.
    mModel.getAdData("RECHARGE")
            .compose( RxUtils.applySchedulers( mRootView, false ) )
            .subscribe( new ErrorHandleSubscriber<BaseResult<AdData>>( mErrorHandler ) {
              @Override
              public void onNext(BaseResult<AdData> result) {
                if( result.isSuccess() )
                {
                  mRootView.showAdData( result.getData() );
                }
              }

              // The empty override stops errors from this request from reaching RxErrorHandler or
              // the view.
              @Override
              public void onError(Throwable t) {
              }
            } );

  }

  /**
   * Only a response that is both successful and carries non-null data reaches getApplyCost. A
   * failed or empty response makes no view call, and network errors take the default handling.
   */
  public void getApplyCardCost(int priceTag)
  {
    mModel.getApplyCardCost( priceTag )
            .compose( RxUtils.applySchedulers( mRootView, true ) )
            .subscribe( new ErrorHandleSubscriber<BaseJson<ApplyCardCostResponse>>( mErrorHandler ) {
              @Override
              public void onNext(BaseJson<ApplyCardCostResponse> json) {
                if( json.isSuccess() && json.getData() != null)
                {
                  mRootView.getApplyCost( json.getData() );
                }
              }
            } );
  }

  public void payApplyCardCost(String seid,
                               String tradingPassword,
                               String priceID,int cardType)
  {
    // The four arguments are packed into one ApplyCardParams for the model. priceID lands in
    // priceId, and the trading password is stored as passed in.
    ApplyCardParams params = new ApplyCardParams();
    params.seid = seid;
    params.tradingPassword = tradingPassword;
    params.priceId = priceID;
    params.cardType = cardType;
    mModel.payApplyCardCost( params )
            .compose( RxUtils.applySchedulers( mRootView, true ) )
            .subscribe( new ErrorHandleSubscriber<BaseJson<PayApplyCardResponse>>( mErrorHandler ) {
              @Override
              public void onNext(BaseJson<PayApplyCardResponse> json) {
                // Both conditions must hold for paySuccess. A successful flag with null data is
                // reported through payFailed with the response message, just like a failed
                // response.
                if( json.isSuccess() && json.getData() != null){
                  mRootView.paySuccess( json.getData() );
                }
                else
                   mRootView.payFailed( json.getMessage() );
              }
            } );

  }
}
