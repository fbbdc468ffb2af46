/*
 * Loads the user's discount cards for a fragment-scoped list screen, asking the
 * DiscountCardService for the first page of cards in the using status. Application and Gson arrive
 * by field injection after construction and are cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.entity.DcUserCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcUserCardListParams;
import com.talvatro.tft.mvp.model.pojo.request.PageWrapper;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyDiscountCardListModel extends BaseModel
  implements MyDiscountCardListContract.Model
{
  @Inject
  public Application mApplication;
  @Inject
  public Gson mGson;
  
  @Inject
  public MyDiscountCardListModel(IRepositoryManager repositoryManager)
  {
    super(repositoryManager);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
  
  @Override
  public Observable<BaseJson<PageWrapper<DcUserCard>>> queryDiscountCards()
  {
    // Unlike the other models here, this params object goes straight to the service without being
    // wrapped by RequestServiceImpl.
    DcUserCardListParams params = new DcUserCardListParams();
    // The request asks for page 1 with a page limit of 99 and no paging beyond that, so a user
    // with more cards than the limit gets only the first 99 back.
    params.setPageStart(1);
    params.setPageLimit(99);
    params.setCardStatus(DcUserCardListParams.CARD_STATUS_USING);
    return this.mRepositoryManager.obtainRetrofitService(DiscountCardService.class).userCardOverdueList(params);
  }
}
