/*
 * Issues the network calls behind the my-car screen: unbinding a plate, listing cars, real-name
 * auth status, checking parking orders, listing payment channels, paying orders and changing the
 * payment channel. Each method gets a Retrofit service from the inherited repository manager and
 * sends a body built by the RequestServiceImpl singleton, returning the Observable without
 * subscribing. Application and Gson arrive by field injection after construction and are released
 * in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyCarContract;
import com.talvatro.tft.mvp.model.api.service.ParkingService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.model.entity.RealNameAuthStatus;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.BindCarParams;
import com.talvatro.tft.mvp.model.pojo.request.ParkOrderPayParams;
import com.talvatro.tft.mvp.model.pojo.request.UpdatePayChlParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyCarModel extends BaseModel
  implements MyCarContract.Model
{
  /**
   * Set after the constructor has run, so it is still null inside the constructor.
   */
  @Inject
  public Application mApplication;
  @Inject
  public Gson mGson;
  
  @Inject
  public MyCarModel(IRepositoryManager repositoryManager)
  {
    super(repositoryManager);
  }
  
  @Override
  public Observable<BaseJson<String>> cancelBind(String plateNumber)
  {
    BindCarParams bindCarParams = new BindCarParams(plateNumber);
    // The plate number is wrapped in BindCarParams, the same params type a bind request would
    // take, and only the endpoint, unBindCar, differs.
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).unBindCar(RequestServiceImpl.getInstance().getRequestBody(bindCarParams));
  }
  
  @Override
  public Observable<BaseJson<List<MyCarInfo>>> getCarList()
  {
    // Calls that take no input still go through getRequestBody, with null as the params, so every
    // request here passes through the same wrapper.
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).getCarList(RequestServiceImpl.getInstance().getRequestBody(null));
  }
  
  @Override
  public Observable<BaseJson<RealNameAuthStatus>> getRealNameAuthStatus()
  {
    return this.mRepositoryManager.obtainRetrofitService(UserService.class).getRealNameAuthStatus(RequestServiceImpl.getInstance().getRequestBody(null));
  }
  
  @Override
  public void onDestroy()
  {
    // The base cleanup runs first, then both injected references are dropped, so after this the
    // model must not be used.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
  
  @Override
  public Observable<BaseJson<ParkOrderCheckData>> orderCheck()
  {
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).orderCheck(RequestServiceImpl.getInstance().getRequestBody(null));
  }
  
  @Override
  public Observable<BaseJson> orderPay(List<String> orderNos, String payChl)
  {
    // The whole list of order numbers and a single payChl go in one request, so every listed order
    // is paid through the same channel.
    ParkOrderPayParams params = new ParkOrderPayParams(orderNos, payChl);
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).orderPay(RequestServiceImpl.getInstance().getRequestBody(params));
  }
  
  @Override
  public Observable<BaseJson<List<PayChl>>> payChlList()
  {
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).payChlList(RequestServiceImpl.getInstance().getRequestBody(null));
  }
  
  @Override
  public Observable<BaseJson> updatePayChl(String payChl)
  {
    UpdatePayChlParams params = new UpdatePayChlParams(payChl);
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).updatePayChl(RequestServiceImpl.getInstance().getRequestBody(params));
  }
}
