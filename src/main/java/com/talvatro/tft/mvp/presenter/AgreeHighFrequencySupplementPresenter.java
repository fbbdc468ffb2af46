/*
 * Sends the user's agreement to high-frequency supplementary recording and reports the outcome to
 * the view. tripHighFrequencySupplement asks the model for the request, and the reply's success
 * flag picks between onProcessSuccess and showMessage, both given the server's message. The
 * injected fields are filled after construction by the members injector and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AgreeHighFrequencySupplementContract;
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
public class AgreeHighFrequencySupplementPresenter extends BasePresenter<AgreeHighFrequencySupplementContract.Model, AgreeHighFrequencySupplementContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AgreeHighFrequencySupplementPresenter(AgreeHighFrequencySupplementContract.Model model, AgreeHighFrequencySupplementContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are dropped; a request
        // started after this would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 同意高频补录
     */
    public void tripHighFrequencySupplement() {
        mModel.tripHighFrequencySupplement()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Object> objectBaseJson) {
                        // Both branches pass the server message, so the view receives text either
                        // way and only the callback differs; stream errors are left to
                        // ErrorHandleSubscriber.
                        if (objectBaseJson.isSuccess()) {
                            mRootView.onProcessSuccess(objectBaseJson.getMessage());
                        }
                        else{
                            mRootView.showMessage(objectBaseJson.getMessage());
                        }
                    }
                });
    }
}
