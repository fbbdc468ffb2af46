package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.BindBankCardParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckOldPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyLoginPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyTPParams;
import com.talvatro.tft.mvp.model.pojo.request.RealNameAuthParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 文件描述：docker_customer_apkp 域名下的接口
 */
public interface DockerCustomerApkpService {
    //------------- 账号模块 -------------//

    /**
     * 校验原支付密码
     */
    @Headers("Domain-Name: docker_customer_apkp")
    @POST("apkp_new/userModule/checkOldPayPwd")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<Void>> checkOldPayPwd(@Body RequestBody<CheckOldPwdParams>
                                                      requestBody);

    /**
     * 银联绑定
     */
    @Headers("Domain-Name: docker_customer_apkp")
    @POST("apkp_new/accountModule/openCardTokenPay")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<BankCardInfo>> openCardTokenPay(@Body RequestBody<BindBankCardParams>
                                                                requestBody);

    //------------- 用户模块 -------------//

    /**
     * 修改支付密码
     */
    @Headers("Domain-Name: docker_customer_apkp")
    @POST("apkp_new/userModule/payPasswordModify")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<Void>> payPasswordModify(@Body RequestBody<ModifyTPParams> requestBody);

    /**
     * 银联审核实名认证
     */
    @Headers("Domain-Name: docker_customer_apkp")
    @POST("apkp_new/userModule/unionPayRealNameAuth")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<Void>> unionPayRealNameAuth(@Body RequestBody<RealNameAuthParams>
                                                            requestBody);

    /**
     * 修改登录密码
     */
    @Headers("Domain-Name: docker_customer_apkp")
    @POST("apkp_new/userModule/updatePassword")
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    Observable<BaseJson<Void>> updatePassword(@Body RequestBody<ModifyLoginPwdParams> requestBody);
}
