/*
 * Runs a smart-card top-up over a Bluetooth reader for the check-card screen.
 * findCardAndGetCardInfo starts a background task that polls the reader until a card answers,
 * tells the view the device is up, reads the card info and reports the result with the caller's
 * isCircleOfDeposit flag. getOTALoading fetches the load task from the model, circleOfDepositList
 * sends its command APDUs to the card in order, and notifyAPDU reports the card's responses back
 * through the model. onDestroy cancels the running search task and clears the injected fields.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.CheckCardContract;
import com.talvatro.tft.mvp.model.SmartCardBluetooth;
import com.talvatro.tft.mvp.model.entity.OTALoadingBean;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.NotifyAPDUResultParams;
import com.talvatro.tft.mvp.model.pojo.request.OTALoadingParams;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckCardPresenter extends BasePresenter<CheckCardContract.Model, CheckCardContract.View> {
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Only the most recently started search task is kept, so onDestroy cancels just that one.
     */
    private MyAsyncTask asyncTask;

    @Inject
    public CheckCardPresenter(CheckCardContract.Model model, CheckCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 后台查找获取卡信息
     */
    public void findCardAndGetCardInfo(int isCircleOfDeposit) {
        // Each call starts a new task; the flag must be set before execute because onPostExecute
        // hands it back to the view unchanged.
        asyncTask = new MyAsyncTask(mRootView);
        asyncTask.setIsCircleOfDeposit(isCircleOfDeposit);
        asyncTask.execute();
    }

    /**
     * Static nested task that holds the view only through a weak reference, so a running card
     * search does not keep the view or the presenter reachable; every view callback checks the
     * reference first and is skipped once it is cleared.
     */
    public static class MyAsyncTask extends AsyncTask<Void, Void, CardInfo> {
        private WeakReference<CheckCardContract.View> iView;
        private int isCircleOfDeposit;

        public void setIsCircleOfDeposit(int isCircleOfDeposit) {
            this.isCircleOfDeposit = isCircleOfDeposit;
        }

        public MyAsyncTask(CheckCardContract.View iView) {
            this.iView = new WeakReference<>(iView);
        }

        @Override
        public CardInfo doInBackground(Void... v) {
            // The loop ends on any non-null card number, including an empty one, so only a null
            // result from a reader call repeats the search.
            String cardNo = null;
            while (cardNo == null) {
                // A missing or empty device type cancels the task, and the isCancelled check just
                // below then returns null before the switch, which also keeps a null type out of
                // the string switch.
                if (TextUtils.isEmpty(SmartCardBluetooth.DEVICES_TYPE)) {
                    cancel(true);
                }
                LogUtils.logDebug("bluetooth_recharge", "开始寻卡");
                // This check also picks up a cancel from onDestroy: cancel(true) interrupts the
                // thread, the sleep below throws InterruptedException, which is caught, and the
                // loop comes back here.
                if (isCancelled()) {
                    return null;
                } else {
                    switch (SmartCardBluetooth.DEVICES_TYPE) {
                        case "huadazhibao_devices":
                            cardNo = SmartCardBluetooth.getInstance().findCardHuada();

                            if (TextUtils.isEmpty(cardNo)) {
                                LogUtils.logDebug("bluetooth_recharge", "寻卡失败");
                            }

                            try {
                                // Waits two seconds after every attempt on this reader, found or
                                // not, before the next pass or the card-info read.
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "beisheng_devices":
                            // On this reader only a thrown exception means failure; it is logged,
                            // the thread waits two seconds and cardNo stays null so the search
                            // repeats, while a normal return skips the wait.
                            try {
                                cardNo = SmartCardBluetooth.getInstance().findCardBeiSheng();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.logDebug("bluetooth_recharge", "寻卡失败");
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            break;

                        // Any other device type leaves cardNo null, so the loop goes round again
                        // until the task is cancelled.
                        default:
                    }

                }
            }

            // Posts deviceUpTrue to the main thread while this thread goes on to read the card
            // info, so the view hears that a card was found before the final result arrives in
            // onPostExecute.
            Observable.just(cardNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((value) -> {
                        if (iView.get() != null) {
                            iView.get().deviceUpTrue();
                        }
                    });


            return getCardInfo();
        }

        @Override
        public void onPostExecute(CardInfo cardInfo) {
            super.onPostExecute(cardInfo);
            if (isCancelled()) {
                return;
            }

            // Success needs both a card info object and a card number in it; a null from
            // getCardInfo or a missing number both go to getCardInfoFailed.
            if (cardInfo != null && cardInfo.getCardNum() != null) {
                LogUtils.logDebug("bluetooth_recharge", "寻卡成功");
                LogUtils.logDebug("bluetooth_recharge", "获取卡信息结果：" + cardInfo.toString());
                if (iView.get() != null) {
                    iView.get().getCardInfoSuccess(isCircleOfDeposit, cardInfo);
                }
            } else {
                if (iView.get() != null) {
                    iView.get().getCardInfoFailed(isCircleOfDeposit);
                }
                LogUtils.logError("bluetooth_recharge", "获取卡信息失败：");
            }
        }
    }

    /**
     * 获取 CardInfo
     */
    private static CardInfo getCardInfo() {
        // Any exception from CommonCard.getCardInfo is swallowed and turned into null, which
        // onPostExecute reports as a failed read.
        SmartCardBluetooth smartCardBluetooth = SmartCardBluetooth.getInstance();
        try {
            return CommonCard.getCardInfo(smartCardBluetooth);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A successful response hands its OTALoadingBean to the view, while a non-success response or
     * a request error both end in notifyAPDUFailed, the same failure callback notifyAPDU uses.
     */
    public void getOTALoading(String cardChipId, String cardBalance, String onlineTn, int payFee, int toAIn) {
        OTALoadingParams params = new OTALoadingParams();
        params.setCardNum(cardChipId);
        params.setCardBalance(cardBalance);
        params.setOnLineTN(onlineTn);
        params.setAmount(payFee);
        params.setAppletAID("D156000015CCECB8AECDA8BFA8");
        params.setTaskIndex(toAIn);
        mModel.getOTALoading(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OTALoadingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OTALoadingBean> res) {
                        if (res.isSuccess() && mRootView != null) {
                            mRootView.getOTALoadingSuccess(res.getData());
                        } else if (mRootView != null) {
                            mRootView.notifyAPDUFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.notifyAPDUFailed();
                        }
                    }
                });
    }


    /**
     * 通知中台充值结果
     */
    public void notifyAPDU(String onlineTN, int taToAIn, List<NotifyAPDUResultParams.RapduListBean> rapduParams, int taskFlag, String seid) {
        NotifyAPDUResultParams params = new NotifyAPDUResultParams();
        params.setOnLineTN(onlineTN);
        // The task flag field is set to 1 on every call, while the caller's taskFlag argument goes
        // into the result field.
        params.setTaskFlag(1);
        params.setResult(taskFlag);
        params.setTaskIndex(taToAIn);
        params.setSeid(seid);
        params.setRapduList(rapduParams);
        mModel.notifyAPDUResult(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<OTALoadingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OTALoadingBean> res) {
                        if (res.isSuccess() && mRootView != null) {
                            mRootView.notifyAPDUSuccess(res.getData());
                        } else if (mRootView != null) {
                            mRootView.notifyAPDUFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.notifyAPDUFailed();
                        }
                    }
                });
    }

    /**
     * Sends each command APDU to the card in list order on the io scheduler and emits one
     * RapduListBean describing the outcome, which is handled on the main thread.
     */
    public void circleOfDepositList(List<OTALoadingBean.CapduListBean> capduListBeans) {
        LogUtils.logDebug("开始======================================================================================================");
        Observable.create(new ObservableOnSubscribe<NotifyAPDUResultParams.RapduListBean>() {
            @Override
            public void subscribe(ObservableEmitter<NotifyAPDUResultParams.RapduListBean> emitter) throws Exception {
                // One bean is reused across the loop, so after a full run of successes it holds
                // only the last command's index and response; with an empty list it is emitted
                // unset, and its null status word sends it to circleOfDepositFail.
                NotifyAPDUResultParams.RapduListBean bean = new NotifyAPDUResultParams.RapduListBean();
                for (int i = 0; i < capduListBeans.size(); i++) {
                    String rapdu = SmartCardBluetooth.getInstance().transmitAPDU(capduListBeans.get(i).getCapdu());
                    if (!TextUtils.isEmpty(rapdu) && rapdu.length() >= 4) {
                        // The last four characters of the response are taken as the status word: a
                        // response "6A0B9000" gives status "9000" and data "6A0B", which is stored
                        // as the response.
                        String sw = rapdu.substring(rapdu.length() - 4, rapdu.length());
                        if ("9000".equals(sw)) {
                            bean.setIndex(capduListBeans.get(i).getIndex());
                            bean.setRapdu(rapdu.substring(0, rapdu.length() - 4));
                            bean.setSw(sw);
                        } else {
                            bean.setIndex(capduListBeans.get(i).getIndex());
                            bean.setRapdu(capduListBeans.get(i).getCapdu());
                            bean.setSw(rapdu);
                            break;
                        }
                    } else {
                        // An empty response, or one shorter than four characters, also stops the
                        // loop and is recorded like a bad status, with the raw value, possibly
                        // null, as the status word.
                        bean.setIndex(capduListBeans.get(i).getIndex());
                        bean.setRapdu(capduListBeans.get(i).getCapdu());
                        bean.setSw(rapdu);
                        break;
                    }
                }

                emitter.onNext(bean);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotifyAPDUResultParams.RapduListBean>() {
                    @Override
                    public void accept(NotifyAPDUResultParams.RapduListBean rapdusBean) throws Exception {
                        // Only the status word 9000 counts as success, and neither stopping branch
                        // above can store exactly "9000", so they always land in
                        // circleOfDepositFail.
                        if ("9000".equals(rapdusBean.getSw())) {
                            mRootView.circleOfDepositSuccess(rapdusBean);
                        } else {
                            mRootView.circleOfDepositFail(rapdusBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception thrown while sending a command, such as from transmitAPDU,
                        // arrives here and is reported as notifyAPDUFailed.
                        if (mRootView != null) {
                            mRootView.notifyAPDUFailed();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Cancelling with interruption lets a search sleeping between attempts stop at its next
        // isCancelled check instead of polling the reader again.
        if (asyncTask != null && !asyncTask.isCancelled()) {
            asyncTask.cancel(true);
        }
    }
}
