/*
 * Presenter that asks the model for a merchant's collection QR code and hands the result to the
 * view. applyQrcode subscribes to the model's stream through RxUtils.applySchedulers and an
 * ErrorHandleSubscriber. Stream errors go to mErrorHandler, while a decoded response is split by
 * its success flag into showQrcode or showMessage.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MerchantCollectQrcodeContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 类名称：MerchantCollectQrcodePresenter
 * 类描述：商家申请收款码
 */
@ActivityScope
public class MerchantCollectQrcodePresenter extends BasePresenter<MerchantCollectQrcodeContract.Model,
        MerchantCollectQrcodeContract.View> {


    /**
     * These four are set by field injection after the constructor returns, so they are still null
     * inside the constructor; onDestroy clears them again.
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
    public MerchantCollectQrcodePresenter(MerchantCollectQrcodeContract.Model model,
                                          MerchantCollectQrcodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class is torn down first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 申请收款二维码
     *
     * @param merchantNumber 商家编号
     */
    public void applyQrcode(String merchantNumber) {
        // mErrorHandler must already be injected at this point, since it is handed to the
        // subscriber that routes errors.
        mModel.applyQrcode(merchantNumber)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> responseBaseJson) {
                        // A response that arrives but reports failure shows its message instead of
                        // a code; transport or parsing errors never reach onNext.
                        if (responseBaseJson.isSuccess()) {
                            mRootView.showQrcode(responseBaseJson.getData());
                        } else {
                            mRootView.showMessage(responseBaseJson.getMessage());
                        }
                    }
                });
    }
}
