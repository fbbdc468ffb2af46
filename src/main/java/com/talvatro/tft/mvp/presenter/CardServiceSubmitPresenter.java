/*
 * Drives the card-service submit screen by requesting data from the model over Rx streams and
 * turning each response into a call on the view. Every request composes
 * RxUtils.applySchedulers(mRootView, true) and ends in an ErrorHandleSubscriber built on
 * mErrorHandler, so stream errors go to that handler. Each onNext checks isSuccess() and either
 * forwards data to a view callback or shows the server message. Card submission is a two-step
 * chain: it updates the elderly or student card details, then submits the order only if the update
 * succeeded. The elderly query likewise loads a card cover before it fetches the saved card, and
 * onDestroy releases the injected helpers.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;
import com.talvatro.tft.mvp.model.entity.CardServiceSubmitOrderResult;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.OrderIsPaid;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ElderlyCardApplyParams;
import com.talvatro.tft.mvp.model.pojo.request.StudentCardApplyParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardServiceSubmitPresenter extends BasePresenter<CardServiceSubmitContract.Model, CardServiceSubmitContract.View> {
    /**
     * The constructor does not set these four public fields. They stay null until a members
     * injector fills them after construction, so the constructor cannot use them.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Model and view arrive through the constructor and pass to BasePresenter, which exposes them
     * as the mModel and mRootView used by every request below.
     */
    @Inject
    public CardServiceSubmitPresenter(CardServiceSubmitContract.Model model, CardServiceSubmitContract.View rootView) {
        super(model, rootView);
    }

    //payStatus 0是支付成功
    public void checkOrderPayStatus(String orderCode, int payType) {
        // onServerPaySuccess runs only when the response succeeds, carries data and reports
        // payStatus 0. Any other status, such as 1, shows the fixed confirmation-failure text,
        // while a failed or empty response shows the server's own message.
        mModel.getOrderIsPaid(orderCode, payType)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderIsPaid>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderIsPaid> responseJson) {
                        if(!responseJson.isSuccess()){
                            mRootView.showMessage(responseJson.getMessage());
                        }else{
                            if(!responseJson.hasData()){
                                mRootView.showMessage(responseJson.getMessage());
                            }else {
                                if(responseJson.getData().getPayStatus() == 0){
                                    mRootView.onServerPaySuccess();
                                }else{
                                    mRootView.showMessage("支付确认失败");
                                }
                            }
                        }
                    }
                });
    }

    public void getBranchList(){
        // The arguments are fixed, so every call asks for the same list. On success, getData()
        // goes to the view without the hasData() check used for payment status.
        mModel.getNetPoints("0",1,100,null,null)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NetPoint>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<NetPoint>> baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.showBranchListSuccess(baseJson.getData());
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    //本地支付
    public void payByBalance(String extraOrderId, String orderCode) {
        // On success the view is told of a local payment for extraOrderId with the fixed type 3,
        // and orderCode goes only to the model. A raw BaseJson is enough here because the response
        // body is never read.
        mModel.payByBalance(extraOrderId,orderCode)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson orderResultBaseJson) {
                        if(orderResultBaseJson.isSuccess()){
                            mRootView.onLocalPaySuccess(extraOrderId,3);
                        }
                        else {
                            mRootView.showMessage(orderResultBaseJson.getMessage());
                        }
                    }
                });
    }

    //老年卡查询
    public void querySavedOldCardInfo(String elderlyCardId){
        // Two requests run in order: the first product from getOlderProductList becomes the card
        // cover, and only after that is the saved elderly card fetched. A failed or empty product
        // list calls hideLoading and throws ApiException inside flatMap, which ends the stream.
        // elderlyCardInfo is then never called, and the error reaches mErrorHandler instead of
        // onNext.
        mModel.getOlderProductList(1,1)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .flatMap(olderProductListResponseJson -> {
                    if(!olderProductListResponseJson.isSuccess()){
                        mRootView.hideLoading();
                        throw new ApiException(olderProductListResponseJson.getStatus(),olderProductListResponseJson.getMessage());
                    }else {
                        List<ProductDetail> olderProductList = olderProductListResponseJson.getData().getData();
                        // The status -10000 is set by the client for this empty-list case. A list
                        // of, say, three products still uses only index 0.
                        if(olderProductList.size() == 0){
                            mRootView.hideLoading();
                            throw new ApiException(-10000,"未获取到可用卡面配置");
                        }
                        ProductDetail firstProductDetail = olderProductList.get(0);
                        // The cover reaches the view before the card does, so the view gets
                        // onQueryOlderCardCoverResult even if the later card request fails.
                        mRootView.onQueryOlderCardCoverResult(firstProductDetail);
                        return mModel.elderlyCardInfo(elderlyCardId)
                                .compose(RxUtils.applySchedulers(mRootView, true));
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<ElderlyCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ElderlyCard> elderlyCardBaseJson) {
                        if(elderlyCardBaseJson.isSuccess()){
                            mRootView.onQueryOlderCardResult(elderlyCardBaseJson.getData());
                        }else{
                            mRootView.showMessage(elderlyCardBaseJson.getMessage());
                        }
                    }
                });
    }

    //学生卡查询
    public void querySavedStudentCardInfo(String studentCardId){
        // This is a single request, and a successful response hands getData() to the view without
        // a hasData() check.
        mModel.studentCardInfo(studentCardId)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StudentCard> studentCardBaseJson) {
                        if(studentCardBaseJson.isSuccess()){
                            mRootView.onQueryStudentCardResult(studentCardBaseJson.getData());
                        }
                        else{
                            mRootView.showMessage(studentCardBaseJson.getMessage());
                        }
                    }
                });
    }

    //老年卡提交
    public void submitOldInfo(String id, String appointmentNet, String homeAddressDetail, String mobile, String bizWay, String bizProxyName, PaymentChannel currentPaymentChannel,
                               boolean outDeliver) {
        // Only id, appointmentNet, homeAddressDetail, bizWay and bizProxyName go into the update
        // params. mobile, the payment channel and outDeliver are kept for the order request that
        // follows.
        ElderlyCardApplyParams elderlyCardApplyParams = new ElderlyCardApplyParams();
        elderlyCardApplyParams.setId(id);
        elderlyCardApplyParams.setContactNumber(appointmentNet);
        elderlyCardApplyParams.setMailingAddress(homeAddressDetail);
        elderlyCardApplyParams.setDelivery(bizWay);
        elderlyCardApplyParams.setSignatory(bizProxyName);

        mModel.elderlyCardUpdate(elderlyCardApplyParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .flatMap(oldCardUpdateBaseJson -> {
                    // A failed update is repackaged as an order-result BaseJson with the same
                    // status and message but no data. The shared onNext then shows that message,
                    // and submitOrder is skipped.
                    if(!oldCardUpdateBaseJson.isSuccess()){
                        BaseJson<CardServiceSubmitOrderResult> orderResultBaseJson = new BaseJson<>();
                        orderResultBaseJson.setStatus(oldCardUpdateBaseJson.getStatus());
                        orderResultBaseJson.setMessage(oldCardUpdateBaseJson.getMessage());
                        return Observable.just(orderResultBaseJson);
                    }else{
                        // The payment channel is reduced to its payment type as a string. bizWay,
                        // already sent with the update, is passed again here.
                        return mModel.submitOrder(id,mobile,String.valueOf(currentPaymentChannel.getPaymentType()),outDeliver,bizWay)
                                    .compose(RxUtils.applySchedulers(mRootView, true));
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardServiceSubmitOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CardServiceSubmitOrderResult> orderResultBaseJson) {
                        // The check needs both isSuccess() and hasData(), so a successful order
                        // with no body still ends in showMessage.
                        if(orderResultBaseJson.isSuccess()&&orderResultBaseJson.hasData()){
                            mRootView.onCreateOrderSuccess(orderResultBaseJson.getData());
                        }else{
                            mRootView.showMessage(orderResultBaseJson.getMessage());
                        }
                    }
                });
    }

    //学生卡提交
    public void submitStudentInfo(String id, String appointmentNet, String homeAddressDetail, String mobile, String bizWay, String bizProxyName, PaymentChannel currentPaymentChannel,
                               boolean outDeliver) {
        // This follows the same two-step flow as the elderly submission but uses
        // StudentCardApplyParams and studentCardUpdate, and the parameters are handled the same
        // way.
        StudentCardApplyParams studentCardApplyParams = new StudentCardApplyParams();
        studentCardApplyParams.setId(id);
        studentCardApplyParams.setContactNumber(appointmentNet);
        studentCardApplyParams.setMailingAddress(homeAddressDetail);
        studentCardApplyParams.setDelivery(bizWay);
        studentCardApplyParams.setSignatory(bizProxyName);

        mModel.studentCardUpdate(studentCardApplyParams)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .flatMap(studentCardUpdateBaseJson -> {
                    // As in the elderly flow, a failed update becomes a data-less order result
                    // that carries the update's status and message. The subscriber shows that
                    // message, and no order is submitted.
                    if(!studentCardUpdateBaseJson.isSuccess()){
                        BaseJson<CardServiceSubmitOrderResult> createOrderBaseJson = new BaseJson<>();
                        createOrderBaseJson.setStatus(studentCardUpdateBaseJson.getStatus());
                        createOrderBaseJson.setMessage(studentCardUpdateBaseJson.getMessage());
                        return Observable.just(createOrderBaseJson).compose(RxUtils.applySchedulers(mRootView, true));
                    }else{
                        return mModel.submitOrder(id,mobile,String.valueOf(currentPaymentChannel.getPaymentType()),outDeliver,bizWay)
                                    .compose(RxUtils.applySchedulers(mRootView, true));
                    }

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardServiceSubmitOrderResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CardServiceSubmitOrderResult> orderResultBaseJson) {
                        if(orderResultBaseJson.isSuccess()&&orderResultBaseJson.hasData()){
                            mRootView.onCreateOrderSuccess(orderResultBaseJson.getData());
                        }else{
                            mRootView.showMessage(orderResultBaseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are dropped after BasePresenter's own teardown, so the presenter no
        // longer holds the application, app manager, image loader or error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
