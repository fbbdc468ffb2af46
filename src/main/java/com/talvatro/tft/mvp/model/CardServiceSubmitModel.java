/*
 * Turns the card-service order page's inputs into network calls. Each method builds or forwards a
 * request object and returns the Observable from a Retrofit service obtained through the
 * repository manager held by BaseModel. Calls go to HomeService, TftCardService and
 * PersonalService. Some methods wrap their parameter object with RequestServiceImpl.getRequestBody
 * first, while others hand it over as is. No method here subscribes, so subscription and threading
 * belong to the caller. The injected Gson and Application are filled in after construction and
 * cleared in onDestroy.
 */
package com.talvatro.tft.mvp.model;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.TftCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CardServiceSubmitOrderResult;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BasePage;
import com.talvatro.tft.mvp.model.pojo.request.CardServiceBalancePayParams;
import com.talvatro.tft.mvp.model.pojo.request.CardServiceSubmitOrderParams;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.NetPointParams;
import com.talvatro.tft.mvp.model.pojo.request.OrderIsPaidParams;
import com.talvatro.tft.mvp.model.pojo.request.ProductParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @description 卡服务-提交订单页
 */
@ActivityScope
public class CardServiceSubmitModel extends BaseModel implements CardServiceSubmitContract.Model {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which keeps it as mRepositoryManager for
     * every request method below.
     */
    @Inject
    public CardServiceSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<NetPoint>>> getNetPoints(String cityCode, int pageStart, int pageLimit, String keywords, String cityName) {
        // The five arguments go to the NetPointParams constructor in this order, and the object is
        // wrapped by getRequestBody before it reaches HomeService.getNetPoint.
        NetPointParams netPointParams = new NetPointParams(cityCode, pageStart, pageLimit, keywords, cityName);
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getNetPoint(RequestServiceImpl.getInstance().getRequestBody(netPointParams));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; any later read of
        // mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<CardServiceSubmitOrderResult>> submitOrder(String mallCode, String productId, String payType, boolean isNeedInvoice, String addresseId) {
        // The mall code is sent as the business order number and the address id as the delivery
        // field; the payment type passes through unchanged as the pay channel.
        CardServiceSubmitOrderParams submitOrderParams = new CardServiceSubmitOrderParams();
        submitOrderParams.setBusinessOrderNo(mallCode);
        submitOrderParams.setProductId(productId);
        submitOrderParams.setPayChannel(payType);
        // The flag becomes a string code: true gives "1" and false gives "0".
        submitOrderParams.setInvoice(isNeedInvoice ? "1" : "0");
        submitOrderParams.setDelivery(addresseId);
        // The params object goes to submitOrder directly, without the getRequestBody wrapping that
        // getNetPoints and payByBalance use.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).submitOrder(submitOrderParams);
    }

    @Override
    public Observable<BaseJson<BasePage<ProductDetail>>> getOlderProductList(int pageIndex, int page) {
        // pageIndex becomes the page start and page becomes the page limit; for example, arguments
        // (1, 10) ask for start 1 with limit 10.
        ProductParams productParams = new ProductParams();
        productParams.setPageStart(pageIndex);
        productParams.setPageLimit(page);
        // The product category is fixed at "2" whatever the caller passes, so this method only
        // ever lists that one category.
        productParams.setProductCategory("2");
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).getProductList(productParams);
    }

    @Override
    public Observable<BaseJson<OrderIsPaid>> getOrderIsPaid(String orderNo, int paymentType) {
        // The order number and payment type are bundled into OrderIsPaidParams and wrapped by
        // getRequestBody before being sent to PersonalService.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).getOrderIsPaid(RequestServiceImpl.getInstance().getRequestBody(new OrderIsPaidParams(orderNo, paymentType)));
    }

    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardInfo(String productId) {
        // Overloaded with the no-argument version below: this one sends a product id and the other
        // sends nothing, and both return the same ElderlyCard type.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardInfo(productId);
    }

    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardInfo() {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardInfo();
    }

    @Override
    public Observable<BaseJson<ElderlyCard>> elderlyCardUpdate(ElderlyCardApplyParams elderlyCardApplyParams) {
        // The caller-built apply params are forwarded as they are; this model adds no fields.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).elderlyCardUpdate(elderlyCardApplyParams);
    }

    @Override
    public Observable<BaseJson<StudentCard>> studentCardInfo() {
        // Like the elderly-card pair, the student-card info call exists both with and without a
        // product id.
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardInfo();
    }

    @Override
    public Observable<BaseJson<StudentCard>> studentCardInfo(String productId) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardInfo(productId);
    }

    @Override
    public Observable<BaseJson<StudentCard>> studentCardUpdate(StudentCardApplyParams studentCardApplyParams) {
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).studentCardUpdate(studentCardApplyParams);
    }

    @Override
    public Observable<BaseJson> payByBalance(String onlineTn,String payPassword) {
        // The online transaction number and the payment password are set into the params, which
        // are then wrapped by getRequestBody; the raw BaseJson result carries no typed payload.
        CardServiceBalancePayParams cardServiceBalancePayParams = new CardServiceBalancePayParams();
        cardServiceBalancePayParams.setOnLineTN(onlineTn);
        cardServiceBalancePayParams.setTradingPassword(payPassword);
        return mRepositoryManager.obtainRetrofitService(TftCardService.class).payByBalance(RequestServiceImpl.getInstance().getRequestBody(cardServiceBalancePayParams));
    }

}
