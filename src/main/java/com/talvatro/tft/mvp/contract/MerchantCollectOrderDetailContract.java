/*
 * Declares a merchant order detail lookup that needs a merchant id, an order number and a token,
 * with a View that supplies the order number and shows the result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.MerchantTransactionDetailData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Desc : 收款订单详情界面契约接口
 */
public interface MerchantCollectOrderDetailContract {

    public interface Model extends IModel {

        /**
         * 获取商户支付订单详情
         * @param merchantId 商户ID
         * @param orderNo 订单号
         * @param token Token
         * @return 商户支付订单详情
         */
        Observable<BaseJson<MerchantTransactionDetailData>> queryTransactionDetail(String merchantId, String orderNo, String token);
    }

    public interface View extends IView {

        /**
         * Only the order number comes from the view; the merchant id and token for
         * queryTransactionDetail must be obtained by the caller elsewhere.
         */
        String getOrderNo();

        void showTransactionDetail(MerchantTransactionDetailData transactionDetail);
    }
}
