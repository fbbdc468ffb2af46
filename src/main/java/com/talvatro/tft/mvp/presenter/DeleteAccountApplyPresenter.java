/*
 * Checks whether the current account may be deleted. verifyDeleteAccountConditions asks the model,
 * applies RxUtils.applySchedulers with the view, and turns the BaseJson reply into one of three
 * view callbacks. The four injected fields are set after construction and cleared in onDestroy;
 * mErrorHandler is read when the request subscribes, so the check has to run before onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;
import com.talvatro.tft.mvp.model.entity.DeleteAccountVerifyConditionsResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteAccountApplyPresenter extends BasePresenter<DeleteAccountApplyContract.Model, DeleteAccountApplyContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DeleteAccountApplyPresenter(DeleteAccountApplyContract.Model model, DeleteAccountApplyContract.View rootView) {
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

    public void verifyDeleteAccountConditions() {
        // Each call makes a fresh request; no earlier result is kept.
        mModel.verifyDeleteAccountConditions()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DeleteAccountVerifyConditionsResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DeleteAccountVerifyConditionsResult> baseJson) {
                        // Replies that fail or carry no data show the server message instead of a
                        // verdict.
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            // Any status other than STATUS_CAN_DELETE_ACCOUNT counts as a refusal,
                            // and the view gets the cancel message from the same reply.
                            if (baseJson.getData().getStatus() == DeleteAccountVerifyConditionsResult.STATUS_CAN_DELETE_ACCOUNT) {
                                mRootView.onVerifyConditionsPassed();
                            } else {
                                mRootView.onCannotDeleteAccount(baseJson.getData().getCancelMsg());
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
