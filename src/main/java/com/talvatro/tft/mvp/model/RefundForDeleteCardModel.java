/*
 * Builds the network calls behind refunding money when a bank card is deleted: listing the user's
 * bank cards page by page, asking how much can be refunded for one card number, and submitting the
 * refund. Each method wraps its arguments in a params object and turns it into a RequestBody
 * through the RequestServiceImpl singleton. It then returns the Observable from the
 * PersonalService Retrofit interface, obtained from the repository manager, for the caller to
 * subscribe to.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.RefundMoneyForDeleteCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.MyBankInfoParams;
import com.talvatro.tft.mvp.model.pojo.request.RefundMoneyForDeleteCardParams;
import com.talvatro.tft.mvp.model.pojo.request.RequestRefundForDeleteCardParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The fields are public so the members injector can assign them after the constructor has run.
 */
@ActivityScope
public class RefundForDeleteCardModel extends BaseModel implements RefundForDeleteCardContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RefundForDeleteCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references once the owning screen ends, so anything that uses the model
     * after onDestroy sees null mGson and mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<List<BankCardInfo>>> getBankCardInfos(int pageStart, int pageLimit) {

        MyBankInfoParams params = new MyBankInfoParams(pageStart, pageLimit);

        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .myBankCardInfos(requestBody);
    }

    @Override
    public Observable<BaseJson<RefundMoneyForDeleteCard>> getRefundMoney(String bankCardNumber) {

        RefundMoneyForDeleteCardParams params = new RefundMoneyForDeleteCardParams(bankCardNumber);
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .queryRefundableAmount(requestBody);
    }

    /**
     * The amount travels as a String beside the card number; it is not parsed or range-checked
     * here, so whatever the caller passes is what gets sent.
     */
    @Override
    public Observable<BaseJson> requestRefund(String bankCardNumber ,String amount) {

        RequestRefundForDeleteCardParams params
                = new RequestRefundForDeleteCardParams(bankCardNumber ,amount);

        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .deleteCardBankTranster(requestBody);
    }
}
