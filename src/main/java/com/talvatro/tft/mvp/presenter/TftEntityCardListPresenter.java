/*
 * Loads the entity cards for one card number and turns the outcome into a single view callback.
 * The request goes from the model through RxUtils.applySchedulers, with the view and a loading
 * flag, to an ErrorHandleSubscriber. That subscriber maps a thrown error to a no-network or
 * server-error callback and a response to either the list or a server error. Collaborators are
 * injected after construction and cleared again in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TftEntityCardListContract;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TftEntityCardListPresenter extends BasePresenter<TftEntityCardListContract.Model, TftEntityCardListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public TftEntityCardListPresenter(TftEntityCardListContract.Model model, TftEntityCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * cardNo goes to the model unchanged; showLoading is only handed on to RxUtils.applySchedulers
     * together with the view.
     */
    public void getEntityCardList(String cardNo, boolean showLoading) {
        mModel.getEntityCardList(cardNo).compose(RxUtils.applySchedulers(mRootView, showLoading))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TftEntityCard>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Client-side network failures go to onNoInternet; every other exception
                        // is reported as onServerError.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else {
                            mRootView.onServerError();
                        }
                    }

                    @Override
                    public void onNext(BaseJson<List<TftEntityCard>> baseJson) {
                        // A response that arrives but is not marked successful ends in the same
                        // onServerError as a thrown server exception. On success, getData() is
                        // passed on without a null or empty check.
                        if (baseJson.isSuccess()) {
                            mRootView.showEntityCardList(baseJson.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so no code may rely on them once the
        // presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
