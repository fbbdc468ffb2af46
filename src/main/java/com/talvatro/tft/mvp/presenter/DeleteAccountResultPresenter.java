/*
 * Backs the screen shown after a deletion request: markReadState makes one model call and reports
 * only failures. Unlike the other presenters here, it sets its threads itself, subscribing on the
 * IO scheduler and observing on the Android main thread, and passes no view to a scheduler helper.
 * Injected fields are cleared in onDestroy after the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DeleteAccountResultContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteAccountResultPresenter extends BasePresenter<DeleteAccountResultContract.Model, DeleteAccountResultContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DeleteAccountResultPresenter(DeleteAccountResultContract.Model model, DeleteAccountResultContract.View rootView) {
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

    public void markReadState() {
        // No view is handed to the stream, so the call runs without any view involvement until a
        // reply arrives.
        mModel.markReadState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success needs no action. A failure reply shows the server message only
                        // while mRootView is non-null, because the reply arrives asynchronously
                        // and the view may already be gone.
                        if (!baseJson.isSuccess() && mRootView != null){
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
