/*
 * Checks whether the user already has a student card or an elderly card application on record, and
 * passes the result to the view. Each check subscribes to one model call through
 * RxUtils.applySchedulers(mRootView, true). On success, onNext gives the data to the view's
 * matching check method. Otherwise it shows the server message. Errors reach the injected
 * RxErrorHandler through ErrorHandleSubscriber, so neither method handles failures itself.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardServiceBasicContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardServiceBasicPresenter extends BasePresenter<CardServiceBasicContract.Model,CardServiceBasicContract.View> {
    /**
     * These fields are public so field injection can assign them after construction. They are
     * still null while the constructor runs.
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
    public CardServiceBasicPresenter(CardServiceBasicContract.Model model, CardServiceBasicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new request and subscription, so calling it twice makes two requests and
     * gives the view two results.
     */
    public void checkIsExsitedStudentCardApplyRecord() {
        mModel.studentCardInfo()
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StudentCard> result) {
                        // A failed result only shows its message. checkUnfinishedStudentCardResult
                        // is not called, so the view gets no data to act on.
                        if (result.isSuccess())
                            mRootView.checkUnfinishedStudentCardResult(result.getData());
                        else
                            mRootView.showMessage(result.getMessage());
                    }
                });
    }

    /**
     * Follows the student card flow but calls elderlyCardInfo and reports to
     * checkUnfinishedOlderCardResult.
     */
    public void checkIsExsitedOldCardApplyRecord() {
        mModel.elderlyCardInfo()
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ElderlyCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ElderlyCard> result) {
                        if (result.isSuccess())
                            mRootView.checkUnfinishedOlderCardResult(result.getData());
                        else
                            mRootView.showMessage(result.getMessage());
                    }
                });
    }

    /**
     * The base cleanup runs first, then the four injected references are cleared so the presenter
     * stops holding them.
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
