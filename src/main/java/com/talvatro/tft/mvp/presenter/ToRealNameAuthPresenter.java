/*
 * Loads the list of real-name authentication channels and hands it to the view. getChannel asks
 * the model for the channels, observes the reply through RxUtils.applySchedulers, and passes the
 * list on only when the reply is successful and holds at least one entry. Injected fields are
 * filled after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;
import com.talvatro.tft.mvp.model.entity.AuthChannelInfo;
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
public class ToRealNameAuthPresenter extends BasePresenter<ToRealNameAuthContract.Model, ToRealNameAuthContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ToRealNameAuthPresenter(ToRealNameAuthContract.Model model, ToRealNameAuthContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(); a getChannel call after this point would give
        // ErrorHandleSubscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getChannel() {
        mModel.getChannel()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<AuthChannelInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<AuthChannelInfo>> baseJson) {
                        // The view is called in one case only: success, data present, and a
                        // non-empty list. A successful reply with an empty list, or an
                        // unsuccessful reply, ends without any call to the view from this method.
                        if (baseJson.isSuccess()) {
                            if (baseJson.hasData()) {
                                List<AuthChannelInfo> infoList = baseJson.getData();
                                if (infoList.size() > 0) {
                                    mRootView.addChannel(infoList);
                                }
                            }
                        }
                    }
                });
    }
}
