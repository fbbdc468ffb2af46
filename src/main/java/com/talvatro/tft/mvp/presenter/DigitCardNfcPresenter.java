/*
 * Handles NFC card work and the server calls around it. writeCardWithApdu converts DigitCardApdu
 * entries into Capdu commands and sends them to the tag from SmartCardNfcTag. It records in
 * apduResultSuccess whether every response status matched, then hands the responses to the
 * activate or unactivate view callback, chosen by isActivate. bindCardConfirm and
 * unbindCardConfirm send a list of Rapdu, the type that write produces, to the server.
 * precheckBindCard and reActivateCard are single server calls whose results go to the view.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.DigitCardNfcContract;
import com.talvatro.tft.mvp.model.entity.BindDigitCardPrecheckResp;
import com.talvatro.tft.mvp.model.entity.DigitCardApdu;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.mellebex.ext.nfctag.SmartCardNfcTag;
import com.mellebex.tsm.bean.se.Capdu;
import com.mellebex.tsm.bean.se.Rapdu;
import com.mellebex.tsm.utils.ApduCommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DigitCardNfcPresenter extends BasePresenter<DigitCardNfcContract.Model, DigitCardNfcContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Written by the emitter and read in onNext. It is reset to true at the start of each write,
     * so it reflects only the latest batch of responses.
     */
    private boolean apduResultSuccess = true;

    @Inject
    public DigitCardNfcPresenter(DigitCardNfcContract.Model model, DigitCardNfcContract.View rootView) {
        super(model, rootView);
    }

    public void precheckBindCard(String cardSeq, String cardId) {
        mModel.precheckBindCard(cardSeq, cardId).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BindDigitCardPrecheckResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BindDigitCardPrecheckResp> bindDigitCardPrecheckRespBaseJson) {
                        // The whole response is passed on without checking isSuccess, so the view
                        // has to inspect success and message itself.
                        mRootView.precheckBindCard(bindDigitCardPrecheckRespBaseJson);
                    }
                });
    }

    public void bindCardConfirm(String csn, List<Rapdu> rapdus) {
        mModel.bindCardConfirm(csn, rapdus).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson digitCardRespBaseJson) {
                        mRootView.getBindCardConfirm();
                    }

                    // Overriding onError without calling super bypasses mErrorHandler. Both
                    // outcomes call getBindCardConfirm, so the view goes on whether or not the
                    // confirm request succeeded.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getBindCardConfirm();
                    }
                });
    }

    public void unbindCardConfirm(String csn, List<Rapdu> rapdus) {
        mModel.unbindCardConfirm(csn, rapdus)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only a successful response reaches getUnbindCardConfirm; a refused one
                        // shows the server's message instead.
                        if (baseJson.isSuccess()) {
                            mRootView.getUnbindCardConfirm();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    public void reActivateCard(String cardSeq, String csn) {
        mModel.reActivateCard(cardSeq, csn)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // cardSeq is the method argument captured by the subscriber, so the
                            // view gets back the same sequence it asked to reactivate.
                            mRootView.reActivate(cardSeq);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    public void writeCardWithApdu(Intent intent, ArrayList<DigitCardApdu> apdus, boolean isActivate) {
        // The body runs only when subscribed below, so opening the tag and sending the commands
        // happen under the schedulers set by RxUtils.applySchedulers.
        Observable observable = Observable.create(emitter -> {
            SmartCardNfcTag nfcTag = SmartCardNfcTag.getInstance(intent);
            List<Capdu> capdus = new ArrayList();
            // Each entry becomes one Capdu built from its index, capdu and sw fields, in the same
            // order as apdus.
            for (DigitCardApdu apdu : apdus) {
                Capdu capdu = new Capdu(apdu.index, apdu.capdu, apdu.sw);
                capdus.add(capdu);
            }
            // If apdus is empty and sendAPDU returns no responses, the loop below finds nothing to
            // fail, so the result is reported as success.
            List<Rapdu> rapdus = ApduCommonUtils.sendAPDU(nfcTag, capdus, true);
            // any response whose status word is not 9000 marks the whole write as failed
            apduResultSuccess = true;
            // The loop never stops early and never sets the flag back. For responses 9000, 9000
            // and any other status, the third leaves apduResultSuccess false.
            for (Rapdu rapdu : rapdus) {
                if (!rapdu.getSw().equalsIgnoreCase("9000")) {
                    apduResultSuccess = false;
                }
            }
            emitter.onNext(rapdus);
        });
        observable.compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new Observer<List<Rapdu>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Rapdu> rapdus) {
                        // isActivate only picks which view callback gets the result. The exchange
                        // with the tag is the same either way.
                        if (isActivate) {
                            mRootView.getActivateResult(apduResultSuccess, rapdus);
                        } else {
                            mRootView.getUnactivateResult(apduResultSuccess, rapdus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isActivate) {
                            mRootView.getActivateResult(false, new ArrayList<>());
                        } else {
                            mRootView.getUnactivateResult(false, new ArrayList<>());
                        }
                    }

                    @Override
                    public void onComplete() {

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
    }
}
