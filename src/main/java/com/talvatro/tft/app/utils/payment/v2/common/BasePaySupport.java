/*
 * Base for one payment method. pay checks that the activity implements SuperPayComponent,
 * remembers its XPayManager token and the extras, runs the checkBeforePay hook, has the component
 * create an order and hands that order to the subclass's onPay. The subclass reports back through
 * dispatchPayResult, which for success or not-sure first asks the server whether the order was
 * paid. The result is then wrapped in an XPayResult and sent to the component registered under the
 * token. Token, order and extras are saved to and restored from a bundle so the flow can resume
 * after the activity is recreated.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.OrderIsPaidParams;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePaySupport implements PaySupportInterface {

    /**
     * Base keys; save and restore prefix them with the subclass's name, so each pay method keeps
     * its own entries in a shared bundle.
     */
    private static final String KEY_PAY_COMPONENT_TOKEN = BasePaySupport.class.getCanonicalName() + "_KEY_PAY_COMPONENT_TOKEN";
    private static final String KEY_PAY_PARAMS = BasePaySupport.class.getCanonicalName() + "_KEY_PAY_PARAMS";
    private static final String KEY_PAY_EXTRA = BasePaySupport.class.getCanonicalName() + "_KEY_PAY_EXTRA";

    /**
     * Token from XPayManager identifying the paying activity; both result delivery and
     * getPayComponent look the component up by it.
     */
    private String payComponentToken;
    /**
     * Order returned by onRequestCreateOrder; null until that request first succeeds.
     */
    private Order params;
    private Bundle extra;

    /**
     * Final delivery: bundles the code with the current order, error and extras, and hands them to
     * XPayManager for the component behind the token.
     */
    private void innerDispatchPayResult(PayResultCode resultCode, @Nullable Throwable throwable) {
        XPayResult payResult = new XPayResult(resultCode, params, throwable, extra);
        XPayManager.getInstance().dispatchPayResultToTarget(payComponentToken, payResult);
    }

    /**
     * Example: for a subclass named a.WxPay, the token key is a.WxPay followed directly, with no
     * separator, by the BasePaySupport canonical name and _KEY_PAY_COMPONENT_TOKEN.
     */
    private String key(String base) {
        return getClass().getName() + base;
    }

    /**
     * Success and not-sure are never passed on as reported: the order is re-queried by its online
     * TN and funds channel, so getParams must already hold an order. Pay status 0 yields success,
     * any other status failure, and a request error yields not-sure carrying that error. The
     * throwable passed in is dropped on this path, while other codes go straight through.
     */
    public void dispatchPayResult(PayResultCode resultCode, @Nullable Throwable throwable) {
        if (resultCode == PayResultCode.RESULT_PAY_SUCCESS || resultCode == PayResultCode.RESULT_PAY_NOT_SURE) {
            // 向服务器确认订单是否已支付
            ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).repositoryManager()
                    .obtainRetrofitService(PersonalService.class)
                    .getOrderIsPaid(RequestServiceImpl.getInstance().getRequestBody(
                            new OrderIsPaidParams(getParams().getOnLineTN(), getParams().getFundsChannel())
                    ))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getPayComponent().providePayTransformer(true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<BaseJson<OrderIsPaid>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            innerDispatchPayResult(PayResultCode.RESULT_PAY_NOT_SURE, e);
                        }

                        @Override
                        public void onNext(BaseJson<OrderIsPaid> orderIsPaidBaseJson) {
                            // A non-success or empty response is reported as not-sure with an
                            // ApiException.
                            if (orderIsPaidBaseJson.isSuccess() && orderIsPaidBaseJson.hasData()) {
                                if (orderIsPaidBaseJson.getData().getPayStatus() == 0) {
                                    innerDispatchPayResult(PayResultCode.RESULT_PAY_SUCCESS, null);
                                } else {
                                    innerDispatchPayResult(PayResultCode.RESULT_PAY_FAILED, null);
                                }
                            } else {
                                innerDispatchPayResult(PayResultCode.RESULT_PAY_NOT_SURE,
                                        new ApiException(orderIsPaidBaseJson.getStatus(), orderIsPaidBaseJson.getMessage()));
                            }
                        }
                    });

        } else {
            innerDispatchPayResult(resultCode, throwable);
        }
    }

    public Order getParams() {
        return params;
    }

    public SuperPayComponent getPayComponent() {
        return (SuperPayComponent) XPayManager.getInstance().getPayComponentByToken(payComponentToken);
    }

    @Override
    public void onRestoreInstance(Bundle bundle) {
        if (bundle != null) {
            payComponentToken = bundle.getString(key(KEY_PAY_COMPONENT_TOKEN));
            params = (Order) bundle.getSerializable(key(KEY_PAY_PARAMS));
            extra = bundle.getBundle(key(KEY_PAY_EXTRA));
        }
    }

    @Override
    public void onSaveInstance(Bundle bundle) {
        bundle.putString(key(KEY_PAY_COMPONENT_TOKEN), payComponentToken);
        bundle.putSerializable(key(KEY_PAY_PARAMS), params);
        bundle.putBundle(key(KEY_PAY_EXTRA), extra);
    }

    @Override
    public final void pay(final FragmentActivity activity, final long amount, final Bundle extra) {
        // Throws before any state is set when the activity is not a SuperPayComponent.
        if (!(activity instanceof SuperPayComponent)) {
            throw new IllegalArgumentException("the pay activity must be implement SuperPayComponent");
        }
        payComponentToken = XPayManager.getInstance().getToken((SuperPayComponent) activity);
        this.extra = extra;
        // Token and extras are already set when checkBeforePay runs; returning false stops the
        // flow here, and this class dispatches no result for it.
        if (!checkBeforePay(activity, extra)) return;

        getPayComponent()
                .onRequestCreateOrder(getPayMethod(), extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getPayComponent().providePayTransformer(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Order>() {

                    @Override
                    public void onError(Throwable e) {
                        // Order-creation errors are reported as failure; params is not reset
                        // first, so the result carries null or an earlier order.
                        dispatchPayResult(PayResultCode.RESULT_PAY_FAILED, e);
                    }

                    @Override
                    public void onNext(Order order) {
                        // The order is stored before onPay so that a later dispatchPayResult can
                        // query its payment state.
                        BasePaySupport.this.params = order;
                        onPay(activity, amount, order, extra);
                    }
                });

    }

    /**
     * Hook run before the order is created; the default lets every payment proceed.
     */
    public boolean checkBeforePay(FragmentActivity activity, Bundle extra) {
        return true;
    }

    public abstract void onPay(FragmentActivity activity, long amount, Order order, Bundle extra);

    @Override
    public void onStartActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
