/*
 * Backs the discount-card ticket hall list. fetchingData loads one page of cards and sends it to
 * the view, mapping network failures to a no-internet or server-error state. checkUserAccountState
 * asks the model for the user's account state before a card's detail opens, and shows a
 * locked-account message when the black status forbids it. Both requests go through
 * RxUtils.applySchedulers with false and an ErrorHandleSubscriber built on the injected
 * mErrorHandler. That field is set after construction and cleared in onDestroy.
 */
package com.talvatro.tft.mvp.presenter;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.HallDiscountCardContract;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.model.entity.DcTicketHallListData;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HallDiscountCardPresenter extends BasePresenter<HallDiscountCardContract.Model, HallDiscountCardContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public HallDiscountCardPresenter(HallDiscountCardContract.Model model, HallDiscountCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询用户账户是否锁定
     */
    public void checkUserAccountState(DcTicketHallCard cardData) {
        // onSubscribe is overridden with an empty body, so the Disposable for this request is not
        // kept anywhere in this class.
        mModel.checkUserState().compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new ErrorHandleSubscriber<BaseJson<UserState>>(mErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<UserState> userStateBaseJson) {
                // An unsuccessful answer does nothing: the view shows neither the locked message
                // nor the card detail.
                if (userStateBaseJson.isSuccess()) {
                    UserState userState = userStateBaseJson.getData();
                    // Only blackStatus values 2 and 3 block access. Every other value, or no
                    // state, opens the card detail.
                    if (userState != null && (userState.getBlackStatus() == 2 || userState.getBlackStatus() == 3)) {
                        //账户被锁定
                        mRootView.showAccountLocked();
                    } else {
                        // The same card object the caller passed in is handed back to the view, so
                        // the detail screen opens the card that was tapped.
                        mRootView.goDiscountCardDetail(cardData);
                    }
                }

            }
        });
    }

    /**
     * 发起请求
     */
    public void fetchingData(int page) {
        // The card trade and page size are read from the view when the request is made, while the
        // page number comes from the caller.
        mModel.ticketHallList(mRootView.getCardTrade(), page, mRootView.getPageSize()).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcTicketHallListData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DcTicketHallListData> dcTicketHallListDataBaseJson) {
                        // A reply the server marks as failed is shown the same way as a
                        // server-side network exception, through onServerError.
                        if (dcTicketHallListDataBaseJson.isSuccess()) {
                            mRootView.showData(dcTicketHallListDataBaseJson.getData());
                        } else {
                            mRootView.onServerError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Client-side network errors show the no-internet state, and server-side
                        // network errors show the server-error state. Any other throwable goes to
                        // the base onError, which hands it to mErrorHandler.
                        if (NetUtils.isClientNetException(t)) {

                            mRootView.onNoInternet();
                        } else if (NetUtils.isServerNetException(t)) {
                            mRootView.onServerError();
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The field is cleared before the base class teardown runs.
        mErrorHandler = null;
        super.onDestroy();
    }
}
