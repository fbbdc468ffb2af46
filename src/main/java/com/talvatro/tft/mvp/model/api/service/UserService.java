/*
 * Declares the user-account endpoints as Retrofit methods that each return an RxJava Observable of
 * the parsed response. Two families sit side by side. The apkp_new/userModule paths wrap their
 * parameters in RequestBody, return BaseJson, and carry no HttpCipher or Domain-Name annotation.
 * The user-customer paths post the parameter object or Map directly, return BaseResult, and carry
 * a "Domain-Name: new_interface" header plus an HttpCipher type: SM_COMPONENT for register and
 * login, NEW for devices and addresses, NONE for logout. queryVipInfo alone targets
 * docker_customer under a gateway-customer path. checkRegisterAndGetCode and getChangePhoneCode
 * post to the same checkRegister path with different parameter types.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.FaceResult;
import com.talvatro.tft.mvp.model.entity.LoginDevice;
import com.talvatro.tft.mvp.model.entity.PersonalQrCode;
import com.talvatro.tft.mvp.model.entity.RealNameAuthStatus;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.UserAddressData;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.entity.VipInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.AuthenticationParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckOldPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.CheckVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.GetChangePhoneCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.LoginByVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.LoginParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyLoginPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyTPParams;
import com.talvatro.tft.mvp.model.pojo.request.RegisterParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdatePhoneNumberParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @Title: UserService
 * @Description: 整个app应用关于用户的API
 **/
public interface UserService {

    //App注册接口，获取验证码
    @POST("apkp_new/userModule/checkRegister")
    Observable<BaseJson> checkRegisterAndGetCode(@Body RequestBody<GetVerifyCodeParams> params);

    //App注册接口
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/register")
    Observable<BaseResult> doRegister(@Body RegisterParams params);

    //App登录接口
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/login")
    Observable<BaseResult<User>> doLogin(@Body LoginParams params);

    // App登出接口
    @HttpCipher(HttpCipher.Type.NONE)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/logout")
    Observable<BaseResult> logout();

    //APP登录状态检查接口
    @POST("apkp_new/userModule/checkUserState")
    Observable<BaseJson<UserState>> checkUserSate(@Body RequestBody token);

    // 查询实名认证的认证信息状态
    @POST("apkp_new/userModule/unionPayRealNameStatus")
    Observable<BaseJson<RealNameAuthStatus>> getRealNameAuthStatus(@Body RequestBody token);

    // 获取个人码
    @POST("apkp_new/userModule/getUserQrCode")
    Observable<BaseJson<PersonalQrCode>> getUserQrCode(@Body RequestBody token);

    // 获取验证码接口
    @POST("apkp_new/userModule/sendSMS")
    Observable<BaseJson<Void>> getVerifyCode(@Body RequestBody<GetVerifyCodeParams> params);

    // 验证码验证
    @POST("apkp_new/userModule/checkVerCode")
    Observable<BaseJson<Void>> checkVerifyCodeCorrect(@Body RequestBody<CheckVerifyCodeParams> params);

    // 登录密码修改
    @POST("apkp_new/userModule/updatePassword")
    Observable<BaseJson> modifyLoginPwd(@Body RequestBody<ModifyLoginPwdParams> params);

    // 校验老的理财密码
    @Deprecated
    @POST("apkp_new/userModule/checkOldPayPwd")
    Observable<BaseJson> checkOldPayPwd(@Body RequestBody<CheckOldPwdParams> params);

    // 理财密码修改
    @POST("apkp_new/userModule/payPasswordModify")
    Observable<BaseJson> modifyTp(@Body RequestBody<ModifyTPParams> params);

    /**
     * Changes the account's phone number by posting UpdatePhoneNumberParams inside a RequestBody,
     * following the userModule pattern with no cipher or domain annotation. The return type is raw
     * BaseJson with no type argument, so any data field comes back untyped and callers can rely
     * only on the envelope. The related code-sending call, getChangePhoneCode, posts to
     * checkRegister rather than to sendSMS.
     */
    @POST("apkp_new/userModule/updatePhoneNo")
    Observable<BaseJson> updatePhoneNumber(@Body RequestBody<UpdatePhoneNumberParams> params);

    //获取图形验证码
    @POST("apkp_new/userModule/captcha")
    Observable<BaseJson> captcha(@Body RequestBody codeParams);

    //发送验证码
    @POST("apkp_new/userModule/checkRegister")
    Observable<BaseJson> getChangePhoneCode(@Body RequestBody<GetChangePhoneCodeParams> params);

    //开通人脸查询结果
    @POST("apkp_new/userModule/queryOpenFaceResult")
    Observable<BaseJson<FaceResult>> queryOpenFaceResult(@Body RequestBody userId);

    //手机验证码一键登录接口
    @HttpCipher(HttpCipher.Type.SM_COMPONENT)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/verifyLogin")
    Observable<BaseResult<User>> loginByVerifyCode(@Body LoginByVerifyCodeParams params);

    /**
     * 用户查询登录记录的设备列表信息
     */
    @HttpCipher(HttpCipher.Type.NEW)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/device/list")
    Observable<BaseResult<List<LoginDevice>>> queryLoginDeviceList();

    /**
     * app登录账号保存登录信息
     */
    @HttpCipher(HttpCipher.Type.NEW)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/device/double/check")
    Observable<BaseResult<Boolean>> isDoubleLoginCheck(@Body Map<String, String> map);

    /**
     * app查询手机号码是否已经在app进行实名认证
     */
    @HttpCipher(HttpCipher.Type.NEW)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/info/export")
    Observable<BaseResult> exportUserInfo(@Body Map<String, String> map);

    /**
     * 提交个人实名认证的用户信息
     */
    @POST("apkp_new/userModule/checkUserInfo")
    Observable<BaseJson> checkUserInfo(@Body RequestBody<AuthenticationParams> params);

    /**
     * 地址列表
     */
    @HttpCipher(HttpCipher.Type.NEW)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/addr/list")
    Observable<BaseResult<List<UserAddressData>>> addressList();

    /**
     * 地址保存
     */
    @HttpCipher(HttpCipher.Type.NEW)
    @Headers("Domain-Name: new_interface")
    @POST("user-customer/user/addr/save")
    Observable<BaseResult<Void>> addressSave(@Body UserAddressData requestBody);

    /**
     * 查询当前app的vip会员信息
     */
    @HttpCipher(HttpCipher.Type.NEW)
    @Headers("Domain-Name: docker_customer")
    @POST("gateway-customer/tft-member-service/app/member/common/v1/queryEntryText")
    Observable<BaseResult<VipInfo>> queryVipInfo();
}
