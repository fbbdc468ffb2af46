/*
 * Presenter that loads one wallet trade record and reports the outcome to its view.
 * getDealingDetail asks the model for the record and applies RxUtils.applySchedulers with the view
 * and true. It then sends each result to one of three places. Client network failures go to
 * onNoInternet. Server network failures and unsuccessful or empty replies go to getDealingFailed.
 * Every other error falls back to the subscriber's default handling with mErrorHandler. onDestroy
 * runs the base cleanup first and then drops the four injected references.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TftWalletTradeDetailContract;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TftWalletTradeDetailPresenter extends BasePresenter<TftWalletTradeDetailContract.Model, TftWalletTradeDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    @Inject
    public TftWalletTradeDetailPresenter(TftWalletTradeDetailContract.Model model, TftWalletTradeDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * smartNo and dealingNo go to the model unchanged; their checking, if any, happens there.
     */
    public void getDealingDetail(String smartNo, int dealingNo) {
        mModel.getDealingDetail(smartNo, dealingNo).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Dealing>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The client check runs first, so an error that matches both checks is
                        // reported as no internet, not as a failed load.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            // null is passed because a network-level server failure carries no
                            // reply message. The view must cope with a missing message.
                            mRootView.getDealingFailed(null);
                        } else {
                            // Errors that are neither client nor server network failures get the
                            // default ErrorHandleSubscriber handling built with mErrorHandler.
                            super.onError(t);
                        }

                    }

                    @Override
                    public void onNext(BaseJson<Dealing> dealingBaseJson) {
                        // Both conditions must hold to succeed. For example, a reply marked
                        // successful but with no data still goes to getDealingFailed, together
                        // with the server's message.
                        if (!dealingBaseJson.isSuccess() || !dealingBaseJson.hasData()) {
                            mRootView.getDealingFailed(dealingBaseJson.getMessage());
                            return;
                        }
                        mRootView.getDealingSuccess(dealingBaseJson.getData());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected helpers after the base destroy, so the presenter no longer holds the
        // application or the other services once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
