/*
 * Runs an Alipay payment for an order and reports the outcome through dispatchPayResult. onPay
 * calls the SDK with the order's Alipay data on an IO thread and wraps the returned map in a
 * PayResult. The result then passes through the pay component's transformer and is observed on the
 * main thread. There, the result status string is mapped to success, not-sure, canceled or failed,
 * and any stream error is reported as failed.
 */
package com.talvatro.tft.app.utils.payment.v2.pays.alipay;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.talvatro.tft.app.utils.payment.v2.common.BasePaySupport;
import com.talvatro.tft.app.utils.payment.v2.common.PayException;
import com.talvatro.tft.app.utils.payment.v2.common.PayResultCode;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.app.utils.payment.v2.common.XPayMethod;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.PayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 功能： Ali支付
 */
public class AliPaySupport extends BasePaySupport {

    @Override
    public XPayMethod getPayMethod() {
        return XPayMethod.ALI_PAY;
    }

    @Override
    public void onPay(FragmentActivity activity, long amount, Order order, Bundle arguments) {
        // payV2 blocks until the Alipay flow ends, so the call sits inside the emitter and the
        // stream is subscribed on the IO scheduler rather than the main thread.
        Observable.create((ObservableOnSubscribe<PayResult>) emitter -> {
            String orderInfo = order.getAliPayData();
            PayTask alipay = new PayTask(activity);
            Map<String, String> aliRst = alipay.payV2(orderInfo, true);
            emitter.onNext(new PayResult(aliRst));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getPayComponent().providePayTransformer(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<PayResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream, whether thrown by the SDK call or raised by the
                        // transformer, is reported as a failed payment with the throwable
                        // attached.
                        dispatchPayResult(PayResultCode.RESULT_PAY_FAILED, e);
                    }

                    @Override
                    public void onNext(PayResult ali) {
                        String resultStatus = ali.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            dispatchPayResult(PayResultCode.RESULT_PAY_SUCCESS, null);
                        } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                            dispatchPayResult(PayResultCode.RESULT_PAY_NOT_SURE, new PayException(ali.getMemo()));
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            //用户中途取消
                            dispatchPayResult(PayResultCode.RESULT_PAY_CANCELED, null);
                        } else {
                            // 其他值判断为支付失败
                            dispatchPayResult(PayResultCode.RESULT_PAY_FAILED, new PayException(ali.getMemo()));
                        }
                    }
                });
    }
}
