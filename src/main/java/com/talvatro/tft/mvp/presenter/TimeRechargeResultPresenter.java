/*
 * Presenter that sends an updated review record and passes the result to its view.
 * updateReviewRecord sends the params through the model with RxUtils.applySchedulers(mRootView,
 * true). It forwards a successful reply's data, together with the caller's title tip, to
 * onUpdateReviewRecordSuccess, and shows the server message otherwise. onError is not overridden,
 * so stream errors get the default handling tied to mErrorHandler. onDestroy clears the four
 * injected fields after the base cleanup.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TimeRechargeResultContract;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TimeRechargeResultPresenter extends BasePresenter<TimeRechargeResultContract.Model, TimeRechargeResultContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public TimeRechargeResultPresenter(TimeRechargeResultContract.Model model, TimeRechargeResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers once the base destroy has run, so the destroyed presenter
        // stops referring to the application and related services.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * titleTipMsg is not sent to the server. It is only carried through the callback and handed
     * back to the view on success.
     */
    public void updateReviewRecord(ReviewRecordParams params, String titleTipMsg) {
        mModel.updateReviewRecord(params).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ReviewRecordData> reviewRecordDataBaseJson) {
                        // Only the success flag decides the branch; there is no data check. The
                        // view gets whatever getData returns, which may be empty.
                        if (reviewRecordDataBaseJson.isSuccess()) {
                            mRootView.onUpdateReviewRecordSuccess(reviewRecordDataBaseJson.getData(), titleTipMsg);
                        } else {
                            mRootView.showMessage(reviewRecordDataBaseJson.getMessage());
                        }
                    }
                });
    }
}
