/*
 * Requests a recharge order for an entity card and reports the result to the view. Unlike the
 * field-injected presenters nearby, it receives its error handler, app manager and application
 * through the constructor and keeps them in private fields. requestEntityCardOrder forwards all
 * eight arguments unchanged to the model and runs the call through RxUtils.applySchedulers. A
 * successful order with data goes to requestRechargeOrderSuccess; the whole response goes to
 * requestRechargeOrderFail otherwise.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EntityRechargeCCPresenter extends BasePresenter<PersonalContract.Model,PersonalContract.EntityRechargeCCView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;


    @Inject
    public EntityRechargeCCPresenter(PersonalContract.Model model, PersonalContract.EntityRechargeCCView rootView, RxErrorHandler mRxErrorHandler, AppManager mAppManager, Application mApplication) {
        super(model, rootView);
        this.mRxErrorHandler = mRxErrorHandler;
        this.mAppManager = mAppManager;
        this.mApplication = mApplication;
    }

    public void requestEntityCardOrder(int cardType, String alias, int shopId, int areaid, String meal, String money, String termNo, String termCheckValue){
        // Arguments pass to the model in the same order they arrive, so callers must keep shopId
        // and areaid, and money and meal, in their declared positions.
        mModel.requestRechargeCardOrder(cardType,alias,shopId,areaid,meal,money,termNo,termCheckValue)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Order> orderBaseJson) {
                        Log.i("1111111111abc",orderBaseJson.toString());
                        // A successful response without data is treated as a failure. The view
                        // then receives the whole response rather than only its data.
                        if (orderBaseJson.isSuccess() && orderBaseJson.hasData()){
                            mRootView.requestRechargeOrderSuccess(orderBaseJson.getData());
                        }else
                            mRootView.requestRechargeOrderFail(orderBaseJson);
                    }
                });
    }
}
