/*
 * Presenter for the feedback screen. It checks the entered text, sends feedback with pictures
 * through the model, and loads the feedback types, reporting each result to the view. Stream
 * errors from both requests go to the injected RxErrorHandler through ErrorHandleSubscriber.
 * Server-side failures arrive as a BaseJson whose isSuccess() is false.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.UserContract;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedBackPresenter extends BasePresenter<UserContract.Model, UserContract.FeedBackView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public FeedBackPresenter(UserContract.Model model, UserContract.FeedBackView rootView, RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null or empty content stops here with a prompt on the view, and no request is sent. typeId
     * and picInfos are passed on as given.
     */
    public void feedBack(String typeId, String content, List<PicInfo> picInfos) {
        if (TextUtils.isEmpty(content)) {
            mRootView.showMessage("请填写您的意见");
            return;
        }
        // Passes true as the second applySchedulers argument, while getFeedBackTypes passes false.
        mModel.feedBack(typeId, content, picInfos)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // On success the view gets feedBackSuccess(). Otherwise the server's
                        // message text goes to feedBackFail(), so the view shows what the backend
                        // reported.
                        if (baseJson.isSuccess()) {
                            mRootView.feedBackSuccess();
                        } else {
                            mRootView.feedBackFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks the model for types with the fixed argument "0".
     */
    public void getFeedBackTypes() {
        mModel.getTypes("0")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<Type>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<Type>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The view is updated only when the result succeeded, the view is
                            // still set and data is present. Every other case ends with no
                            // callback at all.
                            if (mRootView != null) {
                                if (baseJson.hasData()) {
                                    mRootView.getTypesSuccess(baseJson.getData());
                                }
                            }
                        }
                    }
                });
    }
}
