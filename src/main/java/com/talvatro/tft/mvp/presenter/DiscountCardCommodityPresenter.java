/*
 * Asks the server to grant a discount card described by DcReceiveActCardParams and reports the
 * outcome to the view. A successful response passes its DcReceiveCard data to
 * receiveDiscountCardResult. A refused response shows the server's message. A stream error shows a
 * fixed failure string from resources.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveActCardParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DiscountCardCommodityPresenter extends BasePresenter<DiscountCardCommodityContract.Model, DiscountCardCommodityContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public DiscountCardCommodityPresenter(DiscountCardCommodityContract.Model model, DiscountCardCommodityContract.View rootView) {
        super(model, rootView);
    }

    public void receiveDiscountCard(DcReceiveActCardParams params) {
        mModel.receiveDiscountCard(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcReceiveCard>>(mErrorHandler) {
                    // Overriding without super keeps the error away from mErrorHandler, so the
                    // user sees one localized message. mApplication is read here, so this must not
                    // run after onDestroy clears it.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null)
                            mRootView.showMessage(mApplication.getString(R.string.discount_card_btn_failed_to_receive));
                    }

                    @Override
                    public void onNext(BaseJson<DcReceiveCard> response) {
                        // Skips any update when no view is attached, and likewise in onError
                        // above.
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.receiveDiscountCardResult(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
