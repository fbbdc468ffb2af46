/*
 * Declares the MVP contract for redeeming a code. The Model checks the user state, exchanges the
 * code for coupons, or redeems it for a discount card. The View shows a locked account, a tip, the
 * coupon result or the discount card result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.CouponExchangeResult;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExchangeCouponsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showAccountLocked();

        void showTips(String message);

        void onCouponsExchangeSuccess(CouponExchangeResult couponExchangeResult);

        /**
         * Gets the coupon code back together with the result, because DcConvertDiscountCard is not
         * shown to carry it.
         */
        void showRedeemDiscountCardResult(DcConvertDiscountCard dcConvertDiscountCard, String couponCode);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Its UserState result leads to showAccountLocked on the View, which checkUserState in
         * HallDiscountCardContract pairs with in the same way.
         */
        Observable<BaseJson<UserState>> checkUserState();

        Observable<BaseJson<CouponExchangeResult>> exchangeCoupons(String couponCode);

        Observable<BaseJson<DcConvertDiscountCard>> redeemDiscountCard(String couponCode);
    }
}
