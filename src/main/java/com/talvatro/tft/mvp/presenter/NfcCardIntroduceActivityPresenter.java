/*
 * Presenter for the NFC card introduction screen, built on the MVP base presenter with an injected
 * model and view. It runs a chain of eligibility checks: a basic device precondition, a server
 * permission check per card type, and a hardware check that is routed either to a phone wallet kit
 * or to a SIM preset-card check. It also loads the screen content by zipping three requests into
 * one NfcOpenCardInfo, and it submits the card fee payment. Every result is reported back through
 * view callbacks such as checkBasicConditionResult, isWhiteUser, isHardwareOk,
 * onOpenCardInfoSuccess and paySuccess, or through showMessage.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.app.exceptions.MessageException;
import com.talvatro.tft.app.utils.ApplyCardPrecondtionDetector;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DoubleUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.contract.AdContract;
import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.ApplyCardCostResponse;
import com.talvatro.tft.mvp.model.entity.ApplyCardParams;
import com.talvatro.tft.mvp.model.entity.NfcCardIntroduce;
import com.talvatro.tft.mvp.model.entity.NfcOpenCardInfo;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.mellebex.ext.oma.CrbOmaImpl;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.huaweipay.util.ResponseHandler;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.oppopay.bean.Response;
import com.mellebex.tft.vivopay.VivoKit;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：NFC卡介绍界面的P
 */
