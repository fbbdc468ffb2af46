/*
 * Loads the FAQ list for the personal section's FAQ view and maps each outcome to one view state:
 * the list, no data, server error or no internet. getFAQ takes no type argument, passes false to
 * applySchedulers and reports success through getFAQSuccess. Unlike the other presenters here, the
 * class carries no @ActivityScope annotation. Dependencies come through the constructor and are
 * stored in private fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.ui.adapter.FAQAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FAQPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.FAQView>{


    /**
     * The error handler, app manager and application come in as constructor arguments, so they are
     * set before any method can run.
     */
    @Inject
    public FAQPresenter(PersonalContract.Model model, PersonalContract.FAQView rootView
    , RxErrorHandler handler, AppManager appManager, Application application) {
        super(model, rootView);
        mRxErrorHandler = handler;
        mAppManager = appManager;
        mApplication = application;
    }


    /**
     * 获取常见问题列表
     */
    public void getFAQ() {
        mModel.getFAQ()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FAQ>>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Client network failures call onNoInternet and server network failures
                        // call onServerError. Only the remaining errors fall through to
                        // RxErrorHandler through super.onError.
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

                        // A failed status is shown as a server error. A success without data calls
                        // onNoData, and only a success with data delivers the list.
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.hasData()) {
                                List<FAQ> faqList = listBaseJson.getData();
                                mRootView.getFAQSuccess(faqList);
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
        super.onDestroy();
    }

    private FAQAdapter mAdapter;
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
}
