/*
 * Runs the checks a view makes before opening a transit card of a numeric type, and reports each
 * outcome through view callbacks rather than return values. checkBasicCondition ends in
 * isBasicConditionOk. checkHardwareCondition sends each type to a wallet-kit check, a server
 * preset-card query or an on-SIM applet select, and ends in isHardwareOk or a message.
 * checkWhiteUser asks the server for open-card permission and ends in isWhiteUser or a message.
 * Types 1, 6, 7 and 10 use wallet kits, while types 2, 3 and 9 also need the SIM secure-element
 * service to start in the basic check.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.app.listener.Func1;
import com.talvatro.tft.app.listener.Result;
import com.talvatro.tft.app.utils.ApplyCardPrecondtionDetector;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.contract.AddTftCardContract;
import com.talvatro.tft.mvp.model.entity.PresetMobileCardResponse;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter. Its four public fields are set after construction by
 * AddTftCardPresenter_MembersInjector and set to null again in onDestroy.
 */
@ActivityScope
public class AddTftCardPresenter extends BasePresenter<AddTftCardContract.Model, AddTftCardContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber here, so it must be injected before any check method
     * subscribes.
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
     * The model and view come from AddTftCardPresenter_Factory and are reached below as mModel and
     * mRootView.
     */
    @Inject
    public AddTftCardPresenter(AddTftCardContract.Model model, AddTftCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查申请条件
     */
    public void checkBasicCondition(final int applyCardType) {
        // The detector answers through a callback, so the view is told later and not on return.
        ApplyCardPrecondtionDetector.checkBasicApplyCondition(applyCardType, new Func1<Result<Boolean>>() {
            @Override
            public void run(Result<Boolean> result) {
                // Both parts must hold. A failed result, or a successful result whose value is
                // false, reports false.
                if (result.isSuccess() && result.acquireResult()) {
                    //NFC功能与SE检测不通过的话则不需要检测SIM卡的SE服务
                    if (applyCardType == 3
                            || applyCardType == 2
                            || applyCardType == 9) {
                        // Loading covers the asynchronous SIM service start and is hidden in its
                        // callback before the outcome. The flag b becomes the answer and s is
                        // ignored.
                        mRootView.showLoading();
                        CrbOmaImpl.getInstance(ContextUtils.obtainContext()).init((b, s) -> {
                            mRootView.hideLoading();
                            mRootView.isBasicConditionOk(b);
                        });
                    } else {
                        // Wallet-kit types, and any type not listed above, pass here without
                        // touching the SIM service. For example, type 6 reports true at once.
                        mRootView.isBasicConditionOk(true);
                    }
                } else {
                    mRootView.isBasicConditionOk(false);
                }
            }
        });
    }

    /**
     * 检测硬件条件准备
     */
    public void checkHardwareCondition(final String seid, int applyCardType) {
        // A type with no case, for example 5, reaches no branch, so the view gets no answer.
        switch (applyCardType) {
            case 1:
                checkHuaweiByWallet();
                break;
            case 6:
                checkXiaomiByWallet();
                break;
            case 7:
                checkOppoByWallet();
                break;
            case 10:
                checkVivoByWallet();
                break;
            case 3:
                // Only this branch uses seid.
                checkMobilePresetCondition(seid);
                break;
            case 2:
                // Type 2 has no hardware step beyond the basic check, so it passes at once.
                mRootView.isHardwareOk();
                break;
            case 9:
                checkUnicomPresetCondition();
                break;
        }
    }

    /**
     * 检测移动预制卡
     */
    private void checkMobilePresetCondition(final String seid) {
        // The IMEI for the SIM-NFC card is sent to the server together with seid.
        String imeiForSimNfcCard = SystemUtils.getImeiForSimNfcCard(ContextUtils.obtainContext());
        mModel.checkPresetMobileCard(seid, imeiForSimNfcCard)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PresetMobileCardResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PresetMobileCardResponse> response) {
                        if (response.isSuccess()) {
                            String result = response.getData().result;
                            // Only the string "1" counts as preset. Any other value, null
                            // included, shows the not-preset message.
                            if ("1".equals(result)) {//预置卡
                                mRootView.isHardwareOk();
                            } else {
                                mRootView.showMessage("当前SIM卡不是移动天府通预制卡，请更换后再进行开卡操作");
                            }
                        } else {
                            // A failed server reply shows the server's own message.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 检测Vivo钱包服务开启状态
     */
    private void checkVivoByWallet() {
        // Each of the three callbacks below hides the loading started here before it reports.
        mRootView.showLoading();
        VivoKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new VivoKit.OnCheckConditionCallback() {
            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(com.mellebex.tft.vivopay.bean.Response response) {
                mRootView.hideLoading();
                // The kit's own handler turns the failed-condition response into display text.
                String errorMessage = com.mellebex.tft.vivopay.util.ResponseHandler.getErrorMessage(response);
                mRootView.showMessage(errorMessage);
            }

            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }
        });
    }

    /**
     * 检测OPPO钱包服务开启状态
     */
    private void checkOppoByWallet() {
        // Same three-way callback pattern as checkVivoByWallet, using this kit's own response type
        // and handler.
        mRootView.showLoading();
        OppoKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new OppoKit.OnCheckConditionCallback() {
            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(Response response) {
                mRootView.hideLoading();
                String errorMessage = com.mellebex.tft.oppopay.util.ResponseHandler.getErrorMessage(response);
                mRootView.showMessage(errorMessage);
            }

            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }
        });
    }

    /**
     * 检测小米钱包服务开启状态
     */
    private void checkXiaomiByWallet() {
        // Same pattern again, with this kit's response type and handler.
        mRootView.showLoading();
        MiKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new MiKit.OnCheckConditionCallback() {
            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定小米钱包服务失败，请检查小米钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(com.mellebex.tft.mipay.bean.Response response) {
                mRootView.hideLoading();
                String errorMessage = com.mellebex.tft.mipay.util.ResponseHandler.getErrorMessage(response);
                mRootView.showMessage(errorMessage);
            }

            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }
        });
    }

    /**
     * 检测华为钱包服务开启状态
     */
    private void checkHuaweiByWallet() {
        // This kit reports an unmet condition as an int code instead of a response object, and its
        // ResponseHandler maps the code to text.
        mRootView.showLoading();
        HuaweiKit.getInstance().checkIssueCardCondition(ContextUtils.obtainContext(), new HuaweiKit.OnCheckConditionCallback() {
            @Override
            public void onBindServiceFail() {
                mRootView.hideLoading();
                mRootView.showMessage("绑定华为钱包服务失败，请检查华为钱包运行状态");
            }

            @Override
            public void onConditionNotSatisfy(int i) {
                mRootView.hideLoading();
                String errorMessage = ResponseHandler.getErrorMessage(i);
                mRootView.showMessage(errorMessage);
            }

            @Override
            public void onConditionOk() {
                mRootView.hideLoading();
                mRootView.isHardwareOk();
            }
        });
    }

    /**
     * 检测联通预制卡
     */
    private void checkUnicomPresetCondition() {
        // No loading indicator is shown here, unlike in the wallet checks.
        CrbOmaImpl crbOma = CrbOmaImpl.getInstance(ContextUtils.obtainContext());
        crbOma.init((b, s) -> {
            // b tells whether the SIM service started. If it did not, the phone is reported as
            // lacking NFC SIM support.
            if (b) {
                String aid = "D156000015CCECB8AECDA8BFA8";
                // Builds an ISO 7816 SELECT-by-AID command: header 00A40400, then length 0D = 13,
                // the byte count of the 26-hex-digit aid.
                String apduCmd = "00A40400" + "0D" + aid;
                String result = crbOma.transmitAPDU(apduCmd);
                // The reply must be non-empty and end with status 9000. Anything else, including
                // an empty reply, means the card is taken as not preset.
                if (!TextUtils.isEmpty(result) && result.endsWith("9000")) {
                    mRootView.isHardwareOk();
                } else {
                    mRootView.showMessage("当前SIM卡不是联通天府通预制卡，请更换后再进行开卡操作");
                }
            } else {
                mRootView.showMessage("您的手机不支持NFC SIM卡");
            }
        });
    }

    /**
     * Maps the card type to a permission key for the server. Type 2 skips the server and is
     * reported as whitelisted at once.
     */
    public void checkWhiteUser(int cardType) {
        String link = "";
        // A type with no case leaves link empty and still queries the server with it.
        switch (cardType) {
            case 1:
                link = "huaweiOpenCard";
                break;
            case 6:
                link = "xiaomiOpenCard";
                break;
            case 7:
                link = "oppoOpenCard";
                break;
            case 10:
                link = "vivoOpenCard";
                break;
            case 3:
                link = "mobileOpenCard";
                break;
            case 2:
                mRootView.isWhiteUser();
                return;
            case 9:
                link = "unicomOpenCard";
                break;
        }
        mModel.checkOpenCardPermission(link)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the user may open this card type. Otherwise the server's
                        // message is shown.
                        if (baseJson.isSuccess()) {
                            mRootView.isWhiteUser();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付完成后申请卡片: the view opens the card with the paid order.
     */
    public void applyCard(PayApplyCardResponse payApplyCardResponse) {
        // Only forwards to the view. The payment response is not inspected here.
        mRootView.applyCard(payApplyCardResponse);
    }

    /**
     * Clears the injected fields after BasePresenter's teardown, so no check method should be
     * called after this.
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
