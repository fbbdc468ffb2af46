/*
 * Builds the two requests of a wallet signing flow, one per activity scope. dcepApplySign packs
 * card, identity, phone, amount and cycle details into a parameter object, and dcepSign packs the
 * order id and SMS code into another. Both turn their object into a request body through the
 * RequestServiceImpl singleton and pass it to the QuickPaymentService taken from the repository
 * manager. Each returns that service's Observable to the caller. The injected Gson and Application
 * fields are not read by either call and are dropped in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DcepSignContract;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcepApplySignData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcepApplySignParams;
import com.talvatro.tft.mvp.model.pojo.request.DcepSignParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DcepSignModel extends BaseModel implements DcepSignContract.Model {
    /**
     * Set by field injection after the constructor runs, so this field and mApplication are still
     * null inside the constructor.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DcepSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references when the model is torn down, so any later reader of mGson or
     * mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 电子钱包签约申请
     */
    @Override
    public Observable<BaseJson<DcepApplySignData>> dcepApplySign(
            String walletProviderCode,
            String walletCardNum,
            String idNo,
            String mobileNum,
            String txAmt,
            String signTxAmt,
            int signCycle) {
        // Arguments are positional and several share the String type, so swapping two of them,
        // such as txAmt and signTxAmt, would still compile and put the values in the wrong fields.
        DcepApplySignParams params = new DcepApplySignParams(walletProviderCode, walletCardNum, idNo, mobileNum, txAmt, signTxAmt, signCycle);
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .dcepApplySign(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    /**
     * 电子钱包签约确认
     */
    @Override
    public Observable<BaseJson<Void>> dcepSign(
            String walletProviderCode,
            String walletCardNum,
            String idNo,
            String mobileNum,
            String orderId,
            String smsCode,
            boolean isAgreeProtocol) {
        // The boolean is turned into an int flag: true becomes 2 and false becomes 1.
        DcepSignParams params = new DcepSignParams(walletProviderCode, walletCardNum, idNo, mobileNum, orderId, smsCode, isAgreeProtocol ? 2 : 1);
        // The service is fetched from the repository manager on every call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .dcepSign(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
