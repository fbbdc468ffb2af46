/*
 * Drives the screen shown while an account deletion is pending: queryFrozenDays fetches a string
 * from the model and hands it to the view, and undoDeleteAccount asks the model to cancel the
 * deletion. Both requests are composed with RxUtils.applySchedulers, given the view and true,
 * before subscribing. Each reply is a BaseJson whose isSuccess flag chooses between a view success
 * callback and showMessage with the server message. Dependencies arrive in two steps: the model
 * and view through the constructor, then the four public fields by field injection, and onDestroy
 * clears those fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteAccountProgressPresenter extends BasePresenter<DeleteAccountProgressContract.Model, DeleteAccountProgressContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DeleteAccountProgressPresenter(DeleteAccountProgressContract.Model model, DeleteAccountProgressContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the injected fields nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryFrozenDays() {
        mModel.queryFrozenDays()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // A failed reply is not a stream error: it goes to showMessage with the
                        // server text, while thrown errors reach the subscriber's onError instead.
                        if (baseJson.isSuccess()) {
                            mRootView.onQueryFrozenDaysSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void undoDeleteAccount() {
        mModel.undoDeleteAccount().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Only an ApiException carries a code, and the codes 1999 and 1998 also
                        // trigger onUndoDeleteAccountFailedWithTokenInvalid. Every error, matched
                        // or not, still falls through to super.onError, so the RxErrorHandler sees
                        // it too. For example, code 1999 calls the view callback and then the
                        // handler, while a timeout exception goes straight to the handler.
                        if (t instanceof ApiException) {
                            int code = ((ApiException) t).code;
                            if (code == 1999 || code == 1998) {
                                mRootView.onUndoDeleteAccountFailedWithTokenInvalid();
                            }
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onUndoDeleteAccountSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
