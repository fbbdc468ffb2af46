/*
 * Activity-scoped model behind the web page screen. It covers three network actions: paying for a
 * coupon card with balance, creating a payment order to buy a coupon card, and receiving a card
 * from a given batch. Each method builds a request parameter object and hands it to a Retrofit
 * service from the repository manager. The first two methods turn the parameters into a request
 * body through the RequestServiceImpl singleton, while the third passes the parameter object as it
 * is.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.BaseWebContract;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.CouponsBuyCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveAssignCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcTftBalancePaidParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BaseWebModel extends BaseModel implements BaseWebContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BaseWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    //余额支付购买优惠券
    @Override
    public Observable<BaseJson<Object>> buyCouponsTicketsByBalance(String chargeId, String cardNo) {

        // The parameter order is chargeId then cardNo, matching the method's own arguments.
        DcTftBalancePaidParams params = new DcTftBalancePaidParams(chargeId, cardNo);

        return mRepositoryManager
                .obtainRetrofitService(CouponService.class)
                .tftBalancePaid(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    //生成购买优惠券支付订单
    @Override
    public Observable<BaseJson<Order>> requestBuyCouponsTicketOrder(int chargeType, long chargeId, String cardId, String orderNo) {
        // chargeId arrives as a long but is stored in the parameters as its decimal string, so 42
        // becomes "42".
        CouponsBuyCardParams params = new CouponsBuyCardParams(chargeType, String.valueOf(chargeId), cardId, orderNo);

        return mRepositoryManager
                .obtainRetrofitService(CouponService.class)
                .createBuyCardPaymentOrder(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    //领取指定批次的卡
    @Override
    public Observable<BaseJson<DcReceiveCard>> receiveAssignCard(String cellphone, String batchNo) {

        // This object is passed straight to receiveAssignCard, not through getRequestBody like the
        // two coupon calls.
        DcReceiveAssignCardParams params = new DcReceiveAssignCardParams();
        params.setBatchNo(batchNo);
        params.setCellphone(cellphone);

        return mRepositoryManager
                .obtainRetrofitService(DiscountCardService.class)
                .receiveAssignCard(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are not read by the request methods, so clearing them does not
        // affect requests already built.
        mGson = null;
        mApplication = null;
    }
}
