/*
 * Drives a screen that shows one card application's progress details and related card information.
 * Each public query asks the model for an observable, applies RxUtils.applySchedulers with the
 * root view, and subscribes with an ErrorHandleSubscriber bound to the injected error handler. A
 * successful BaseJson is unpacked into the matching view method, and an unsuccessful one has its
 * message shown. Stream errors fall to the subscriber's default error handling, because neither
 * query overrides onError.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;
import com.talvatro.tft.mvp.model.entity.CardApplyProgressDetails;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description : 申办进度详情
 * @package : com.talvatro.tft.mvp.presenter
 */
@ActivityScope
public class CardApplyProgressDetailsPresenter extends BasePresenter<CardApplyProgressDetailsContract.Model, CardApplyProgressDetailsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * The injected fields are null here; CardApplyProgressDetailsPresenter_Factory sets them only
     * after this constructor returns.
     */
    @Inject
    public CardApplyProgressDetailsPresenter(CardApplyProgressDetailsContract.Model model, CardApplyProgressDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so a query callback that arrives later would hand a
        // null error handler to nothing new, but any direct use of these fields would see null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询老人卡信息
     *
     * @param cardServiceType
     * @param cardNo
     */
    public void queryCardInfo(CardServiceType cardServiceType, String cardNo) {
        // cardNo reaches the model unchecked. The scheduler transform is given false here, where
        // queryProgressDetails passes true.
        mModel.queryCardInfo(cardServiceType, cardNo)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<? extends ElderlyCard>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<? extends ElderlyCard> json) {
                        // On success the view gets json.getData() as is, typed as some subtype of
                        // ElderlyCard. On failure only the server message is shown.
                        if (json.isSuccess()) {
                            mRootView.showCardInfo(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询申办进度详情
     *
     * @param orderNo
     */
    public void queryProgressDetails(String orderNo) {
        // A null order number ends the call silently: no request, no view update, no message.
        if (orderNo == null) return;
        mModel.queryProgressDetails(orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BasePage<CardApplyProgressDetails>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<BasePage<CardApplyProgressDetails>> json) {
                        if (json.isSuccess()) {
                            // The outer getData() is the BasePage, and its own getData() is the
                            // list handed to the view.
                            mRootView.showProgressDetails(json.getData().getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
