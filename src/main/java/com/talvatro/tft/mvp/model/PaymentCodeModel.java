/*
 * Supplies the data calls for the payment-code feature: the wallet balance, reading and saving the
 * order of payment methods, and a two-step verification code flow. The balance call and both
 * verification calls build a RequestBody through the RequestServiceImpl singleton. The
 * verification calls also put the cached user's phone number into that body through
 * getPhoneNumber. The pay-sort calls go straight to WalletService without a RequestBody. Each call
 * returns the service Observable, and the request is sent only when that Observable is subscribed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;
import android.content.Context;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.contract.PaymentCodeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerCompatibleService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.WalletService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CheckVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
@dagger.Module
public class PaymentCodeModel extends BaseModel implements PaymentCodeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PaymentCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance() {
        // The balance request has no parameters of its own, so null is handed to getRequestBody as
        // the payload.
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(null);
        return mRepositoryManager.obtainRetrofitService(DockerCustomerCompatibleService.class).getBalance(requestBody);
    }

    @Override
    public Observable<BaseJson<List<PaymentMethod>>> getPaySort() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getPaySort();
    }

    @Override
    public Observable<BaseJson<Void>> savePaySort(List<PaymentMethod> paySort) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).savePaySortAccount(paySort);
    }

    // Phone number of the cached user, or empty when no user is cached
    private String getPhoneNumber(){
        UserCacheImpl userCache = UserCacheImpl.getInstance();
        Context context = ContextUtils.obtainContext();
        User user = userCache.getUser(context);
        return user != null ? user.getMsisdn() : "";
    }

    @Override
    public Observable<BaseJson<Void>> checkVerifyCode(String verifyCode) {
        // The fixed "11" sent with the code is the same value getVerifyCode sends, so the two
        // steps of the flow pass matching values.
        CheckVerifyCodeParams checkVerifyCodeParams = new CheckVerifyCodeParams(verifyCode, "11");
        RequestBody requestBody = RequestServiceImpl.getInstance()
                .getRequestBody(checkVerifyCodeParams);
        // The msisdn is set after getRequestBody returns, so this value is the one sent. With no
        // cached user it is an empty string, not null.
        requestBody.setMsisdn(getPhoneNumber());
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkVerifyCodeCorrect(requestBody);
    }

    @Override
    public Observable<BaseJson<Void>> getVerifyCode() {
        // Requests a code to be sent; checkVerifyCode is the later step that submits what the user
        // entered.
        GetVerifyCodeParams getVerifyCodeParams = new GetVerifyCodeParams("11");
        RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(getVerifyCodeParams);
        // The same phone lookup as checkVerifyCode, so both steps identify the same cached user
        // when one exists.
        requestBody.setMsisdn(getPhoneNumber());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCode(requestBody);
    }
}
