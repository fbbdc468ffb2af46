/*
 * Serves a card number recharge screen with two requests. cardNumberRecharge fetches a card's
 * patch-up status and shows it, or reports a failure. getCardNumberRechargeOrder requests an order
 * for an amount and passes the order, or the server's message, to the view. Both requests run on
 * the io scheduler and deliver results on the main thread. Unlike the presenters that use field
 * injection, this one receives its error handler, app manager and application through the
 * constructor. setIntent stores the screen's latest intent in mIntent.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.entity.BeatCardPatchUpInfo;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CardNumberRechargePresenter
        extends BasePresenter<CardContract.Model, CardContract.CardNumberRechargeView> {
    /**
     * These fields are set once by the constructor, and onDestroy leaves them as they are.
     */
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public CardNumberRechargePresenter(CardContract.Model model,
                                       CardContract.CardNumberRechargeView rootView,
                                       RxErrorHandler handler,
                                       AppManager appManager,
                                       Application application) {

        super(model, rootView);
        this.mRxErrorHandler = handler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * The screen's latest intent (its launch intent, then each new one).
     */
    private Intent mIntent;

    public void setIntent(Intent intent) {
        this.mIntent = intent;
    }

    /**
     * Only a successful reply that carries data shows the patch-up info. A failure, or a success
     * with no data, calls beatCardPatchUpFail. onError is not overridden, so errors follow
     * ErrorHandleSubscriber's default path through mRxErrorHandler.
     */
    public void cardNumberRecharge(String cardID) {
        mModel.getBeatCardPatchUpStatus(cardID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<BeatCardPatchUpInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<BeatCardPatchUpInfo> json) {
                        // Both branches check mRootView, so nothing reaches the view once it is
                        // gone.
                        if (json.isSuccess() && mRootView != null) {
                            if (json.hasData()) {
                                mRootView.showBeatCardPatchUpInfo(json.getData());
                            } else {
                                mRootView.beatCardPatchUpFail();
                            }
                        } else if (mRootView != null) {
                            mRootView.beatCardPatchUpFail();
                        }
                    }
                });

    }

    /**
     * The model call receives cardId before boardNo, which is the reverse of this method's
     * parameter order.
     */
    public void getCardNumberRechargeOrder(int amount, String boardNo, String cardId, int product) {
        mModel.requestBoardOrder(amount, cardId, boardNo, product)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<Order>>(mRxErrorHandler) {

                    // This override does not call super, so an error produces only a fixed retry
                    // message on the view.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage("系统服务好像在开小差，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<Order> json) {
                        // A success with data calls getCardNumberOrderSuccess. A success without
                        // data, or any failure, calls getCardNumberOrderFail with the reply's
                        // message.
                        if (json.isSuccess() && mRootView != null) {
                            if (json.hasData()) {
                                mRootView.getCardNumberOrderSuccess(json.getData());
                            } else {
                                mRootView.getCardNumberOrderFail(json.getMessage());
                            }
                        } else if (mRootView != null) {
                            mRootView.getCardNumberOrderFail(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
