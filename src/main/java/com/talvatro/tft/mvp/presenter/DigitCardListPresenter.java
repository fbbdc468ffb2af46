/*
 * Fetches a list of DigitCardAllBean entries from the model and passes it to the view.
 * getBindedCard runs the model's observable through RxUtils.applySchedulers and subscribes with an
 * ErrorHandleSubscriber. That subscriber branches on the response's success flag, and stream
 * errors go to the injected RxErrorHandler. The four @Inject fields are filled after construction
 * and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DigitCardListContract;
import com.talvatro.tft.mvp.model.entity.DigitCardAllBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DigitCardListPresenter extends BasePresenter<DigitCardListContract.Model, DigitCardListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public DigitCardListPresenter(DigitCardListContract.Model model, DigitCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The subscription is not kept. A failure before onNext never reaches the view's callbacks and
     * is reported through mErrorHandler instead.
     */
    public void getBindedCard() {
        mModel.getBindedCard()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<DigitCardAllBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<DigitCardAllBean>> data) {
                        // A refused request still arrives through onNext, so success has to be
                        // read from the response itself. On success the list goes to the view;
                        // otherwise the server's message is shown.
                        if (data.isSuccess()) {
                            mRootView.getDigitCard(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, getBindedCard must not be called again, because its subscriber
        // is built from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
