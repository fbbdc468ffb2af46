/*
 * Presenter for the ApplyTelecomContract screen. Besides holding the model, the view and four
 * injected helpers, it sends a device number, version and ac value to the backend through the
 * model. It turns the reply into a success or failure callback on the view. The request goes
 * through RxUtils.applySchedulers before it is subscribed to, and every outcome reaches the view
 * as a plain method call.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ApplyTelecomContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ApplyTelecomPresenter extends BasePresenter<ApplyTelecomContract.Model, ApplyTelecomContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public Application mApplication;

    @Inject
    public ApplyTelecomPresenter(ApplyTelecomContract.Model model, ApplyTelecomContract.View rootView) {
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
     * 联系后台业务系统
     *
     * @param terminalNo 平台生成的设备号
     * @param version    软件版本号
     * @param ac         中国电信返回的ac
     */
    public void updateAC(final String terminalNo, int version, String ac) {
        // The request starts only when subscribe runs. It uses mErrorHandler and mRootView, so it
        // should be called before onDestroy sets the error handler to null.
        mModel.updateAC(terminalNo, version, ac)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Failures of the request itself arrive here. This override reports them
                        // to the view directly, and getMessage can return null for some
                        // throwables, so updateACFail has to accept null.
                        mRootView.updateACFail(t.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // A reply that arrives but is flagged unsuccessful is also treated as a
                        // failure, and the server's message is passed on instead of an
                        // exception's.
                        if (baseJson.isSuccess()) {
                            mRootView.updateACSuccess();
                        } else {
                            mRootView.updateACFail(baseJson.getMessage());
                        }
                    }
                });
    }

}
