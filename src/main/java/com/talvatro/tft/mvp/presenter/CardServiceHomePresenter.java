/*
 * Loads two things for the card service home screen: whether any application progress is unread,
 * shown as a hint, and the ad data for one fixed slot. Both calls go through
 * RxUtils.applySchedulers(mRootView, false). Both override onError with an empty body, so a failed
 * request changes nothing on screen and never reaches the injected RxErrorHandler. getAdData also
 * implements AdContract.Presenter.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.CardServiceHomeContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardServiceHomePresenter extends BasePresenter<CardServiceHomeContract.Model,CardServiceHomeContract.View>
        implements AdContract.Presenter {
    /**
     * Field-injected after the constructor returns, so none of these are usable inside it.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CardServiceHomePresenter(CardServiceHomeContract.Model model,
                                    CardServiceHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A new request each call. The view gets either one hint update or none.
     */
    public void hasNotReadApplyProgress() {
        mModel.hasNotReadApplyProgress()
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> result) {
                        // Because of the && order, getData is read only after isSuccess and
                        // hasData both pass. A failed or empty result leaves the hint as it was
                        // instead of hiding it.
                        if (result.isSuccess() && result.hasData()) {
                            // data == 1 unboxes the Integer. A value of 1 shows the hint, while 0
                            // or 2 hides it.
                            Integer data = result.getData();
                            // 1 未读
                            mRootView.showApplyProgressHint(data == 1);
                        }
                    }

                    // Leaving this empty and not calling super skips the error handler, so the
                    // hint just keeps its previous state.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void getAdData() {
        // The slot key is a fixed literal, so every call asks for the same ad set.
        mModel.getAdData("CARD_INDEX")
                .compose(RxUtils.applySchedulers(mRootView,false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AdData> result) {
                        // An unsuccessful result is dropped silently. Nothing, not even a message,
                        // reaches the view.
                        if (result.isSuccess()) {
                            mRootView.showAdData(result.getData());
                        }
                    }

                    // This also silently swallows errors, the same way hasNotReadApplyProgress
                    // does.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * After the base cleanup, clears the injected references so the presenter no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
