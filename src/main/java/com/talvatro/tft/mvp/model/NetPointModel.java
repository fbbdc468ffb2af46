/*
 * Activity-scoped model that turns net-point queries into HTTP calls. Each method obtains
 * HomeService from the repository manager inherited from BaseModel and wraps its arguments in a
 * params object. RequestServiceImpl.getRequestBody converts that object into the request body, and
 * the method returns the service's Observable without subscribing to it. Gson and Application are
 * field-injected after construction and set to null in onDestroy, so neither is available once the
 * model is destroyed.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.NetPointContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.Type;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.NetPointParams;
import com.talvatro.tft.mvp.model.pojo.request.TypeListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NetPointModel extends BaseModel implements NetPointContract.Model {
	@Inject
	public Gson mGson;
	@Inject
	public Application mApplication;


	@Inject
	public NetPointModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	/**
	 * Runs the BaseModel cleanup first, then drops the injected references so the destroyed model
	 * no longer holds the Application.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;

	}

	/**
	 * The five arguments go into NetPointParams in the same order. No range or null check is done
	 * here on page, pageCount or the coordinates, so paging bounds and valid lat/lng strings are
	 * the caller's responsibility.
	 */
	@Override
	public Observable<BaseJson<List<NetPoint>>> getNetPoints(String localPoi, int page, int pageCount, String lat, String lng) {
		// The service is looked up on every call rather than stored in a field, so this method
		// works as long as the repository manager is set.
		HomeService homeService = mRepositoryManager.obtainRetrofitService(HomeService.class);
		NetPointParams netPointParams = new NetPointParams(localPoi, page, pageCount, lat, lng);
		return homeService.getNetPoint(RequestServiceImpl.getInstance().getRequestBody(netPointParams));

	}

	@Override
	public Observable<BaseJson<List<Type>>> getTypes(String type) {
		// The type string is passed straight into TypeListParams; null or empty values are
		// forwarded unchanged.
		HomeService homeService = mRepositoryManager.obtainRetrofitService(HomeService.class);
		TypeListParams netPointTypeParams = new TypeListParams(type);
		return homeService.getTypes(RequestServiceImpl.getInstance().getRequestBody(netPointTypeParams));
	}
}
