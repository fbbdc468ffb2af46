/*
 * Redeems either a coupon code or a discount card number. Both public entry points go through the
 * same guard. An empty code is rejected locally. Otherwise the user state is fetched, and a black
 * status of 2 or 3 stops the flow with an account-locked view. Only after that is the matching
 * redeem request made. Each outcome goes to its own view callback: a result, a plain message or
 * tips. Transport errors go to the injected RxErrorHandler through ErrorHandleSubscriber. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.http.DcException;
import com.talvatro.tft.mvp.contract.ExchangeCouponsContract;
import com.talvatro.tft.mvp.model.entity.CouponExchangeResult;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 兑换券兑换
 */
@ActivityScope
public class ExchangeCouponsPresenter extends BasePresenter<ExchangeCouponsContract.Model, ExchangeCouponsContract.View> {

    /**
     * Field-injected, so this is null inside the constructor and after onDestroy. Every subscriber
     * below depends on it.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ExchangeCouponsPresenter(ExchangeCouponsContract.Model model, ExchangeCouponsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 检查用户是否锁定
     */
    private void checkUserAccountStateAndRedeem(String couponNumber, boolean isDiscountCard) {

        // The check runs before any network call. When StringUtil.isEmpty reports the code as
        // empty, the view only gets a message and neither the state request nor the redeem request
        // is made.
        if (StringUtil.isEmpty(couponNumber)) {
            mRootView.showMessage("输入的兑换码不能为空!");
            return;
        }

        // The state check passes false to applySchedulers while both redeem calls pass true, so
        // one redeem attempt uses two different flag values.
        mModel.checkUserState()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserState>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserState> stateJson) {
                        // If the state response is not a success, no redeem call is made and the
                        // server message is shown.
                        if (stateJson.isSuccess()) {
                            // A success response with null data counts as not locked and moves on
                            // to redeem. For example, black status 1 redeems, while 2 or 3 calls
                            // showAccountLocked.
                            UserState userState = stateJson.getData();

                            // 黑名单状态 2、3 表示账户被锁定
                            if (userState != null && (userState.getBlackStatus() == 2
                                    || userState.getBlackStatus() == 3)) {
                                mRootView.showAccountLocked();
                            } else {
                                // isDiscountCard is true only when called from redeemDiscountCard
                                // and false when called from redeemCoupon.
                                if (isDiscountCard) {//折扣卡
                                    performRedeemDiscountCard(couponNumber);
                                } else {//兑换券
                                    performRedeemCoupon(couponNumber);
                                }
                            }
                        } else {
                            mRootView.showMessage(stateJson.getMessage());
                        }
                    }
                });
    }

    //兑换券
    private void performRedeemCoupon(String couponNumber) {
        mModel.exchangeCoupons(couponNumber)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CouponExchangeResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CouponExchangeResult> couponsExchangeResultBaseJson) {
                        // The coupon path needs both a success status and data. A success without
                        // data also falls through to showMessage with the server's message.
                        if (couponsExchangeResultBaseJson.isSuccess() && couponsExchangeResultBaseJson.hasData()) {
                            CouponExchangeResult couponExchangeResult = couponsExchangeResultBaseJson.getData();
                            mRootView.onCouponsExchangeSuccess(couponExchangeResult);
                        } else {
                            mRootView.showMessage(couponsExchangeResultBaseJson.getMessage());
                        }
                    }
                });
    }

    //兑换折扣卡
    private void performRedeemDiscountCard(String cardNoText) {
        mModel.redeemDiscountCard(cardNoText)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcConvertDiscountCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DcConvertDiscountCard> dcConvertDiscountCardBaseJson) {

                        // Unlike the coupon path, a success without data shows a fixed local
                        // message here instead of the server message.
                        if (dcConvertDiscountCardBaseJson.isSuccess()) {
                            if (dcConvertDiscountCardBaseJson.hasData()) {
                                // The card number is passed back along with the result, so the
                                // view gets the number it submitted.
                                mRootView.showRedeemDiscountCardResult(dcConvertDiscountCardBaseJson.getData(), cardNoText);
                            } else {
                                mRootView.showMessage("折扣卡信息为空");
                            }
                        } else {
                            // Failure statuses that DcException.isDcException recognises are shown
                            // through showTips. Every other failure status goes to showMessage.
                            if (DcException.isDcException(dcConvertDiscountCardBaseJson.getStatus())) {
                                mRootView.showTips(dcConvertDiscountCardBaseJson.getMessage());
                            } else {//其他错误信息，只弹出提示Message
                                mRootView.showMessage(dcConvertDiscountCardBaseJson.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * 点击“兑换券”使用,先检查用户是否被锁定
     */
    public void redeemCoupon(String couponNumber) {
        // Goes through the empty-code and lock checks before any coupon request is made.
        checkUserAccountStateAndRedeem(couponNumber, false);
    }

    /**
     * 点击“兑换折扣卡”使用,先检查用户是否被锁定
     */
    public void redeemDiscountCard(String cardNoText) {
        checkUserAccountStateAndRedeem(cardNoText, true);
    }
}
