/*
 * Sends the requests behind the discount card detail screen. These cover loading a card batch's
 * detail and rules, recording a click, creating a purchase order, paying it with the balance,
 * checking whether an order is paid, and checking a card's usage state. Some methods pass a params
 * object straight to the Retrofit service. Others first wrap it through
 * RequestServiceImpl.getRequestBody. getOrderIsPaid uses PersonalService, and every other request
 * goes to DiscountCardService. clickAndFetchingCardDetail combines two of these requests into one
 * stream.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.DiscountCardDetailContract;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcRule;
import com.talvatro.tft.mvp.model.entity.DcSellCardDetail;
import com.talvatro.tft.mvp.model.entity.DcUsingResult;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.DcBuyCardParams;
import com.talvatro.tft.mvp.model.pojo.request.DcClickParams;
import com.talvatro.tft.mvp.model.pojo.request.DcRuleDetailParams;
import com.talvatro.tft.mvp.model.pojo.request.DcSellCardDetailParams;
import com.talvatro.tft.mvp.model.pojo.request.DcTftBalancePaidParams;
import com.talvatro.tft.mvp.model.pojo.request.OrderIsPaidParams;
import com.talvatro.tft.mvp.model.pojo.request.QueryDiscountCardUsingStateParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DiscountCardDetailModel extends BaseModel implements DiscountCardDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DiscountCardDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<DcSellCardDetail>> fetchingCardDetail(String batchNo) {
        // The batch number is the only field set on the params, and the object is sent as is,
        // without getRequestBody.
        DcSellCardDetailParams params = new DcSellCardDetailParams();
        params.setBatchNo(batchNo);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).sellCardDetailList(params);
    }

    @Override
    public Observable<BaseJson<List<DcRule>>> ruleDetail(String batchNo) {
        // Same pattern as fetchingCardDetail, but for the batch's rule list, which arrives as a
        // list of DcRule.
        DcRuleDetailParams params = new DcRuleDetailParams();
        params.setBatchNo(batchNo);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).ruleDetail(params);
    }

    @Override
    public Observable<BaseJson> dcClick(String batchNo) {
        // The click is recorded against the batch number alone; the response has no typed payload.
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class).dcClick(new DcClickParams(batchNo));
    }

    @Override
    public Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(String orderId, int beforePayStatus) {
        // This is the only request here that goes through PersonalService. beforePayStatus is
        // passed along with the order id in the wrapped body.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class)
                .getOrderIsPaid(RequestServiceImpl.getInstance().getRequestBody(new OrderIsPaidParams(orderId, beforePayStatus)));
    }

    @Override
    public Observable<BaseJson<Order>> createBuyDiscountCardOrder(int fundsChannel, String amount,
                                                                  int tradeType, String batchNo, String urlId, String cardName) {
        // Each argument is copied one-to-one into DcBuyCardParams. The amount stays a String, so
        // no number formatting happens here. The params are then wrapped through getRequestBody.
        DcBuyCardParams params = new DcBuyCardParams();
        params.setFundsChannel(fundsChannel);
        params.setAmount(amount);
        params.setTradeType(tradeType);
        params.setBatchNo(batchNo);
        params.setUrlId(urlId);
        params.setCardName(cardName);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class)
                .createBuyCardPaymentOrder(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    @Override
    public Observable<BaseJson<Object>> tftBalancePaid(String orderNo, String tradePwd) {
        // orderNo is stored as onLineTN and tradePwd as tradingPassword before the params are
        // wrapped through getRequestBody.
        DcTftBalancePaidParams params = new DcTftBalancePaidParams();
        params.setOnLineTN(orderNo);
        params.setTradingPassword(tradePwd);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class)
                .tftBalancePaid(RequestServiceImpl.getInstance().getRequestBody(params));
    }

    /**
     * Observable.zip pairs the first item of each source. The result therefore emits only after
     * both dcClick and fetchingCardDetail have emitted. If either request fails, the combined
     * stream fails. If the click stream completes without emitting, no detail is passed on.
     */
    @Override
    public Observable<BaseJson<DcSellCardDetail>> clickAndFetchingCardDetail(String batchNo) {
        // Registers the click, then passes on only the detail response
        return Observable.zip(dcClick(batchNo), fetchingCardDetail(batchNo),
                (json, detailJson) -> detailJson);
    }

    /**
     * The card number goes into the cardTrade field. The params object is sent directly rather
     * than through getRequestBody.
     */
    @Override
    public Observable<BaseJson<DcUsingResult>> checkUsingDiscountCard(String cardNo) {
        QueryDiscountCardUsingStateParams params = new QueryDiscountCardUsingStateParams();
        params.setCardTrade(cardNo);
        return mRepositoryManager.obtainRetrofitService(DiscountCardService.class)
                .queryUsingDiscountCard(params);
    }

    /**
     * Clearing the fields after the base cleanup means no request method may use mGson or
     * mApplication once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
