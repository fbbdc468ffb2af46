/*
 * Drives the refund that follows deleting a bank card. It loads the user's first bank card, asks
 * the model how much can be refunded to a card, and submits a refund request, passing each outcome
 * to the view. All three requests go through RxUtils.applySchedulers with the root view, and
 * errors go to the injected RxErrorHandler. The card lookup passes false as the flag and both
 * refund calls pass true. Results reach the view only in onNext, and onDestroy clears the injected
 * fields after the base class teardown.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.RefundMoneyForDeleteCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RefundForDeleteCardPresenter extends BasePresenter<RefundForDeleteCardContract.Model, RefundForDeleteCardContract.View> {
    @Inject
    public RxErrorHandler mRxErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Paging arguments for getBankCardInfos. Neither is changed in this class, so every lookup
     * asks for page 1 with a count of 5.
     */
    private int mCount = 5;
    private int page = 1;


    @Inject
    public RefundForDeleteCardPresenter(RefundForDeleteCardContract.Model model, RefundForDeleteCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Reports at most one card to the view. A failed response, a response without data, or a null
     * view produces no callback at all.
     */
    public void getFirstBankCard() {

        mModel.getBankCardInfos(page, mCount)
                .compose(RxUtils.applySchedulers(mRootView, false))

                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BankCardInfo>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BankCardInfo>> json) {

                        //第一次进入判断有没有银行卡
                        if (json.isSuccess() && json.hasData() && mRootView != null) {
                            // An empty or null list yields firstBankCard(null), so null is how the
                            // view hears there is no card. When there are cards, only index 0 is
                            // used.
                            if (json.getData() != null && json.getData().size() > 0) {
                                mRootView.firstBankCard(json.getData().get(0));
                            } else {
                                mRootView.firstBankCard(null);
                            }
                        }

                    }
                });
    }


    /**
     * Asks for the refundable amount for one card and passes only the refundableAmount field of
     * the response to the view. A failed response shows the server's message instead.
     */
    public void getRefundMoney(String bankCardId) {

        mModel.getRefundMoney(bankCardId)
                .compose(RxUtils.applySchedulers(mRootView, true))

                .subscribe(new ErrorHandleSubscriber<BaseJson<RefundMoneyForDeleteCard>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RefundMoneyForDeleteCard> json) {
                        if (json.isSuccess()) {
                            mRootView.getRefundMoneySuccess(json.getData().refundableAmount);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }


    /**
     * Sends the token and amount unchanged. Success calls the view with no data, and failure shows
     * the response's message.
     */
    public void requestRefund(String refundToken, String refundAmount) {

        mModel.requestRefund(refundToken, refundAmount)
                .compose(RxUtils.applySchedulers(mRootView, true))

                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.requestRefundSuccess();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy(). Subscribers created earlier keep the error
        // handler they received at subscription time.
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
