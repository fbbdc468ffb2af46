/*
 * Fragment-scoped presenter that loads a list of wealth information entries for a given name and
 * sends each outcome to one of three view calls. getWealthInformation wraps the model's observable
 * with RxUtils.applySchedulers, passing false, and overrides both onNext and onError of the
 * ErrorHandleSubscriber. Results and failures therefore reach the view directly. The four service
 * fields are filled after construction and cleared in onDestroy, as in the other presenters here.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.WealthInformationFragmentContract;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 理财资讯
 *
 */
@FragmentScope
public class WealthInformationFragmentPresenter extends BasePresenter<WealthInformationFragmentContract.Model, WealthInformationFragmentContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WealthInformationFragmentPresenter(WealthInformationFragmentContract.Model model, WealthInformationFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * simpleName is final so the anonymous subscriber can capture it and pass it back with the
     * data. The view can then tell which request a returned list belongs to.
     */
    public void getWealthInformation(final String simpleName){
        mModel.getWealthInformation(simpleName)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<WealthInformation>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<WealthInformation>> listBaseJson) {
                        // Only isSuccess() is checked here. Whatever getData() returns, including
                        // an empty list, goes to showWealthInformation.
                        if(listBaseJson.isSuccess()){
                            //查询数据成功，显示数据列表
                            mRootView.showWealthInformation(simpleName, listBaseJson.getData());
                        } else {
                            //查询数据失败
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override handles the error itself and does not call super.
                        // NetUtils.isClientNetException sorts the throwable: a client network
                        // failure shows the no-internet state, and any other error shows the
                        // generic error state.
                        if(NetUtils.isClientNetException(t)){
                            //网络异常
                            mRootView.showNoInternet();
                        } else {
                            //查询数据失败
                            mRootView.showError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(), so the base teardown still sees the services. A request
        // started after this would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
