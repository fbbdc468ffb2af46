/*
 * Backs a checkout screen with four network calls, each returning an Observable from a Retrofit
 * service obtained through the inherited repository manager. There is an order amount call through
 * ApbaseCustomerService, an unfinished-order call and a balance lookup through PersonalService,
 * and a payment sequence request through QuickPaymentService. Only the unfinished-order and
 * sequence calls wrap their params with RequestServiceImpl.getRequestBody. The model is
 * fragment-scoped, unlike the activity-scoped models beside it.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CheckoutCenterContract;
import com.talvatro.tft.mvp.model.api.service.ApbaseCustomerService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.AccountBalanceData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.AccountBalanceParams;
import com.talvatro.tft.mvp.model.pojo.request.DealUnfinishOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.LockPromotionParams;
import com.talvatro.tft.mvp.model.pojo.request.QpPayInfoParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CheckoutCenterModel extends BaseModel implements CheckoutCenterContract.Model {

    /**
     * Injected after construction and set to null in onDestroy, so it is unusable during the
     * constructor and after destruction.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CheckoutCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes before the references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<LockPromotionData>> queryOrderAmount(String userId, String orderNo, String payType, String subPayType) {
        LockPromotionParams lockPromotionParams = new LockPromotionParams();
        lockPromotionParams.setOrderNo(orderNo);
        lockPromotionParams.setPayType(payType);
        lockPromotionParams.setSubPayType(subPayType);
        lockPromotionParams.setUserId(userId);
        return mRepositoryManager.obtainRetrofitService(ApbaseCustomerService.class).lockPromotion(lockPromotionParams);
    }

    @Override
    public Observable<BaseJson> dealUnfinishOrder(DealUnfinishOrderParams dealUnfinishOrderParams) {
        // The caller builds these params; they are wrapped by getRequestBody before reaching
        // PersonalService.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).dealUnfinishOrder(RequestServiceImpl.getInstance().getRequestBody(dealUnfinishOrderParams));
    }

    @Override
    public Observable<BaseResult<AccountBalanceData>> getAccountBalance(String userId) {
        // Only the user id goes into AccountBalanceParams, which is sent without wrapping.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getAccountBalance(new AccountBalanceParams(userId));
    }

    @Override
    public Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo(String qrCodeType) {
        QpPayInfoParams qpPayInfoParams = new QpPayInfoParams();
        // The type is fixed at "USER_QR_CODE"; only the QR code type comes from the caller.
        qpPayInfoParams.setType("USER_QR_CODE");
        qpPayInfoParams.setQrCodeType(qrCodeType);
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class).seqInfo(RequestServiceImpl.getInstance().getRequestBody(qpPayInfoParams));
    }
}
