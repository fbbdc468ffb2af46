/*
 * Activity-scoped model that requests a verification code for a phone number. getVerifyCode puts
 * the phone into the request envelope's msisdn and the type into GetVerifyCodeParams as its data.
 * It then lets RequestServiceImpl complete the envelope and sends it through
 * UserService.checkRegisterAndGetCode, returning that Observable. Gson and Application arrive by
 * field injection and are set to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewForgetPwdContract;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.GetVerifyCodeParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewForgetPwdModel extends BaseModel implements NewForgetPwdContract
	.Model {
	@Inject
	public Gson mGson;
	@Inject
	public Application mApplication;


	@Inject
	public NewForgetPwdModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Calls the BaseModel cleanup first, then releases the injected Gson and Application
	 * references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;

	}


	/**
	 * msisdn and data are set on body before setRequestBody runs. The object that call returns,
	 * which may differ from body, is the one passed to the service.
	 */
	@Override
	public Observable<BaseJson> getVerifyCode(String phone, String type) {
		GetVerifyCodeParams params = new GetVerifyCodeParams(type);
		RequestBody<GetVerifyCodeParams> body = new RequestBody<>();
		body.setMsisdn(phone);
		body.setData(params);
		RequestBody<GetVerifyCodeParams> requestBody =
			RequestServiceImpl.getInstance().setRequestBody(body);
		UserService service =
			mRepositoryManager.obtainRetrofitService(UserService.class);
		return service.checkRegisterAndGetCode(requestBody);
	}
}
