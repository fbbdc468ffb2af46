/*
 * Issues four network requests through the model and hands each decoded BaseJson reply to the
 * view. Every request takes the same path: the model's observable goes through
 * RxUtils.applySchedulers with the root view and true, then into an ErrorHandleSubscriber built on
 * mErrorHandler. Stream errors therefore go to RxErrorHandler, while onNext only branches on
 * isSuccess. A successful reply passes its data to a view callback, and any other reply shows the
 * server's message. The four injected fields are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.model.pojo.request.SaveAgainAuditFlagParams;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CardReviewStatusPresenter extends BasePresenter<CardReviewStatusContract.Model, CardReviewStatusContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;

    /**
     * Only model and view come through the constructor. The four public fields are filled later by
     * the members injector, so they are still null while this constructor runs.
     */
    @Inject
    public CardReviewStatusPresenter(CardReviewStatusContract.Model model, CardReviewStatusContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after super.onDestroy drops this presenter's references to them. A
        // request started afterwards would build its subscriber with a null error handler, so
        // requests belong between injection and destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询审核期
     * @param requestParams
     */
    public void queryAuditPeriod(QueryAuditPeriodParams requestParams){
        mModel.queryAuditPeriod(requestParams)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AuditPeriodData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<AuditPeriodData> baseJson) {
                        // A reply with isSuccess false is not treated as an error by
                        // RxErrorHandler. It reaches onNext, and its message is shown instead of
                        // calling the data callback.
                        if (baseJson.isSuccess()) {
                            mRootView.onQueryAuditPeriodSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * 分页查询指定卡号和状态相关订单
     */
    public void queryOrder(int  status, String cardNo, int cardType, int pageNum, String payTimeBegin, String payTimeEnd, List<CardCountInfo> pendingReviewNum, List<CardCountInfo> failReviewNum, String merchantName, String orderStatus, String customerId, String customerSubjectId) {
        // All twelve arguments, including both count lists, are forwarded to the model unchanged.
        // The presenter does not check pageNum, status or the dates before sending them.
        mModel.queryOrder(status, cardNo, cardType, pageNum, payTimeBegin, payTimeEnd, pendingReviewNum, failReviewNum, merchantName, orderStatus, customerId, customerSubjectId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryOrderResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<QueryOrderResp> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.queryOrderSuccess(baseJson.getData());
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null". The other three methods pass the message on as it is.
                            mRootView.showMessage("" + baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存再审机标识
     * @param requestParams
     */
    public void saveAgainAuditFlag(SaveAgainAuditFlagParams requestParams) {
        // Each call starts an independent request. If two calls overlap, both replies reach the
        // view in whatever order they arrive.
        mModel.saveAgainAuditFlag(requestParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SaveAgainAuditFlagData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<SaveAgainAuditFlagData> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onSaveAgainAuditFlagData(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新审核记录
     * @param requestParams
     */
    public void updateReviewRecord(ReviewRecordParams requestParams) {
        mModel.updateReviewRecord(requestParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ReviewRecordData>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ReviewRecordData> baseJson) {
                        // Only the data payload reaches the view; the success flag and the message
                        // are not passed on.
                        if (baseJson.isSuccess()) {
                            mRootView.onUpdateReviewRecordSuccess(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
