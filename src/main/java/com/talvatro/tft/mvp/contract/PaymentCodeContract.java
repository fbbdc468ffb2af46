/*
 * Defines the view, model and presenter roles for the payment-code screen. The model returns
 * RxJava observables wrapping server replies in BaseJson: the payment-method order, the wallet
 * balance, requesting and checking a verification code, and saving a new order. The view shows
 * that order, a code string with a countdown, verification outcomes, failures, and pay results or
 * confirmations from the websocket message bodies. The presenter loads and saves the order and
 * drives the socket through connect, typed sends and disconnect.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.model.entity.TftWalletBalanceData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.talvatro.tft.websocket.message.body.RespBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 乘车码页面的契约
 * </pre>
 */
public interface PaymentCodeContract {
    interface View extends IView {
        void showPaySort(List<PaymentMethod> paySort);

        List<PaymentMethod> getPaySort();

        void showPaymentCode(String content, long countdown);

        void getVerifyCodeFailure(BaseJson baseJson);

        void checkVerifyCodeFailure(BaseJson baseJson);

        void checkVerifyCodeSuccess();

        void showInputVerifyCodeDialog();

        void showSavePaySortFailed();

        PaymentMethod getCurrentPaymentMethod();

        void handleBussinessException(RespBody respBody);

        void handleWebSocketException(Throwable throwable);

        void showPayResultData(PayResultData payResultData);

        void showPayConfirmData(PayConfirmData payConfirmData);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<PaymentMethod>>> getPaySort();

        Observable<BaseJson<TftWalletBalanceData>> getTftWalletBalance();

        Observable<BaseJson<Void>> getVerifyCode();

        Observable<BaseJson<Void>> checkVerifyCode(String verifyCode);

        /**
         * Takes the whole ordered list, so saving any change sends the full order rather than a
         * single method.
         */
        Observable<BaseJson<Void>> savePaySort(List<PaymentMethod> paySort);
    }

    /**
     * savePaySort here takes one PaymentMethod while Model.savePaySort takes a list, so an
     * implementation has to produce a list before calling the model; wsSend is generic so any
     * message type can be passed.
     */
    interface Presenter {
        /**
         * 获取用户的默认支付方式
         */
        void getPaySort();

        /**
         * 网络连接
         */
        void wsConnect();

        /**
         * 更改用户的支付方式
         */
        void savePaySort(PaymentMethod paymentMethod);

        /**
         * 网络断开
         */
        void wsDisconnect();

        /**
         * 发送告知socket
         */
        <T> void wsSend(T message);
    }
}
