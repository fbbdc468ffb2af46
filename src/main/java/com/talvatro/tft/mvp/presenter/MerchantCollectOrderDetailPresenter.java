/*
 * Presenter for a merchant collection order detail screen. queryTransactionDetail takes the order
 * number from the view and the merchant number and token from MerchantDataUtils storage, and
 * queries the model. It then shows the detail or the server message. Its four injected fields are
 * set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.MerchantDataUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.MerchantCollectOrderDetailContract;
import com.talvatro.tft.mvp.model.entity.MerchantTransactionDetailData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MerchantCollectOrderDetailPresenter extends BasePresenter<MerchantCollectOrderDetailContract.Model, MerchantCollectOrderDetailContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;


    @Inject
    public MerchantCollectOrderDetailPresenter(MerchantCollectOrderDetailContract.Model model, MerchantCollectOrderDetailContract.View rootView) {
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

    public void queryTransactionDetail() {
        // The view must hold the order number before this runs, because it is read once when the
        // query is built.
        final String orderNo = mRootView.getOrderNo();
        final String merchantNumber = MerchantDataUtils.readMerchantNumber();
        final String token = MerchantDataUtils.readToken();

        mModel.queryTransactionDetail(merchantNumber, token, orderNo)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MerchantTransactionDetailData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MerchantTransactionDetailData> baseJson) {
                        // On success the data goes to the view even when it is null; any other
                        // reply shows the server message. Transport errors go to the injected
                        // error handler, since onError is not overridden.
                        if (baseJson.isSuccess()) {
                            mRootView.showTransactionDetail(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
