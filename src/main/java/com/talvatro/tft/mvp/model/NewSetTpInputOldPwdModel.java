/*
 * Builds network requests for trading-password screens: checking the old password, and binding,
 * unbinding or reporting a digital card as lost with a password. Every method packs its arguments
 * into a map or a parameter object. It turns that into a RequestBody through the
 * RequestServiceImpl singleton. It then returns the Observable of the matching Retrofit service
 * obtained from the repository manager. Gson and Application are field-injected after construction
 * and cleared in onDestroy, so they hold values only between injection and destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.NewSetTpInputOldPwdContract;
import com.talvatro.tft.mvp.model.api.service.DigitCardService;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerApkpService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CheckOldPwdParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewSetTpInputOldPwdModel extends BaseModel implements NewSetTpInputOldPwdContract.Model {
    /**
     * Set by the members injector after the constructor has run, and set back to null in
     * onDestroy.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public NewSetTpInputOldPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the card number, card type and password under the keys cardNo, cardType and payPwd to
     * the card-binding endpoint. These keys are the request's field names, so renaming one changes
     * what the server receives.
     */
    @Override
    public Observable<BaseJson<BindDigitCardResp>> bindDigitCard(String cardNo, String cardType,String tradingPassWord) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("cardNo", cardNo);
        map.put("cardType", cardType);
        map.put("payPwd", tradingPassWord);

        // Wrapping goes through the shared RequestServiceImpl instance, the same path every method
        // in this class uses.
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(map);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .bindDigitCard(body);
    }


    /**
     * 检查老的交易密码
     */
    @Override
    public Observable<BaseJson<Void>> checkOldPayPwd(String tradingPassWord) {
        //MD5加密
        String payPwd = Md5Util.encodeMd5(tradingPassWord);

        // Only the MD5 digest of the entered password goes into CheckOldPwdParams, so the plain
        // text is not part of this request body.
        CheckOldPwdParams params = new CheckOldPwdParams(
                //MD5加密
                payPwd
        );

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        // Unlike the card calls, this one goes to DockerCustomerApkpService and yields
        // BaseJson<Void>, so the result is read from the wrapper alone.
        return mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class)
                .checkOldPayPwd(body);
    }


    /**
     * Runs the base cleanup first and then clears the injected fields, so any use after destroy
     * would see null Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reports a card as lost by sending orderId and payPwd to reportLoseCardApply. The result is a
     * raw BaseJson, so callers get no typed payload.
     */
    @Override
    public Observable<BaseJson> reportLoseCard(String orderId, String tradePwd) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("orderId", orderId);
        map.put("payPwd", tradePwd);
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(map);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .reportLoseCardApply(body);
    }

    /**
     * Note the key mapping: digitCardID is sent as cardNo and applyOrderNum as orderId, alongside
     * payPwd. Keep these keys if the parameters are renamed.
     */
    @Override
    public Observable<BaseJson<UnbindDigitCardResp>> unbindDigitCard(String digitCardID, String applyOrderNum, String tradingPassWord) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("cardNo", digitCardID);
        map.put("orderId", applyOrderNum);
        map.put("payPwd", tradingPassWord);
        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(map);
        return mRepositoryManager.obtainRetrofitService(DigitCardService.class)
                .unbindDigitCard(body);
    }
}
