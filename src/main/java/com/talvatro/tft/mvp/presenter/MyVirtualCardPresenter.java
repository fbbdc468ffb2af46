/*
 * Sends a delete request for a virtual card and reports the outcome to the card view. The
 * constructor keeps the error handler, app manager and application, and reads the cached user
 * once, so every later request uses that user's msisdn. applyDeleteCard adds the device ICCID,
 * runs the model call on the io scheduler and delivers results on the Android main thread, where
 * the view callbacks fire.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyVirtualCardPresenter extends BasePresenter<CardContract.Model, CardContract.MyVirtualCardView> {

    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private User mUser;

    @Inject
    public MyVirtualCardPresenter(CardContract.Model model, CardContract.MyVirtualCardView rootView,
                                RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;

        // Read only here; no method in this class refreshes mUser.
        mUser = UserCacheImpl.getInstance().getUser(application);
    }



    /**
     * 删除虚拟卡
     * @param uid
     * @param cardId
     * @param idCard
     */
    public void applyDeleteCard(String uid, int cardId, String idCard) {

        // Read on the calling thread while the request is being built, not on the io scheduler.
        String iccid = SystemUtils.getICCID(mApplication);

        mModel.applyDeleteCard(uid, cardId, idCard, mUser.getMsisdn(), iccid)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Every error ends with a fixed failure text. Because super.onError is not
                        // called, the RxErrorHandler is never told. With no view attached, the
                        // error is dropped.
                        if (null != mRootView){
                            mRootView.applyDeleteCardFail("访问服务器失败");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess() && null != mRootView) {
                            mRootView.applyDeleteCardSuccess();
                        } else if(null != mRootView && 999 != baseJson.getStatus()){
                            mRootView.applyDeleteCardFail(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
