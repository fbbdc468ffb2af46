/*
 * Fetches metro lines and station data and submits trip supplements through the model, passing the
 * results to the view. Every request runs through RxUtils' scheduler transformer and an
 * ErrorHandleSubscriber built from the injected RxErrorHandler. That handler receives all
 * transport errors, because no method here overrides onError. Unsuccessful responses are dropped
 * silently for the line and site queries, while a failed trip supplement shows the server's
 * message. The site query reports to one of two view callbacks, depending on whether a station
 * number was given.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MetroInfoContract;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MetroInfoPresenter extends BasePresenter<MetroInfoContract.Model, MetroInfoContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MetroInfoPresenter(MetroInfoContract.Model model, MetroInfoContract.View rootView) {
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
     * 获取线路列表
     *
     * @param page
     * @param size
     */
    public void getLineList(int page, int size) {
        // The view is always called with index 0, whatever page was requested.
        mModel.getLineList(page, size).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<OpenLines>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<OpenLines>> response) {
                        if (response.isSuccess()) {
                            mRootView.getLineListSuccess(response, 0);
                        }
                    }
                });
    }

    /**
     * 获取站点信息
     *
     * @param lineId
     * @param siteNo
     * @param position
     */
    public void getSiteList(String lineId, String siteNo, int position) {
        // siteNo selects the callback. If it is non-null, getSiteSuccess receives the response and
        // position is not used. If it is null, getSiteListSuccess receives the response together
        // with position, passed through unchanged.
        mModel.getSiteList(lineId, siteNo).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SiteInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<SiteInfo>> response) {
                        if (response.isSuccess()) {
                            if (siteNo != null) {
                                mRootView.getSiteSuccess(response);
                            } else {
                                mRootView.getSiteListSuccess(response, position);
                            }
                        }
                    }
                });
    }

    /**
     * 行程补登
     */
    public void tripSupplement(String userId, String lineId, String fromTime, String toTime, String fromSite, String toSite) {
        // The reply is held back three seconds before it reaches the subscriber; for example, a
        // reply arriving after 1 s is handled at about 4 s. With this delay overload, RxJava
        // forwards an error at once without waiting.
        mModel.tripSupplement(userId, lineId, fromTime, toTime, fromSite, toSite)
                .delay(3, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<OpenLines>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<OpenLines>> response) {
                        // Only a successful reply calls tripSupplementSuccess, and the returned
                        // line list is not passed on.
                        if (response.isSuccess()) {
                            mRootView.tripSupplementSuccess();
                        } else {
                            //补登异常信息返回success=false,异常处理
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
