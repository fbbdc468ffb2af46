/*
 * Loads the FAQ list for a given type and maps each outcome to one view state: the list, no data,
 * server error or no internet. All dependencies arrive as constructor arguments and are kept in
 * private fields, so they can already be used in the constructor. onDestroy does nothing beyond
 * the base teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FAQ2Presenter extends BasePresenter<FAQ2Contract.Model,FAQ2Contract.View>{

    @Inject
    public FAQ2Presenter(FAQ2Contract.Model model, FAQ2Contract.View rootView
            , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        // Kept in private fields declared at the end of the class. The handler is what the
        // subscriber below passes to ErrorHandleSubscriber.
        mRxErrorHandler = handler;
        mAppManager = appManager;
        mApplication = application;
    }

    /**
     * 获取常见问题列表
     */
    public void getFAQ(String faqType) {
        mModel.getFAQ(faqType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FAQ>>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Client-side network failures become onNoInternet and server-side network
                        // failures become onServerError. Only other errors reach the default
                        // RxErrorHandler handling through super.onError.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<FAQ>> listBaseJson) {

                        // A failed status calls onServerError, the same callback as a server
                        // network error, so the view cannot tell the two apart. A success without
                        // data calls onNoData.
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.hasData()) {
                                List<FAQ> faqList = listBaseJson.getData();
                                mRootView.getListSuccess(faqList);
                            } else {
                                mRootView.onNoData();
                            }
                        } else {
                            mRootView.onServerError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The fields are left as they are here, unlike the field-injected presenters, which null
        // theirs.
        super.onDestroy();
    }

    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
}
