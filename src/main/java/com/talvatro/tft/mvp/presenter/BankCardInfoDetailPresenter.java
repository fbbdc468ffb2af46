/*
 * Unbinds a bank card and reports the outcome to the bank card detail view. The error handler, app
 * manager and application arrive through the constructor, are held in private fields, and are
 * cleared by onDestroy. unbindBard checks that a view is attached and that the device is online,
 * then shows loading. It asks the model, on the io scheduler, to unbind the card identified by the
 * given string. On the main thread it hides loading and calls one of accessServerError,
 * unbindCardSuccess or unbindCardFail.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BankCardInfoDetailPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.BankCardDetailView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public BankCardInfoDetailPresenter(PersonalContract.Model model
            , PersonalContract.BankCardDetailView rootView
            , RxErrorHandler mRxErrorHandler
            , AppManager mAppManager
            , Application mApplication) {
        super(model, rootView);
        this.mRxErrorHandler = mRxErrorHandler;
        this.mAppManager = mAppManager;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, so the destroyed presenter no longer holds these
        // objects.
        mRxErrorHandler=null;
        mApplication=null;
        mAppManager=null;
    }

    public void unbindBard(String cardlastno) {
        // With no attached view the call does nothing: there is no network check and no request.
        if (mRootView != null) {
            // Connectivity is checked before any request, so when offline only a message is shown
            // and loading is never started.
            if (!NetworkUtils.isConnected()) {
                mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                return;
            }
            // The loading shown here is hidden in both the error callback and the reply callback.
            mRootView.showLoading();
            mModel.unbindCard(cardlastno).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                // Every error, network or otherwise, ends in the same generic
                                // server-error callback, and the error's own message is not shown.
                                mRootView.accessServerError();
                            }
                        }

                        @Override
                        public void onNext(BaseJson response) {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                // A reply that reports failure passes its message text to
                                // unbindCardFail.
                                if (response.isSuccess()) {
                                    mRootView.unbindCardSuccess();
                                } else {
                                    mRootView.unbindCardFail(response.getMessage());
                                }
                            }
                        }

                    });
        }
    }
}
