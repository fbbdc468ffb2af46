/*
 * Sends the three requests of a phone-number change through UserService: checking a verification
 * code for a phone number, requesting a code for a phone number, and submitting the update with a
 * code. Each method wraps its params with RequestServiceImpl's getRequestBody and returns the
 * service's Observable unchanged. The class keeps no state, so any order between the three calls
 * is left to the caller.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.PhoneNumberChangeCheckContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.CheckVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.GetChangePhoneCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdatePhoneNumberParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * As an activity-scoped binding, one instance is shared within the activity component that
 * provides it.
 */
@ActivityScope
public class PhoneNumberChangeCheckModel extends BaseModel implements PhoneNumberChangeCheckContract.Model {

  @Inject
  public PhoneNumberChangeCheckModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseJson<Void>>  checkCaptcha(String type, String phoneNumber, String captcha) {
    /** 校验验证码*/
    CheckVerifyCodeParams params = new CheckVerifyCodeParams(phoneNumber, captcha);
    // Only phoneNumber and captcha go into the check params, and the reply carries no payload.
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);

    UserService service = mRepositoryManager.obtainRetrofitService(UserService.class);
    return service.checkVerifyCodeCorrect(requestBody);
  }

  @Override
  public Observable<BaseJson> getCaptcha(String type, String phoneNumber) {
  /* 新手机号验证码*/
    GetChangePhoneCodeParams getChangePhoneCodeParams = new GetChangePhoneCodeParams(phoneNumber, type);
    // The phone number and type are forwarded together, in that order.
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(getChangePhoneCodeParams);

    UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    return userService.getChangePhoneCode(requestBody);
  }

  @Override
  public Observable<BaseJson> updatePhoneNumber(String captcha) {
    // Only the captcha is sent in these params; no phone number is passed here.
    UpdatePhoneNumberParams updatePhoneNumberParams = new UpdatePhoneNumberParams(captcha);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(updatePhoneNumberParams);

    UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    return userService.updatePhoneNumber(requestBody);
  }
}
