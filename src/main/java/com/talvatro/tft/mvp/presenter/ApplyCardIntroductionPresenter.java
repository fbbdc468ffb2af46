/*
 * Loads the FAQ entries for the card-application introduction screen and routes each outcome to
 * one view callback. getFAQ asks the model for FAQs of a given type and wraps the stream with
 * RxUtils.applySchedulers(mRootView, false). One ErrorHandleSubscriber then chooses getFAQSuccess,
 * onNoData, onServerError or onNoInternet. The four public helpers are set by the members injector
 * after construction and cleared in onDestroy, so getFAQ needs mErrorHandler to still be set when
 * it builds its subscriber.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ApplyCardIntroductionContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 申请卡-申请卡介绍 Presenter
 *
 */
@ActivityScope
public class ApplyCardIntroductionPresenter extends BasePresenter<ApplyCardIntroductionContract.Model, ApplyCardIntroductionContract.View> {
  @Inject
  public RxErrorHandler mErrorHandler;
  @Inject
  public AppManager mAppManager;
  @Inject
  public ImageLoader mImageLoader;
  @Inject
  public Application mApplication;

  @Inject
  public ApplyCardIntroductionPresenter(ApplyCardIntroductionContract.Model model,
                                        ApplyCardIntroductionContract.View rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The base teardown runs first, and then the injected references are dropped so the presenter
    // no longer holds the application or its helpers.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  public void getFAQ(String type){
    mModel.getFAQ( type )
        .compose( RxUtils.applySchedulers( mRootView, false ) )
        .subscribe( new ErrorHandleSubscriber<BaseJson<List<FAQ>>>( mErrorHandler ){
          @Override
          public void onNext(@NonNull BaseJson<List<FAQ>> json) {
            // A delivered response has three outcomes: success with data goes to getFAQSuccess,
            // success without data goes to onNoData, and any unsuccessful flag goes to
            // onServerError. BaseJson.hasData decides what counts as having data.
            if(json.isSuccess()){
              if( json.hasData())
              {
                List<FAQ> data = json.getData(  );
                mRootView.getFAQSuccess( data );
              }
              else
                 mRootView.onNoData();
            }
            else
              mRootView.onServerError();
          }

          @Override
          public void onError(Throwable t) {
            // NetUtils splits failures. Client-side network errors show the no-internet state,
            // server-side errors show the server-error state, and anything else falls through to
            // the default RxErrorHandler handling.
            if( NetUtils.isClientNetException(t) ){
              mRootView.onNoInternet();
            }
            else if( NetUtils.isServerNetException(t)){
              mRootView.onServerError();
            }
            else
               super.onError( t );
          }
        } );

  }
}
