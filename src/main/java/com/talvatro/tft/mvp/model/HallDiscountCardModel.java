/*
 * Fragment-scoped model behind the discount card hall that exposes two remote calls through
 * services obtained from the repository manager. ticketHallList fetches a list slice for a coupon
 * type from DiscountCardService. checkUserState queries UserService with a request body built by
 * RequestServiceImpl. Both return their Observable unsubscribed, and the injected Gson and
 * Application are cleared on destroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.HallDiscountCardContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.UserService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcTicketHallListData;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcTicketHallListParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 优惠券市场<br>
 */
@FragmentScope
public class HallDiscountCardModel extends BaseModel implements HallDiscountCardContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public HallDiscountCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<DcTicketHallListData>> ticketHallList(String couponType, int index, int count) {
        // The parameter object takes count before index, the reverse of this method's own order.
        // For example, ticketHallList("A", 2, 10) builds params with count 10 and index 2, so
        // swapping the arguments here would change which records are requested.
        DcTicketHallListParams dcTicketHallListParams = new DcTicketHallListParams(couponType, count, index);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).ticketHallList(dcTicketHallListParams);
    }

    @Override
    public Observable<BaseJson<UserState>> checkUserState() {
        // Passes null to getRequestBody and forwards the resulting body to checkUserSate. The
        // returned Observable is not subscribed here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkUserSate(RequestServiceImpl.getInstance().getRequestBody(null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. From here on, mGson and mApplication are null for any code
        // still holding this model.
        this.mGson = null;
        this.mApplication = null;
    }
}
