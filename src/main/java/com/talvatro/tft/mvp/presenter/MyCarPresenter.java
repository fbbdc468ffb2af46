/*
 * Drives the car-list screen: its public methods start requests on the model, apply schedulers,
 * and route each BaseJson reply or error to a matching view callback. Loading cars together with
 * payment channels zips two requests. The merge step pushes the channel list to the view and
 * appends an extra element carrying the default channel to the car list. Changing the default
 * channel reloads that combined list on success, and the real-name check writes the verified name
 * and ID number into the cached user before telling the view. Callbacks read mModel and mRootView
 * from the base class, and onDestroy clears the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.amalgam.collection.CollectionUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.http.ApiException;
import com.talvatro.tft.mvp.contract.MyCarContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.model.entity.ParkOrderCheckData;
import com.talvatro.tft.mvp.model.entity.PayChl;
import com.talvatro.tft.mvp.model.entity.RealNameAuthStatus;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.CarPayChlZipper;

@ActivityScope
public class MyCarPresenter extends BasePresenter<MyCarContract.Model, MyCarContract.View> {
    /**
     * These four fields are set by member injection after the constructor returns, so they are
     * still null inside the constructor; onDestroy sets them back to null.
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
    public MyCarPresenter(MyCarContract.Model model, MyCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model to unbind the car with this id. A reply whose status is 0 counts as success;
     * any other status, or any error, reports failure to the view.
     */
    public void cancelBind(String id) {
        mModel.cancelBind(id).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<String> baseJson) {
                if (baseJson.getStatus() == 0) {
                    mRootView.cancelBindSuccess();
                } else {
                    mRootView.cancelBindFail();
                }
            }

            // Overrides onError without calling super, so the injected RxErrorHandler never sees
            // these errors. The view is told only while it is still attached.
            @Override
            public void onError(Throwable t) {
                if (null != mRootView) mRootView.cancelBindFail();
            }
        });
    }

    /**
     * Loads the user's cars. With no connection it reports a network error and sends no request at
     * all.
     */
    public void getCarList() {
        if (!NetworkUtils.isConnected()) {
            if (null != mRootView) {
                mRootView.networkError("网络似乎出了点问题，请重试");
            }
            return;
        }

        mModel.getCarList().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyCarInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<MyCarInfo>> baseJson) {
                        // A reply that succeeds but carries no data is treated as a failure, and
                        // the server's message is passed on.
                        if (!baseJson.isSuccess() || !baseJson.hasData()) {
                            mRootView.getCarListFail(baseJson.getMessage());
                            return;
                        }

                        mRootView.getCarListSuccess(baseJson.getData());
                    }

                    // As in cancelBind, super is not called, so the view gets a fixed message
                    // rather than the error's own text.
                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView)
                            mRootView.getCarListFail("系统服务好像在开小差，请稍后重试");
                    }
                });
    }
    /**
     * Fetches cars and payment channels together. Nothing is emitted until both replies arrive,
     * and an error in either one ends the pair and lands in onError as a car-list failure.
     */
    public void getCarListAndPayChlList(){
        if (!NetworkUtils.isConnected()) {
            if (null != mRootView) {
                mRootView.networkError("网络似乎出了点问题，请重试");
            }
            return;
        }
        // Both sources are observed on the main thread, so the zip function, which calls view
        // methods, runs there.
        final Observable<BaseJson<List<MyCarInfo>>> carList = mModel.getCarList().observeOn(AndroidSchedulers.mainThread());
        final Observable<BaseJson<List<PayChl>>> payChlList = mModel.payChlList().observeOn(AndroidSchedulers.mainThread());

        // The zipper receives this presenter. The subscriber below expects the combined value in
        // the shape of the car-list reply.
        Observable.zip(carList, payChlList, new CarPayChlZipper(this))
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyCarInfo>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<List<MyCarInfo>> listBaseJson) {
                        if (!listBaseJson.isSuccess() || !listBaseJson.hasData()) {
                            mRootView.getCarListFail(listBaseJson.getMessage());
                            return;
                        }


                        mRootView.getCarListSuccess(listBaseJson.getData());

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView)
                            mRootView.getCarListFail("系统服务好像在开小差，请稍后重试");
                    }
                });
    }

    /**
     *
     * @param carListJson: BaseJson<List<MyCarInfo>>
     * @param payChlJson: BaseJson<List<PayChl>>
     * @return BaseJson<List<MyCarInfo>>
     * @throws Exception
     */
    private BaseJson mergePayChlIntoCarList(BaseJson carListJson, BaseJson payChlJson) throws Exception {
        // Only the first channel flagged as default is kept. If none is flagged, or the channel
        // reply failed, nothing is appended.
        PayChl defaultPayChl = null;
        if (payChlJson.isSuccess() && payChlJson.hasData()) {
            // The channel list reaches the view here, as a side effect of the merge, before the
            // car list itself is delivered.
            mRootView.showPayChlList((List<PayChl>) payChlJson.getData());

            for (PayChl chl : (List<PayChl>) payChlJson.getData()) {
                if (chl.isDefaultPay()) {
                    defaultPayChl = chl;
                    break;
                }
            }
        } else {
            // A failed channel reply only shows its message; the car list still goes on unchanged.
            mRootView.showMessage(payChlJson.getMessage());
        }

        // Example: cars [A, B] and channels [X, Y] with Y as default give [A, B, entry(Y)]. An
        // empty car list or no default leaves the list as it was. The entry is added to the
        // reply's own list, so carListJson is changed in place.
        if (carListJson.isSuccess() && carListJson.hasData() && defaultPayChl!=null && !CollectionUtils.isEmpty((Collection) carListJson.getData())) {
            MyCarInfo payChlEle = new MyCarInfo();
            payChlEle.setPayChl(true);
            payChlEle.setPayChl(defaultPayChl);
            ((List<MyCarInfo>)carListJson.getData()).add(payChlEle);
        }

        return carListJson;
    }

    /**
     * Loads only the payment channels. Without an onError override, errors go to the injected
     * RxErrorHandler through the base subscriber.
     */
    public void getPayChlList() {
        mModel.payChlList().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PayChl>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<List<PayChl>> listBaseJson) {
                        if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                            mRootView.showPayChlList(listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }
                    }
                });
    }




    /**
     * Saves the given channel's pay type as the default. On success it reloads cars and channels
     * so the appended default entry matches the new choice; a failed reply only shows its message.
     */
    public void updateDefaultPayChl(PayChl payChl) {
        mModel.updatePayChl(payChl.getPayType()).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler){
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    getCarListAndPayChlList();
                } else {
                    mRootView.showMessage(baseJson.getMessage());
                }
            }
        });
    }

    /**
     * 检查当前是否有车场未完成订单
     */
    public void checkOrder() {
        mModel.orderCheck().compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ParkOrderCheckData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ParkOrderCheckData> parkOrderCheckDataBaseJson) {
                        // A successful reply without data is dropped, and the view is not called
                        // at all.
                        if (parkOrderCheckDataBaseJson.isSuccess()) {
                            if (parkOrderCheckDataBaseJson.hasData()) {
                                mRootView.showParkingUnfinishOrder(parkOrderCheckDataBaseJson.getData());
                            }
                        } else {
                            mRootView.showMessage(parkOrderCheckDataBaseJson.getMessage());
                        }
                    }

                    // The empty override drops every error: neither the view nor the
                    // RxErrorHandler hears of it.
                    @Override
                    public void onError(@NonNull Throwable t) {

                    }
                });
    }


    /**
     * Unlike the other calls, schedulers and loading are handled here by hand. showLoading runs
     * before subscribing, and hideLoading runs in both onNext and onError.
     */
    public void getRealNameAuthStatus() {
        mRootView.showLoading();
        mModel.getRealNameAuthStatus()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<RealNameAuthStatus>>(mErrorHandler) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super runs first so the RxErrorHandler still sees the error; loading is
                        // hidden afterwards.
                        super.onError(e);
                        if (null != mRootView) mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<RealNameAuthStatus> realNameAuthStatusBaseJson) {
                        if (null != mRootView) {
                            mRootView.hideLoading();
                            if (realNameAuthStatusBaseJson.isSuccess() && realNameAuthStatusBaseJson.hasData()) {
                                // Only the exact string "0" counts. Any other status, including
                                // null, reports false and leaves the cached user untouched.
                                if ("0".equals(realNameAuthStatusBaseJson.getData().getRealNameStatus())) {
                                    //完成了实名认证，缓存用户的实名认证数据到本地
                                    User user = UserCacheImpl.getInstance().getUser(mApplication);
                                    // The cached user is read, updated and saved back before the
                                    // view is told, so later reads of the cache see the new
                                    // status, name and ID number.
                                    user.setRealNameStatus("0");
                                    user.setRealName(realNameAuthStatusBaseJson.getData().getRealName());
                                    user.setIdCardNO(realNameAuthStatusBaseJson.getData().getIdCardNum());
                                    UserCacheImpl.getInstance().saveUser(mApplication, user);
                                    mRootView.getRealNameAuthStatusSuccess(true);
                                } else {
                                    mRootView.getRealNameAuthStatusSuccess(false);
                                }
                            } else {
                                mRootView.getRealNameAuthStatusFail(realNameAuthStatusBaseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fields are cleared after super.onDestroy, so the presenter no longer holds the application
     * or the handlers once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Pays the given orders with one payment method code. A failed reply and an ApiException both
     * reach showPayOrderFailed as a BaseJson, so the view handles one shape.
     */
    public void payOrder(List<String> orderNoList, String PayMothedCode) {
        mModel.orderPay(orderNoList, PayMothedCode).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new SimpleObserver<BaseJson>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Other error types are passed only to super.onError and never reach the
                        // view.
                        if (e instanceof ApiException) {
                            BaseJson payOrderJson = new BaseJson();
                            payOrderJson.setStatus(((ApiException) e).code);
                            payOrderJson.setMessage(e.getMessage());
                            mRootView.showPayOrderFailed(payOrderJson);
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJsonParkOrderCheckList) {
                        if (baseJsonParkOrderCheckList.isSuccess()) {
                            mRootView.showPayOrderSuccess("支付成功");
                        } else {
                            mRootView.showPayOrderFailed(baseJsonParkOrderCheckList);
                        }
                    }
                });
    }

    /**
     * Zip function used by {@link CarPayChlZipper}; checked exceptions are rethrown unchanged.
     */
    public BaseJson zipCarListAndPayChl(BaseJson carListJson, BaseJson payChlJson) {
        // The merge changes carListJson in place, so the same object is returned whether or not an
        // entry was added.
        try {
            mergePayChlIntoCarList(carListJson, payChlJson);
            return carListJson;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow without wrapping. The throw
            // keyword only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so no throws clause is needed. The cast
     * is erased at runtime, so the original throwable is thrown as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
