/*
 * Drives the delete-card screen. checkLoginPwd checks the user's password through the model.
 * deleteCard reads the card on the device, uploads its balance to the server, and only after a
 * successful upload passes the card number to a delete routine chosen by card type. Reading,
 * uploading and dispatching form one Rx chain: the read is the source, the upload runs inside
 * flatMap, and a switch on cardType sits in the final observer. Every outcome reaches the view
 * through loginPwdResult, deleteCardSuccess, deleteCardFail or bindServiceFail.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.mvp.contract.DeleteCardContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.UploadCardBalanceParams;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.vivopay.VivoKit;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeleteCardPresenter extends BasePresenter<DeleteCardContract.Model, DeleteCardContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public DeleteCardPresenter(DeleteCardContract.Model model, DeleteCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The password is hashed with Md5Util first, so the model receives only the digest, never the
     * raw text. The server's BaseJson goes to the view unchanged, whether it reports success or
     * not. Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber, not to
     * the view.
     */
    public void checkLoginPwd(String password) {
        String pwd = Md5Util.encodeMd5(password);
        mModel.checkLoginPwd(pwd)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        mRootView.loginPwdResult(baseJson);
                    }
                });

    }

    /**
     * Deletion depends on the balance upload succeeding. If the card read fails or the server
     * rejects the upload, onError reports deleteCardFail with the exception message and no delete
     * routine runs. cardType picks both which card CardInfoUtils reads and which delete routine
     * runs afterwards.
     */
    public void deleteCard(Context context,int cardType) {
        //获取卡片信息
        Observable.create(new ObservableOnSubscribe<CardInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CardInfo> emitter) throws Exception {
                // Turns the callback API into emitter calls. A found card is emitted. A wrong
                // device, a read error or a missing card each become an Exception, and that
                // exception's message is what deleteCardFail later shows.
                CardInfoUtils.getCardInfo(cardType, new CardInfoUtils.OnGetCardInfoCallback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo cardInfo) {
                        emitter.onNext(cardInfo);
                    }

                    @Override
                    public void notCorrectDevice() {
                        emitter.onError(new Exception("设备类型错误"));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        emitter.onError(new Exception(errorMsg));
                    }

                    @Override
                    public void onNoCard() {
                        emitter.onError(new Exception("当前卡片已经不存在"));
                    }
                });

            }
        }).flatMap(new Function<CardInfo, ObservableSource<String>>() {
            // The upload is wrapped in its own Observable so that the card number moves downstream
            // only once the server has answered. A server failure becomes an error of this inner
            // stream and so ends the whole chain.
            @Override
            public ObservableSource<String> apply(CardInfo cardInfo) {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        //上传卡片余额
                        UploadCardBalanceParams params = new UploadCardBalanceParams();
                        // Concatenating with an empty string turns the balance into its text form,
                        // which is the form the request carries.
                        params.cardBalance = cardInfo.getCardBalance() + "";
                        params.cardNo = cardInfo.getCardNum();
                        mModel.uploadCardBalance(params)
                                .compose(RxUtils.applySchedulers(mRootView, false))
                                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                                    // Every upload failure is replaced by one fixed retry message,
                                    // so the view never sees the underlying cause. Overriding
                                    // onError sends the failure down this chain as an error of the
                                    // emitter.
                                    @Override
                                    public void onError(Throwable t) {
                                        emitter.onError(new Exception("网络错误，请稍后重试"));
                                    }

                                    @Override
                                    public void onNext(BaseJson baseJson) {
                                        // A response that arrives but is not marked successful
                                        // fails the chain with the server's own message. Only a
                                        // success lets the card number through.
                                        if (baseJson.isSuccess()) {
                                            emitter.onNext(cardInfo.getCardNum());
                                        } else {
                                            emitter.onError(new Exception(baseJson.getMessage()));
                                        }

                                    }
                                });
                    }
                });
            }
        })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String cardId) {
                        // cardId is the card number emitted by the upload step. Types 6 and 10
                        // pass it on to their delete routines; types 7 and 1 call routines that
                        // take only the context.
                        switch (cardType) {
                            case 6:
                                //针对小米的删除流程
                                deleteXiaomiCard(context, cardId);
                                break;
                            case 7:
                                //oppo删除流程
                                deleteOppoCard(context);
                                break;
                            case 10:
                                //vivo删除流程
                                deleteVivoCard(context, cardId);
                                break;
                            case 1:
                                //华为删除流程
                                deleteHuaweiCard(context);
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + cardType);
                        }


                    }

                    // Receives failures from both the read step and the upload step, each with its
                    // message. For example, when CardInfoUtils calls onNoCard, the fixed no-card
                    // message is shown here.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.deleteCardFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * The four delete routines share one pattern. Each calls its kit singleton's deleteCard with a
     * callback and maps the three outcomes one to one onto the view. A failure to bind the service
     * is reported apart from an ordinary failure.
     */
    public void deleteHuaweiCard(Context context) {
        HuaweiKit.getInstance().deleteCard(context, new HuaweiKit.OnDeleteCardCallback() {
            @Override
            public void onSuccess() {
                mRootView.deleteCardSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mRootView.deleteCardFail(msg);
            }

            @Override
            public void onBindServiceFail() {
                mRootView.bindServiceFail();
            }
        });

    }

    /**
     * Same pattern as the card-type-1 routine; no card number is passed to the kit.
     */
    public void deleteOppoCard(Context context) {
        OppoKit.getInstance().deleteCard(context, new OppoKit.OnDeleteCardCallback() {
            @Override
            public void onSuccess() {
                mRootView.deleteCardSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mRootView.deleteCardFail(msg);
            }

            @Override
            public void onBindServiceFail() {
                mRootView.bindServiceFail();
            }
        });
    }

    /**
     * Same pattern, but it also gives the kit the card number confirmed by the upload step.
     */
    public void deleteVivoCard(Context context, String cardNum) {
        VivoKit.getInstance().deleteCard(context, cardNum, new VivoKit.OnDeleteCardCallback() {
            @Override
            public void onSuccess() {
                mRootView.deleteCardSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mRootView.deleteCardFail(msg);
            }

            @Override
            public void onBindServiceFail() {
                mRootView.bindServiceFail();
            }
        });
    }

    /**
     * Same pattern, also passing the card number confirmed by the upload step.
     */
    public void deleteXiaomiCard(Context context, String cardNum) {
        MiKit.getInstance().deleteCard(context, cardNum, new MiKit.OnDeleteCardCallback() {
            @Override
            public void onSuccess() {
                mRootView.deleteCardSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mRootView.deleteCardFail(msg);
            }

            @Override
            public void onBindServiceFail() {
                mRootView.bindServiceFail();
            }
        });
    }


    /**
     * Base cleanup runs first. The four injected references are then dropped, so any later call
     * that uses them would meet null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
