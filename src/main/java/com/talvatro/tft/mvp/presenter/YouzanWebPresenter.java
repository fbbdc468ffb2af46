/*
 * Runs one login request for the view of YouzanWebContract. loginYouzan calls the model and passes
 * the result through RxUtils.applySchedulers. It then reports either the login data or a failure
 * to the view. The injected fields are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.YouzanWebContract;
import com.talvatro.tft.mvp.model.entity.YouzanLoginResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class YouzanWebPresenter extends BasePresenter<YouzanWebContract.Model, YouzanWebContract.View> {

  @Inject
  public RxErrorHandler mErrorHandler;
  @Inject
  public AppManager mAppManager;
  @Inject
  public ImageLoader mImageLoader;
  @Inject
  public Application mApplication;

  @Inject
  public YouzanWebPresenter(YouzanWebContract.Model model, YouzanWebContract.View rootView) {
    super(model, rootView);
  }

  public void loginYouzan() {
    mModel.youzanLogin()
        .compose(RxUtils.applySchedulers(mRootView, false))
        .subscribe(new ErrorHandleSubscriber<BaseJson<YouzanLoginResult>>(mErrorHandler) {
          @Override
          public void onError(Throwable t) {
            // Calling super keeps the injected handler's processing of the error before the view
            // is told the login failed.
            super.onError(t);
            mRootView.onYouzanLoginFailed();
          }

          @Override
          public void onNext(BaseJson<YouzanLoginResult> loginResultBaseJson) {
            // Success needs both the success flag and data; otherwise the server's message is
            // shown before the failure callback, so every failure path ends in
            // onYouzanLoginFailed.
            if (loginResultBaseJson.isSuccess() && loginResultBaseJson.hasData()) {
              mRootView.onYouzanLoginSuccess(loginResultBaseJson.getData());
            } else {
              mRootView.showMessage(loginResultBaseJson.getMessage());
              mRootView.onYouzanLoginFailed();
            }
          }
        });
  }

  @Override
  public void onDestroy() {
    // The base teardown runs first, then the injected references are dropped.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
