/*
 * Fetches the string array returned by the model's supportDeleteAccountReasons. It applies
 * RxUtils.applySchedulers with the view and forwards either the array or the server message to the
 * view. The four injected fields are set after construction and cleared in onDestroy, so
 * querySupportReasons has to be called before teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DeleteAccountConfirmContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteAccountConfirmPresenter extends BasePresenter<DeleteAccountConfirmContract.Model, DeleteAccountConfirmContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DeleteAccountConfirmPresenter(DeleteAccountConfirmContract.Model model, DeleteAccountConfirmContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void querySupportReasons() {
        mModel.supportDeleteAccountReasons()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String[]>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String[]> baseJson) {
                        // Only the success flag is checked, so the array handed to the view may be
                        // null or empty.
                        if (baseJson.isSuccess()) {
                            mRootView.onQuerySupportReasonsSuccess(baseJson.getData());
                        } else {
                            // On failure the view shows the server message, and no empty list is
                            // sent in its place.
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
