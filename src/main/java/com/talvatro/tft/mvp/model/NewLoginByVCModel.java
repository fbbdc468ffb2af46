/*
 * Activity-scoped model that asks the server for a verification code tied to a phone number.
 * getVerifyCode builds GetVerifyCodeParams from the type, wraps it with the phone as msisdn in a
 * RequestBody, and has RequestServiceImpl finish that envelope. The result goes to
 * UserService.checkRegisterAndGetCode, whose Observable is returned. Injected Gson and Application
 * are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NewLoginByVCContract;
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
public class NewLoginByVCModel extends BaseModel implements NewLoginByVCContract .Model {
	@Inject
	public Gson mGson;
	@Inject
	public Application mApplication;


	@Inject
	public NewLoginByVCModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * BaseModel cleanup runs before the injected fields are nulled, so the destroyed model no
	 * longer keeps the Application.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;

	}

	/**
	 * The phone goes into the envelope rather than the params object. The envelope returned by
	 * setRequestBody, not the local body, is what the service receives.
	 */
	@Override
	public Observable<BaseJson> getVerifyCode(String phone,String type) {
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
