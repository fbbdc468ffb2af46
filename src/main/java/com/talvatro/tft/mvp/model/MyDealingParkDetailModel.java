/*
 * Backs the parking-deal detail screen with two calls: paying a list of orders through a chosen
 * payChl, and loading one deal's details by its onLineTN and order type. Each call gets a Retrofit
 * service from the inherited repository manager, wraps its input through the RequestServiceImpl
 * singleton and returns the Observable unsubscribed. Application and Gson arrive by field
 * injection and are dropped in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyDealingParkDetailContract;
import com.talvatro.tft.mvp.model.api.service.ParkingService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ParkOrderPayParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyDealingParkDetailModel extends BaseModel
  implements MyDealingParkDetailContract.Model
{
  @Inject
  public Application mApplication;
  @Inject
  public Gson mGson;
  
  @Inject
  public MyDealingParkDetailModel(IRepositoryManager repositoryManager)
  {
    super(repositoryManager);
  }
  
  @Override
  public void onDestroy()
  {
    // The base cleanup runs before the injected references are cleared, so the model is unusable
    // after this call.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
  
  @Override
  public Observable<BaseJson> orderPay(List<String> orderNos, String payChl)
  {
    ParkOrderPayParams params = new ParkOrderPayParams(orderNos, payChl);
    return this.mRepositoryManager.obtainRetrofitService(ParkingService.class).orderPay(RequestServiceImpl.getInstance().getRequestBody(params));
  }
  
  @Override
  public Observable<BaseJson<Dealing>> requestRefundDetail(String onLineTN, int orderType)
  {
    // The detail query sends an untyped map, not a params class; its keys "onLineTN" and
    // "orderType" are the field names the wrapped body carries, and the int order type is boxed to
    // Integer on insertion.
    Map map = new HashMap<>();
    map.put("onLineTN", onLineTN);
    map.put("orderType", orderType);
    // The detail comes from PersonalService, while orderPay above goes through ParkingService.
    return this.mRepositoryManager.obtainRetrofitService(PersonalService.class).requestMyDealDetails(RequestServiceImpl.getInstance().getRequestBody(map));
  }
}
