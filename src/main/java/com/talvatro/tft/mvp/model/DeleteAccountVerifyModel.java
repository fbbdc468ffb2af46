/*
 * Sends the two requests behind account-deletion verification. One submits the deletion with card
 * number, phone, verification code and cancel reasons, and the other asks for a verification code
 * for a phone. Each builds a parameter object, turns it into a request body through the
 * RequestServiceImpl singleton, and returns the Retrofit observable from the repository manager
 * for the caller to subscribe to. Gson and Application are filled after construction and cleared
 * in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.mvp.contract.DeleteAccountVerifyContract;
import com.talvatro.tft.mvp.model.api.service.DeleteAccountService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DeleteAccountParams;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DeleteAccountVerifyModel extends BaseModel implements DeleteAccountVerifyContract.Model {
    @Inject
    public DeleteAccountVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    public Application mApplication;
    @Inject
    public Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> requestDeleteAccount(String cardNum, String mobilePhone, String verifyCode, List<String> cancelList) {

        DeleteAccountParams params = new DeleteAccountParams();
        params.setCardNo(cardNum);
        params.setMobilePhone(mobilePhone);
        params.setVerifyCode(verifyCode);
        // Reasons are joined with a vertical bar, so ["a", "b c"] becomes "a|b c". A null or empty
        // list leaves the reason null rather than an empty string.
        params.setCancelReason(cancelList != null && cancelList.size() > 0 ? TextUtils.join("|", cancelList.toArray(new String[0])) : null);

        return mRepositoryManager
                .obtainRetrofitService(DeleteAccountService.class)
                .requestDeleteAccount(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    /**
     * Uses the user service rather than the delete-account service, with a fixed type code given
     * to the params constructor and the phone set as the new phone.
     */
    @Override
    public Observable<BaseJson<Void>> sendVerifyCode(String mobilePhone) {

        //获取验证码
        GetVerifyCodeParams params = new GetVerifyCodeParams("9").setNewPhone(mobilePhone);

        //执行操作
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getVerifyCode(RequestServiceImpl.getInstance().getRequestBody(params));
    }
}
