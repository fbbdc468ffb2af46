/*
 * Declares one request that fetches a merchant's QR code as a String by merchant id, with a View
 * that displays that String.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Desc : 收款二维码契约接口
 */
public interface MerchantCollectQrcodeContract {

    public interface Model extends IModel {

        /**
         * 获取商家二维码
         * @param merchantId 商户ID
         * @return 商户二维码
         */
        Observable<BaseJson<String>> applyQrcode(String merchantId);
    }

    public interface View extends IView {

        /**
         * Receives the code content already unwrapped from BaseJson.
         */
        void showQrcode(String qrcode);
    }
}
