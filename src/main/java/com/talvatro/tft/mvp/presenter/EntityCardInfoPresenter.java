/*
 * Loads data for the card information screen and passes the results to its view: the user's auth
 * list, a card's basic information and the card's review status. Each request is an RxJava stream
 * from the model, finished by an ErrorHandleSubscriber built on the injected error handler, so
 * field injection must be done before any query runs. A response whose success flag is false is
 * shown as a message instead of being passed to the view's result method.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.EntityCardInfoContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ConnectUserAuth;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.ConnectResp;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.model.pojo.request.CardReviewStatus;
import com.talvatro.tft.mvp.model.pojo.request.QueryCardReviewStatusParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EntityCardInfoPresenter extends BasePresenter<EntityCardInfoContract.Model, EntityCardInfoContract.View> {
    /**
     * Field-injected by EntityCardInfoPresenter_MembersInjector after construction, which is why
     * all four are public. All four are set back to null in onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Only the model and view come through the constructor. The other four dependencies are still
     * null while it runs.
     */
    @Inject
    public EntityCardInfoPresenter(EntityCardInfoContract.Model model, EntityCardInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAuthList() {
        // Without a cached user there is no id to query, so the method returns before any request
        // and leaves the view untouched.
        Context context = ContextUtils.obtainContext();
        User user = UserCacheImpl.getInstance().getUser(context);
        if (user == null) {
            return;
        }

        String qrUserId = user.getQrUserId();

        // Subscription and disposal happen on the io scheduler, while both callbacks run on the
        // main thread and can touch the view directly.
        mModel.userAuthList(qrUserId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ConnectResp<List<ConnectUserAuth>>>(mErrorHandler) {
                    // Overriding onError replaces the default handling, so failures here are shown
                    // as the exception's message and are not passed to mErrorHandler.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A null view means there is nothing to update, so the result is dropped.
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull ConnectResp<List<ConnectUserAuth>> resp) {

                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();

                        // A delivered response can still carry a failure flag; in that case the
                        // server's error message is shown in place of the list.
                        if (resp.isSuccess()) {
                            mRootView.showAuthList(resp.getObj());
                        } else {
                            mRootView.showMessage(resp.getErrmsg());
                        }
                    }
                });
    }

    /**
     * 查询卡基本信息
     */
    public void queryCardInfo(String uid) {
        // Scheduling is delegated to RxUtils.applySchedulers, given the view and true. Because
        // onError is not overridden, stream errors go to the default ErrorHandleSubscriber
        // handling.
        mModel.queryCardInfo(uid)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardBasicInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CardBasicInfo> cardInfo) {
                        if (cardInfo.isSuccess()) {
                            mRootView.onQueryCardInfoSuccess(cardInfo.getData());
                        } else {
                            mRootView.showMessage(cardInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询卡审核状态
     *
     * @param params 请求参数
     */
    public void queryCardReviewStatus(QueryCardReviewStatusParams params) {
        // Same pattern as queryCardInfo: the params reach the model unchanged, success hands the
        // review status to the view, and a failure flag shows the response's message.
        mModel.queryCardReviewStatus(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardReviewStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CardReviewStatus> cardReviewStatus) {
                        if (cardReviewStatus.isSuccess()) {
                            mRootView.onQueryCardReviewStatusSuccess(cardReviewStatus.getData());
                        } else {
                            mRootView.showMessage(cardReviewStatus.getMessage());
                        }
                    }
                });
    }
}
