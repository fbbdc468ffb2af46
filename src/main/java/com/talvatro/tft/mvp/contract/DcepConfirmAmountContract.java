/*
 * Declares a contract around a merchant QR code, with each Model call yielding an RxJava
 * Observable. The Model lists open Dcep channels, checks a QR code string into MerchantQrCodeInfo,
 * pays from MerchantPayParams, and looks up and pays a HisPayInfo. The View shows each matching
 * result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.HisPayInfo;
import com.talvatro.tft.mvp.model.entity.MerchantQrCodeInfo;
import com.talvatro.tft.mvp.model.entity.PaySuccessResult;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.MerchantPayParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface DcepConfirmAmountContract {
    interface View extends IView {
        void showDcepWalletList(ArrayList<DcepQrcodePayChannel> list);

        void showMerchantInfo(MerchantQrCodeInfo merchantQrCodeInfo);

        void paySuccess(PaySuccessResult paySuccessResult);
        
        void showHisPayInfo(HisPayInfo payInfo);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<DcepQrcodePayChannel>>> queryOpenDcepWalletList();

        Observable<BaseJson<MerchantQrCodeInfo>> checkMerchantQRCode(String qrCode);
        
        Observable<BaseJson<PaySuccessResult>> payOrder(MerchantPayParams payParams);

        Observable<BaseJson<HisPayInfo>> queryHisPayInfo(String code);

        /**
         * Takes a whole HisPayInfo, the same type queryHisPayInfo returns, and both pay paths
         * yield PaySuccessResult.
         */
        Observable<BaseJson<PaySuccessResult>> payHisOrder(HisPayInfo payInfo);
    }
}
