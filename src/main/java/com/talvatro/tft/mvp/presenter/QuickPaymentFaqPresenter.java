/*
 * Fetches the quick-payment FAQ list and maps each outcome to its own view state: the list itself,
 * a no-data state, a no-internet state or a server-error state. getFAQ subscribes through the
 * shared scheduler transformer bound to the view. It overrides both the error and the result
 * handling of the error-handling subscriber. onDestroy clears the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.QuickPaymentFaqContract;
import com.talvatro.tft.mvp.model.entity.FAQ;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuickPaymentFaqPresenter extends BasePresenter<QuickPaymentFaqContract.Model, QuickPaymentFaqContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public QuickPaymentFaqPresenter(QuickPaymentFaqContract.Model model, QuickPaymentFaqContract.View rootView) {
        super(model, rootView);
    }

    public void getFAQ() {
        mModel.getFaq()
            .compose(RxUtils.<BaseJson<List<FAQ>>>applySchedulers(mRootView, true))
            .subscribe(new ErrorHandleSubscriber<BaseJson<List<FAQ>>>(mErrorHandler) {
                @Override
                public void onError(Throwable t) {
                    // Client-side network failures are checked before server-side ones; any other
                    // error falls back to the injected RxErrorHandler through the base subscriber.
                    if(NetUtils.isClientNetException(t)) {
                        mRootView.onNoInternet();
                    } else if(NetUtils.isServerNetException(t)) {
                        mRootView.onServerError();
                    } else {
                        super.onError(t);
                    }
                }

                @Override
                public void onNext(@NonNull BaseJson<List<FAQ>> listBaseJson) {
                    // A successful reply with data shows the list, and a successful reply for
                    // which hasData() is false shows the no-data state. An unsuccessful reply uses
                    // the same onServerError call as a server-side network failure.
                    if(listBaseJson.isSuccess()){
                        if(listBaseJson.hasData()) {
                            List<FAQ>faqList = listBaseJson.getData();
                            mRootView.showFaqList(faqList);

                        } else {
                            mRootView.onNoData();

                        }

                    }else{
                        mRootView.onServerError();
                    }


                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriber created in getFAQ captured the handler when it was built, so nulling this
        // field does not affect a request already in flight.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
