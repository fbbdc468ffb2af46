/*
 * Requests recharge orders for physical cards and hands the outcome to the view. getCardRCOrder is
 * a shortcut that delegates with a fixed card type and empty phone and terminal values.
 * getEntityCardRechargeOrder calls the model and applies the shared schedulers. It routes a
 * successful response with data to getEntityCardRCOrderSuccess, and any other response, whole, to
 * getEntityCardRCOrderFail. The four dependencies are injected into fields after construction.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EntityRechargePresent extends BasePresenter<CardContract.Model, CardContract.EntityRechargeView> {
    /**
     * These fields are null until the members injector runs after the constructor, so no request
     * should be made from the constructor.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public EntityRechargePresent(CardContract.Model model, CardContract.EntityRechargeView rootView) {
        super(model, rootView);
    }

    /**
     * The order of a physical TFT card (type 0) by its number, with no phone or terminal.
     */
    public void getCardRCOrder(String cardNo, int rechargeValue) {
        getEntityCardRechargeOrder(0, cardNo, rechargeValue, "", "");
    }

    public void getEntityCardRechargeOrder(int cardType,String cardNo,int rechargeValue,String phone,String termNo){
        // The constant 0 in the third position is sent with every order. Only cardType, cardNo,
        // rechargeValue, phone and termNo vary with the caller.
        mModel.requestRechargeCardOrder(cardType,cardNo,0,rechargeValue,phone,termNo)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Order> orderBaseJson) {
                        // Network and stream errors go to mErrorHandler rather than here. Only a
                        // delivered response is split into the success and fail callbacks.
                        if (orderBaseJson.isSuccess() && orderBaseJson.hasData()){
                            mRootView.getEntityCardRCOrderSuccess(orderBaseJson.getData());
                        }else
                            mRootView.getEntityCardRCOrderFail(orderBaseJson);
                    }
                });
    }
}
