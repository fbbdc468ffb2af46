/*
 * Backs the screen shown after an invoice is issued and provides its advertisement through
 * AdContract.Presenter. getAdData asks the model for ad data under a fixed string and hands the
 * data to the view only when the answer is successful. Failures are swallowed in the subscriber,
 * so the view is never told about them.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IssueInvoiceSuccessPresenter extends BasePresenter<IssueInvoiceSuccessContract.Model, IssueInvoiceSuccessContract.View> implements AdContract.Presenter {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoiceSuccessPresenter(IssueInvoiceSuccessContract.Model model, IssueInvoiceSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base teardown; nothing may use them afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void getAdData() {
        // The string literal is the only input to the request, and false is passed to
        // applySchedulers.
        mModel.getAdData("MAKE_ELECTRON_TICKET").compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AdData> adDataBaseResult) {
                        // An unsuccessful result is dropped without telling the view.
                        if (adDataBaseResult.isSuccess()) {
                            mRootView.showAdData(adDataBaseResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }
}
