/*
 * Declares one Retrofit call that posts a bare CaptchaParams body, not a RequestBody wrapper, with
 * HttpCipher type NONE, and emits the parsed BaseResult<String> through an RxJava Observable.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.CaptchaParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The result type is BaseResult rather than the BaseJson used by the wrapped services.
 */
public interface DockerCustomerService {
    //------------- 用户模块 -------------//

    /**
     * 短信验证码
     */
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/user-customer-service/user/captcha")
    @HttpCipher(HttpCipher.Type.NONE)
    Observable<BaseResult<String>> captcha(@Body CaptchaParams requestBody);
}