@ActivityScope
public class NfcCardIntroduceActivityPresenter extends BasePresenter<NfcCardIntroduceActivityContract.Model, NfcCardIntroduceActivityContract.View> implements AdContract.Presenter {
    /**
     * These are public so the members injector can assign them after construction; onDestroy sets
     * them back to null.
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
    public NfcCardIntroduceActivityPresenter(NfcCardIntroduceActivityContract.Model model, NfcCardIntroduceActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows loading and asks HuaweiKit whether a card can be issued. Each callback hides loading
     * first, then either reports that the hardware is OK or shows a message. A numeric result code
     * is turned into text by the kit's ResponseHandler.
     */
    private void checkHuaweiByWallet() {
        mRootView.showLoading();
        HuaweiKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new HuaweiKit.OnCheckConditionCallback() {
            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }

            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定华为钱包服务失败，请检查华为钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(int resultCode) {
                mRootView.hideLoading();
                mRootView.showMessage(ResponseHandler.getErrorMessage(resultCode));
            }
        });
    }

    /**
     * Same flow as the Huawei check, but a failed condition arrives as a Response object and is
     * turned into text by the vivopay ResponseHandler.
     */
    private void checkVivoByWallet() {
        mRootView.showLoading();
        VivoKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new VivoKit.OnCheckConditionCallback() {
            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }

            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(com.mellebex.tft.vivopay.bean.Response response) {
                mRootView.hideLoading();
                String tip = com.mellebex.tft.vivopay.util.ResponseHandler.getErrorMessage(response);
                mRootView.showMessage(tip);
            }
        });
    }

    /**
     * Same flow again, using MiKit and the mipay ResponseHandler for the failure text.
     */
    private void checkXiaomiByWallet() {
        mRootView.showLoading();
        MiKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new MiKit.OnCheckConditionCallback() {
            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }

            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定小米钱包服务失败，请检查小米钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(com.mellebex.tft.mipay.bean.Response response) {
                mRootView.hideLoading();
                String tip = com.mellebex.tft.mipay.util.ResponseHandler.getErrorMessage(response);
                mRootView.showMessage(tip);
            }
        });
    }

    /**
     * Same flow again, using OppoKit; the Response type imported at the top belongs to this kit.
     */
    private void checkOppoByWallet() {
        mRootView.showLoading();
        OppoKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new OppoKit.OnCheckConditionCallback() {
            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }

            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(Response response) {
                mRootView.hideLoading();
                String tip = com.mellebex.tft.oppopay.util.ResponseHandler.getErrorMessage(response);
                mRootView.showMessage(tip);
            }
        });
    }

    /**
     * 移动天府通预制卡校验
     */
    private void checkMobilePresetCondition(String cardNum) {
        // The server check receives both the card number and this device's IMEI.
        String imei = SystemUtils.getImeiForSimNfcCard(ContextUtils.obtainContext());
        mModel.checkPresetMobileCard(cardNum, imei)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PresetMobileCardResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PresetMobileCardResponse> json) {
                        if (json.isSuccess()) {
                            // Only a result of exactly "1" counts as a preset card. Any other
                            // value, including null, shows the replace-SIM message.
                            if ("1".equals(json.getData().result)) {
                                mRootView.isHardwareOk();
                            } else {
                                mRootView.showMessage("当前SIM卡不是移动天府通预制卡，请更换后再进行开卡操作");
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 天府联通预制卡校验
     */
    private void checkUnicomPresetCondition() {
        CrbOmaImpl crbOma = CrbOmaImpl.getInstance(ContextUtils.obtainContext());
        // init reports asynchronously, so the APDU is sent only from inside its callback, once the
        // result is true.
        crbOma.init((result, reason) -> {
            if (result) {
                // select the preset card applet; a response ending in 9000 means the SIM card is the preset card
                String response = crbOma.transmitAPDU("00A404000DD156000015CCECB8AECDA8BFA8");
                // A null or empty response is treated the same as a wrong card.
                if (!TextUtils.isEmpty(response) && response.endsWith("9000")) {
                    mRootView.isHardwareOk();
                } else {
                    mRootView.showMessage("当前SIM卡不是天府通预制卡，请更换后再进行开卡操作");
                }
            } else {
                // A failed init is reported as the phone not supporting NFC SIM cards.
                mRootView.showMessage("您的手机不支持NFC SIM卡");
            }
        });
    }

    /**
     * 检查硬件条件
     */
    public void checkHardwareCondition(String cardNum, int cardType) {
        // Routes by numeric card type: 1, 10, 6 and 7 go to the wallet checks, 9 and 3 go to the
        // SIM preset checks, and 2 passes at once. Any other value matches no case and makes no
        // view call.
        switch (cardType) {
            case 1:
                checkHuaweiByWallet();
                break;
            case 10:
                checkVivoByWallet();
                break;
            case 6:
                checkXiaomiByWallet();
                break;
            case 7:
                checkOppoByWallet();
                break;
            case 9:
                checkUnicomPresetCondition();
                break;
            case 3:
                checkMobilePresetCondition(cardNum);
                break;
            case 2:
                mRootView.isHardwareOk();
                break;
        }
    }

    /**
     * 检查基础条件
     */
    public void checkBasicCondition(NfcCardType cardType) {
        // Runs the detector for the card type's applyType. For example, a successful result
        // carrying true with cardType MOBILE goes on to the OMA init below, while any failed or
        // false result reports false straight away.
        ApplyCardPrecondtionDetector.checkBasicApplyCondition(cardType.applyType, result -> {
            // The detector result is read as a Boolean, so it must carry a Boolean when successful.
            // A failure or false both report false.
            if (result.isSuccess() && result.acquireResult()) {
                switch (cardType) {
                    case MOBILE:
                    case UNICOM:
                    case TELECOM:
                        // For SIM-based types, the basic condition also requires the OMA channel
                        // to initialise. Loading covers the asynchronous init, is hidden in its
                        // callback, and the init result r is passed on unchanged.
                        mRootView.showLoading();
                        CrbOmaImpl crbOma = CrbOmaImpl.getInstance(ContextUtils.obtainContext());
                        crbOma.init((r, s) -> {
                            mRootView.hideLoading();
                            mRootView.checkBasicConditionResult(r);
                        });
                        break;
                    default:
                        // The wallet-based types need nothing beyond the detector.
                        mRootView.checkBasicConditionResult(true);
                        break;
                }
            } else {
                mRootView.checkBasicConditionResult(false);
            }
        });
    }

    /**
     * 检查白名单
     */
    public void checkWhiteUser(int cardType) {
        // Maps the card type to the permission name sent to the server; for example, cardType 6
        // sends "xiaomiOpenCard".
        String permission = "";
        switch (cardType) {
            case 1:
                permission = "huaweiOpenCard";
                break;
            case 10:
                permission = "vivoOpenCard";
                break;
            case 6:
                permission = "xiaomiOpenCard";
                break;
            case 7:
                permission = "oppoOpenCard";
                break;
            case 3:
                permission = "mobileOpenCard";
                break;
            case 9:
                permission = "unicomOpenCard";
                break;
            case 2:
                // Type 2 skips the server request and is reported as permitted immediately.
                mRootView.isWhiteUser();
                return;
        }
        // A successful response means the user holds the permission; otherwise the server's
        // message is shown.
        mModel.checkOpenCardPermission(permission)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.isWhiteUser();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getAdData() {
        // Requests ads for the NFC_OPEN_CARD_INTRODUCE position and shows them only when the
        // result succeeds.
        mModel.getAdData("NFC_OPEN_CARD_INTRODUCE")
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AdData> result) {
                        if (result.isSuccess()) {
                            mRootView.showAdData(result.getData());
                        }
                    }

                    // This override is empty, so ad failures never reach the default error
                    // handling and the screen stays as it is.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取开卡基本信息
     */
    public void getOpenCardInfo(NfcCardType cardType) {
        Observable<BaseJson<NfcCardIntroduce>> queryObservable = mModel.queryNfcCardIntroduce(cardType);
        Observable<BaseJson<ApplyCardCostResponse>> applyCostObservable = mModel.getApplyCardCost(cardType.applyType)
                .compose(RxUtils.applySchedulers(mRootView, false));
        Observable<BaseJson<List<PhoneRechargeBean>>> priceObservable = mModel.getRechargeAmountList()
                .compose(RxUtils.applySchedulers(mRootView, false));
        // The content loading state is shown before subscribing. It is replaced by the content in
        // onNext, or by one of the two error states in onError.
        mRootView.showContentLoading();
        // zip waits for one item from each of the three requests. The responses are checked in the
        // order cost, recharge list, card info, so the first unsuccessful one throws a
        // MessageException with its message, and that exception ends the stream in onError.
        Observable.zip(applyCostObservable, priceObservable, queryObservable, (applyCost, rechargePrice, cardInfo) -> {
            if (!applyCost.isSuccess()) {
                throw new MessageException(applyCost.getMessage());
            }
            if (!rechargePrice.isSuccess()) {
                throw new MessageException(rechargePrice.getMessage());
            }
            if (!cardInfo.isSuccess()) {
                throw new MessageException(cardInfo.getMessage());
            }
            NfcOpenCardInfo.OpenCardPrice price = new NfcOpenCardInfo.OpenCardPrice();
            // Both fee amounts are copied across as they are; only the recharge prices below are
            // converted.
            price.originalPrice = applyCost.getData().originalAmt;
            price.price = applyCost.getData().discountAmt;
            // The array is sized to the recharge list, so an empty list produces an empty array
            // rather than an error.
            NfcOpenCardInfo.SupportedRechargePrice[] priceList = new NfcOpenCardInfo.SupportedRechargePrice[rechargePrice.getData().size()];
            for (int i = 0; i < rechargePrice.getData().size(); i++) {
                PhoneRechargeBean origin = rechargePrice.getData().get(i);
                NfcOpenCardInfo.SupportedRechargePrice op = new NfcOpenCardInfo.SupportedRechargePrice();
                op.id = origin.priceId;
                // The price string is multiplied by 100 and truncated to an int; for example,
                // "30.5" becomes 3050. A string that is not numeric throws NumberFormatException,
                // which also ends the stream in onError.
                op.price = DoubleUtils.mul(Double.parseDouble(origin.price), 100.0).intValue();
                priceList[i] = op;
            }
            NfcCardIntroduce card = cardInfo.getData();
            // The card info supplies only the profile and mustKnow text; the prices come from the
            // other two responses.
            return new NfcOpenCardInfo(card.profile, card.mustKnow, priceList, price);
        }).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<NfcOpenCardInfo>(mErrorHandler) {
                    @Override
                    public void onNext(NfcOpenCardInfo nfcOpenCardInfo) {
                        mRootView.onOpenCardInfoSuccess(nfcOpenCardInfo);
                        mRootView.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handler sees the error first. Connectivity at the moment of
                        // failure then decides whether the no-network state or the generic error
                        // state is shown.
                        super.onError(e);
                        if (!NetworkUtils.isConnected()) {
                            mRootView.showContentNoNetwork();
                        } else {
                            mRootView.showContentError();
                        }
                    }
                });
    }

    /**
     * 支付开卡费用
     */
    public void pay(String seid, String pwd, String priceID, int cardType) {
        // Collects the SE id, trading password, chosen price id and card type into one request
        // body.
        ApplyCardParams params = new ApplyCardParams();
        params.seid = seid;
        params.tradingPassword = pwd;
        params.priceId = priceID;
        params.cardType = cardType;
        mModel.payApplyCardCost(params)
                .compose(RxUtils.delayWithMinDuration())
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayApplyCardResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayApplyCardResponse> json) {
                        // A success flag alone is not enough: a successful response with null data
                        // shows the server message instead of calling paySuccess.
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.paySuccess(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
