/*
 * Activity-scoped model that requests a verification code for a phone number. getVerifyCode places
 * the type in GetVerifyCodeParams and the phone in the envelope's msisdn, then lets
 * RequestServiceImpl finish the envelope. It sends the result with
 * UserService.checkRegisterAndGetCode and returns that Observable unsubscribed. Gson and
 * Application are field-injected and set to null in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewRegisterContract;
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
public class NewRegisterModel extends BaseModel implements NewRegisterContract
	.Model {
	@Inject
	public Gson mGson;
	@Inject
	public Application mApplication;


	@Inject
	public NewRegisterModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * The BaseModel cleanup happens first, then the injected references are dropped so nothing
	 * here outlives the screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;

	}


	/**
	 * body is filled before setRequestBody is called, and the value that call returns is what the
	 * service is given, not the local body.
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
