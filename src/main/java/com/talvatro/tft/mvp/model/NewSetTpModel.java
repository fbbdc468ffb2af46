/*
 * Builds trading-password change requests in three variants, each posting a ModifyTPParams to
 * DockerCustomerApkpService.payPasswordModify. Each variant MD5-hashes the new password and fills
 * only the fields its flow needs, leaving the rest null. It marks the flow with the integer 0, 1
 * or 2 in the fourth argument. The body is built by the RequestServiceImpl singleton and the
 * Retrofit service comes from the repository manager; the injected Gson and Application are
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.NewSetTpContract;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerApkpService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.ModifyTPParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewSetTpModel extends BaseModel implements NewSetTpContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public NewSetTpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Old-password flow: both the old and new passwords are hashed separately before going into
     * the params. The code slot is null, the flow value is 0 and no user id is sent, so only the
     * two digests carry password data.
     */
    @Override
    public Observable<BaseJson<Void>> modifyTradingPwdByOldPwd(String oldTradingPassWord, String newTradingPassWord) {

        //MD5加密
        String oldPwd = Md5Util.encodeMd5(oldTradingPassWord);
        //MD5加密
        String payPwd = Md5Util.encodeMd5(newTradingPassWord);

        ModifyTPParams params = new ModifyTPParams(
                //MD5加密
                oldPwd,
                //MD5加密
                payPwd,
                null,
                0, null);

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class)
                .payPasswordModify(body);
    }


    /**
     * Verification-code flow: the old-password slot is null, the new password is hashed, vc is
     * passed unchanged and the flow value is 1.
     */
    @Override
    public Observable<BaseJson<Void>> modifyTradingPwdByVc(String newTradingPassWord, String vc) {

        //MD5加密
        String payPwd = Md5Util.encodeMd5(newTradingPassWord);

        ModifyTPParams params = new ModifyTPParams(
                null,
                //MD5加密
                payPwd,
                vc,
                1, null);

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class)
                .payPasswordModify(body);
    }

    /**
     * Direct-set flow: there is no old password or code; the hashed new password and userId are
     * sent with the flow value 2.
     */
    @Override
    public Observable<BaseJson<Void>> modifyTradingPwdJustModify(String newTradingPassWord, String userId) {

        //MD5加密
        String payPwd = Md5Util.encodeMd5(newTradingPassWord);

        ModifyTPParams params = new ModifyTPParams(
                null,
                //MD5加密
                payPwd,
                null,
                2, userId);

        RequestBody body = RequestServiceImpl.getInstance().getRequestBody(params);

        return mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class)
                .payPasswordModify(body);
    }


    /**
     * Base cleanup runs first, then the injected references are dropped, so they are null from
     * here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
