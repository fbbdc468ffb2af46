/*
 * Runs the card service screen's checks for unfinished elderly-card and student-card applications,
 * and the requests that abandon them. Each public method starts one model request, composes it
 * with RxUtils.applySchedulers(mRootView, true) and subscribes with an ErrorHandleSubscriber built
 * on mErrorHandler. Stream errors therefore go to that handler, while onNext branches on
 * isSuccess. A success calls a dedicated view callback; a failure shows the server's message. The
 * methods share only the model, view and error handler, and need no particular call order.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardServiceContract;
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
public class CardServicePresenter extends BasePresenter<CardServiceContract.Model, CardServiceContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CardServicePresenter(CardServiceContract.Model model, CardServiceContract.View rootView) {
        super(model, rootView);
    }

    public void checkIsExsitedOldCardApplyRecord() {
        // The response data is handed to checkUnfinishedOlderCardResult without a null check.
        // Deciding whether an unfinished application exists is left to the view.
        mModel.elderlyCardInfo()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ElderlyCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ElderlyCard> card) {
                        if (card.isSuccess()) {
                            mRootView.checkUnfinishedOlderCardResult(card.getData());
                        } else {
                            mRootView.showMessage(card.getMessage());
                        }
                    }
                });
    }

    public void giveUpOldCardApply(ElderlyCard card) {
        // card must not be null. card.getId() is read before any request starts, so a null card
        // throws here rather than reaching the error handler.
        mModel.elderlyCardDelete(card.getId())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ElderlyCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ElderlyCard> json) {
                        if (json.isSuccess()) {
                            mRootView.giveUpOlderCardSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void checkIsExsitedStudentCardApplyRecord() {
        // Same flow as the elderly-card check, using the student-card request and
        // checkUnfinishedStudentCardResult.
        mModel.studentCardInfo()
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StudentCard> card) {
                        if (card.isSuccess()) {
                            mRootView.checkUnfinishedStudentCardResult(card.getData());
                        } else {
                            mRootView.showMessage(card.getMessage());
                        }
                    }
                });
    }

    public void giveUpStudentCardApply(StudentCard card) {
        mModel.studentCardDelete(card.getId())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StudentCard> json) {
                        // Only the success flag matters here; the returned body is not read.
                        if (json.isSuccess()) {
                            mRootView.giveUpStudentCardSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The helpers are cleared after the base teardown. The request methods must not run after
        // this, since they would pass a null mErrorHandler to their subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
