/*
 * Declares the consumption-code contract. The View covers page loading and errors, channel lists,
 * showing and refreshing a code, verify-code checks, and payment progress and outcomes. It also
 * covers prompts for missing setup such as a pay password, real name or a bound payment type. The
 * Model returns RxJava Observables for listing channels, opening or closing a channel by code,
 * setting the default channel, sending and checking a verify code, and reading the enable state.
 * The View exposes its Android Lifecycle so that work can be tied to it.
 */
package com.talvatro.tft.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.talvatro.tft.app.constants.ConsumptionCodeType;
import com.talvatro.tft.mvp.model.entity.DcepPayFailMessage;
import com.talvatro.tft.mvp.model.entity.DcepPayMessage;
import com.talvatro.tft.mvp.model.entity.DcepPaySuccessMessage;
import com.talvatro.tft.mvp.model.entity.DcepQrcodeEnableResult;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface ConsumptionQrcodeContract {

    interface View extends IView {

        void showPageLoading();

        /**
         * The Runnable lets the View rerun the failed step without knowing which step it was.
         */
        void showPageError(String message, Runnable retryCallback);

        void showDcepWalletList(ArrayList<DcepQrcodePayChannel> list);

        void showNotOpen(ConsumptionCodeType consumptionCodeType);

        void onTftWalletPayConfirm(PayConfirmData payConfirmData);

        void onTftWalletPayResult(PayResultData payResultData);


        void onNeedSetupPayPassword();

        void updateCode(String code , int interval);

        /** Shows the code the platform issued for the channel it pays with. */
        void showQrcode(String code, int quickPassIconRes, DcepQrcodeEnableResult.PayType payType);

        /**
         * Receives the full list of pay types together with the one currently selected, so the
         * View can mark the current choice.
         */
        void updatePayChannels(List<DcepQrcodeEnableResult.PayType> payTypeList , DcepQrcodeEnableResult.PayType currentPayType);

        void showInputVerifyCodeDialog();

        void checkVerifyCodeSuccess();

        void checkVerifyCodeFailure(String message);

        void getVerifyCodeFailure(String message);

        void onPaySuccess(DcepPaySuccessMessage dcepPaySuccessMessage);

        void showPayingDialog(boolean show);

        void onPayFailed(DcepPayFailMessage dcepPayFailMessage);

        void showNeedRealName();

        void onConfirmPassword(DcepPayMessage dcepPayMessage);

        void showNeedBindPaymentType();

        void handleInsufficientBalance(String message);

        void onWalletPayPasswordError(String message);

        Lifecycle provideLifecycle();
    }


    interface Model extends IModel {

        Observable<BaseJson<ArrayList<DcepQrcodePayChannel>>> queryOpenDcepWalletList();

        /**
         * open, close and updateDefaultPaymentChannel all key on a channelCode string and return
         * BaseJson<Object>, so none of them carries a typed payload.
         */
        Observable<BaseJson<Object>> open(String channelCode);

        Observable<BaseJson<Object>> close(String channelCode);

        Observable<BaseJson<Object>> updateDefaultPaymentChannel(String channelCode);

        /**
         * getVerifyCode and checkVerifyCode both yield BaseJson<Void>, which carries no body
         * payload.
         */
        Observable<BaseJson<Void>> getVerifyCode();

        Observable<BaseJson<Void>> checkVerifyCode(String verifyCode);

        /**
         * Unlike the other Model methods here, the enable state comes wrapped in BaseResult rather
         * than BaseJson.
         */
        Observable<BaseResult<DcepQrcodeEnableResult>> queryEnableState();
    }
}
