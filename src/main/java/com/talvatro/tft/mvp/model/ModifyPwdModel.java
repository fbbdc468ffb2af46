/*
 * Builds the password-change requests for the modify-password screen and returns them as
 * Observables for the caller to subscribe to. Each method wraps a params object through the
 * RequestServiceImpl singleton into a RequestBody, then sends it through a Retrofit service taken
 * from the repository manager. Passwords pass through Md5Util.encodeMd5 before they are placed in
 * the params, so the raw text never enters a body built here.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.mvp.contract.ModifyPwdContract;
import com.talvatro.tft.mvp.model.api.service.DockerCustomerApkpService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyLoginPwdParams;
import com.talvatro.tft.mvp.model.pojo.request.ModifyTPParams;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ModifyPwdModel extends BaseModel
  implements ModifyPwdContract.Model
{
  @Inject
  public ModifyPwdModel(IRepositoryManager repositoryManager)
  {
    super(repositoryManager);
  }
  
  @Override
  public Observable<BaseJson<Void>> getVerifyCode(String mobile, String type)
  {
    // The mobile number is not part of the params object; it is set on the wrapped body
    // afterwards, so setMsisdn must come after getRequestBody or the wrapper would not hold it.
    GetVerifyCodeParams params = new GetVerifyCodeParams(type);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
    requestBody.setMsisdn(mobile);
    // The call is only prepared here; nothing is sent until the returned Observable is subscribed.
    return this.mRepositoryManager.obtainRetrofitService(UserService.class).getVerifyCode(requestBody);
  }
  
  @Override
  public Observable<BaseJson<Void>> modifyLoginPwd(String mobile, String password, String verifyCode)
  {
    // Only the password is encoded; the verify code goes into the params as received.
    String encodedPassword = Md5Util.encodeMd5(password);
    ModifyLoginPwdParams params = new ModifyLoginPwdParams(encodedPassword, verifyCode);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
    requestBody.setMsisdn(mobile);
    return this.mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class).updatePassword(requestBody);
  }
  
  @Override
  public Observable<BaseJson<Void>> modifyTPByTp(String oldPwd, String newPwd)
  {
    String encodedOldPwd = Md5Util.encodeMd5(oldPwd);
    String encodedNewPwd = Md5Util.encodeMd5(newPwd);
    // Change by old password: both old and new are encoded, the verify code is null and the fourth
    // argument is 0, and unlike the login-password path no msisdn is set on the body.
    ModifyTPParams params = new ModifyTPParams(encodedOldPwd, encodedNewPwd, null, 0, null);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
    return this.mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class).payPasswordModify(requestBody);
  }
  
  @Override
  public Observable<BaseJson<Void>> modifyTradingPwd(String newPwd, String verifyCode)
  {
    String encodedNewPwd = Md5Util.encodeMd5(newPwd);
    // Change by verify code: the old password is null, the code is given and the fourth argument
    // is 1, while the endpoint stays payPasswordModify, the same one modifyTPByTp uses.
    ModifyTPParams params = new ModifyTPParams(null, encodedNewPwd, verifyCode, 1, null);
    RequestBody requestBody = RequestServiceImpl.getInstance().getRequestBody(params);
    return this.mRepositoryManager.obtainRetrofitService(DockerCustomerApkpService.class).payPasswordModify(requestBody);
  }
}
