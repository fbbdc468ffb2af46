/*
 * Starts a card recharge for a given order and reports the outcome to the recharge view.
 * Wallet-based recharges go through one of four kit singletons, each given the context and order
 * and answering through its own callback. Cards read through a SmartCard are parsed, checked
 * against the expected card number, and recharged through the TFTAppUtils singleton. That
 * singleton is initialised and given the cached user's header data before a TFT or HLHT request is
 * sent. Once a recharge is under way, the view is switched to card status 1 with loading shown,
 * and the outcome comes back through showCardRechargeResult.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.SystemUtils;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.cardinfo.CommonCard;
import com.mellebex.card.enums.CardTypeEnum;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.vivopay.VivoKit;
import com.mellebex.tsm.TFTAppUtils;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.selnedor.base.SmartCard;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.commonsdk.utils.LogUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 关于卡操作的Present
 */
public class EntityCardRechargePresent extends BasePresenter<CardContract.Model, CardContract.EntityCardRechargeView> {
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * Every dependency arrives through this injected constructor, so this presenter needs no
     * members injector.
     */
    @Inject
    public EntityCardRechargePresent(CardContract.Model model, CardContract.EntityCardRechargeView view,
                                     RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, view);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    /**
     * 发送HLHT卡充值APDU请求
     *
     * @param smartCard 智能卡实例
     * @param orderID   订单号
     * @param cardInfo  卡信息
     * @param context   上下文
     * @param appUtils  tsmsdk相关的辅助类
     * @param callback   tsmsdk返回回调
     */
    private void sendHLHTCardRecharge(SmartCard smartCard, String orderID, CardInfo cardInfo, Context context, TFTAppUtils appUtils,
                                      retrofit2.Callback<BaseHeadRespInfo<APDURespInfo>> callback) {
        String iccid = SystemUtils.getICCID(context);
        // HLHTRecharge is an inner class of TFTAppUtils, so it is created against the
        // already-initialised appUtils instance and reports to the shared callback.
        TFTAppUtils.HLHTRecharge mHLHTRecharge = appUtils.new HLHTRecharge(smartCard, iccid, callback);

        // The card's invalid-type field is read as hexadecimal and sent as a decimal string; for
        // example "0A" becomes 10 and is passed as "10". A null or non-hex value throws
        // NumberFormatException, which the caller's catch turns into a failed recharge.
        int rechargeAreaInt = Integer.parseInt(cardInfo.getCardInvalidType(), 16);

        // The balance goes out as its decimal string through concatenation, for example 1500 as
        // "1500". The fixed "106" and the parsed area value come before the card's AID and ATS.
        mHLHTRecharge.appletRechargeHLHT(
                cardInfo.getCardNum(),
                orderID, "" + cardInfo.getCardBalance(),
                "106", "" + rechargeAreaInt, cardInfo.getAid(), cardInfo.getAts());
    }

    /**
     * 发送天府通卡充值APDU请求
     *
     * @param smartCard 智能卡实例
     * @param orderID   订单号
     * @param cardInfo  卡信息
     * @param context   上下文
     * @param appUtils  tsmsdk相关的辅助类
     * @param callback   tsmsdk返回回调
     */
    private void sendTftCardRecharge(SmartCard smartCard, String orderID, CardInfo cardInfo, Context context, TFTAppUtils appUtils,
                                     retrofit2.Callback<BaseHeadRespInfo<APDURespInfo>> callback) {
        String iccid = SystemUtils.getICCID(context);
        // The applet AID here is a fixed value, whereas the HLHT path takes the AID from cardInfo.
        String mAid = "5354415243415245";
        TFTAppUtils.AppAppletOperUtils mAppTerminalAppletOperUtils = appUtils.new AppAppletOperUtils();
        // Base parameters, the card and the callback are all set on the helper before
        // appletRecharge is called. appletRecharge sends only the card number, the order and the
        // current balance string.
        mAppTerminalAppletOperUtils.setTsmBaseParameter(mAid, iccid, null);
        mAppTerminalAppletOperUtils.setSmartCard(smartCard);
        mAppTerminalAppletOperUtils.registerCallback(callback);
        mAppTerminalAppletOperUtils.appletRecharge(
                cardInfo.getCardNum(), orderID, "" + cardInfo.getCardBalance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 华为钱包发起卡充值
     * @param orderId 订单号
     * @param queryType 卡余额查询类型，为0时充值前查询卡余额
     */
    public void startHuaweiCardRecharge(String orderId, int queryType) {
        mRootView.setCardStatusUI(1);
        mRootView.showLoading();

        // Only queryType 0 asks for a balance query before recharging. Any other value skips it,
        // and onSuccess then leaves the shown balance unchanged.
        final boolean isQueryCardBalanceBeforeRecharge = queryType == 0;

        HuaweiKit.getInstance().recharge(ContextUtils.obtainContext(),
                isQueryCardBalanceBeforeRecharge,
                orderId,
                false,
                new HuaweiKit.OnRechargeCallback() {
                    @Override
                    public void onFail() {
                        mRootView.showCardRechargeResult(false);
                    }

                    @Override
                    public void onSuccess(String balance) {
                        // The wallet's balance string is converted by CardinfoTransformer and
                        // pushed to the view before the success result, so the view already holds
                        // that balance when it reacts to success.
                        if (isQueryCardBalanceBeforeRecharge) {
                            int balanceInt = CardinfoTransformer.transHuaweiCardBalance(balance);
                            mRootView.setCardBalance(balanceInt);
                        }
                        mRootView.showCardRechargeResult(true);
                    }
                });
    }

    public void startOppoCardRecharge(String orderNo, String uniqueFlag) {
        mRootView.setCardStatusUI(1);
        mRootView.showLoading();

        // uniqueFlag and orderNo go straight to the kit. On failure, the returned status code and
        // message are not used.
        OppoKit.getInstance().recharge(ContextUtils.obtainContext(), uniqueFlag, orderNo,
                new OppoKit.OnRechargeCallback() {
                    @Override
                    public void onRechargeSuccess() {
                        mRootView.showCardRechargeResult(true);
                    }

                    @Override
                    public void onRechargeFailed(int statusCode, String statusMsg) {
                        mRootView.showCardRechargeResult(false);
                    }

                    // A bind failure only shows a message and reports no recharge result, so the
                    // view stays in the state set by setCardStatusUI(1) and showLoading.
                    @Override
                    public void onBindServiceFail() {
                        mRootView.showMessage("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
                    }
                });
    }

    public void startVivoCardRecharge(String orderNo, String uniqueFlag) {
        mRootView.setCardStatusUI(1);
        mRootView.showLoading();

        // Same flow as startOppoCardRecharge, with VivoKit in place of OppoKit;
        // startXiaomiCardRecharge below repeats it with MiKit.
        VivoKit.getInstance().recharge(ContextUtils.obtainContext(), uniqueFlag, orderNo,
                new VivoKit.OnRechargeCallback() {
                    @Override
                    public void onRechargeSuccess() {
                        mRootView.showCardRechargeResult(true);
                    }

                    @Override
                    public void onRechargeFailed(int statusCode, String statusMsg) {
                        mRootView.showCardRechargeResult(false);
                    }

                    @Override
                    public void onBindServiceFail() {
                        mRootView.showMessage("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
                    }
                });
    }

    public void startXiaomiCardRecharge(String orderNo, String uniqueFlag) {
        mRootView.setCardStatusUI(1);
        mRootView.showLoading();

        MiKit.getInstance().recharge(ContextUtils.obtainContext(), uniqueFlag, orderNo,
                new MiKit.OnRechargeCallback() {
                    @Override
                    public void onRechargeSuccess() {
                        mRootView.showCardRechargeResult(true);
                    }

                    @Override
                    public void onRechargeFailed(int statusCode, String statusMsg) {
                        mRootView.showCardRechargeResult(false);
                    }

                    @Override
                    public void onBindServiceFail() {
                        mRootView.showMessage("绑定小米钱包服务失败，请检查小米钱包运行状态");
                    }
                });
    }

    /**
     * 开启天府通卡充值
     *
     * @param smartCard 智能卡实例
     * @param cardNo    卡唯一标识
     * @param orderId   订单号
     * @param mUnCompletedPosition 该卡在未完成订单列表里的位置，若不是从未支付订单列表发起时，设为-1
     */
    public void startVirtualOrEntityCardRecharge(final SmartCard smartCard, final String cardNo, final String orderId, final int mUnCompletedPosition) {
        // Card status codes used in this method: 6 when no card data or number can be read, 4 when
        // the card read differs from cardNo, and 1 once the recharge starts.
        CardInfo cardInfo;

        try {

            // Reading the card can throw. An exception, a null result or an empty card number all
            // end in status 6, and loading is never shown.
            cardInfo = CommonCard.getCardInfo(smartCard);

            // 获取不到卡号，设为无效卡
            if (cardInfo == null || TextUtils.isEmpty(cardInfo.getCardNum())) {
                mRootView.setCardStatusUI(6);
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            mRootView.setCardStatusUI(6);
            return;
        }

        // The balance read from the card reaches the view before the card number is checked, so it
        // is shown even when the card turns out to be a different one.
        mRootView.setCardBalance(cardInfo.getCardBalance());

        LogUtils.logDebug("天府通卡信息：" + cardInfo.toString());

        final String cardNumTemp = cardInfo.getCardNum();

        // A null or empty cardNo skips this check, so any readable card is accepted. Otherwise the
        // numbers must match exactly: reading "123" when "124" was expected gives status 4 and
        // sends no request.
        if ((!TextUtils.isEmpty(cardNo)) && (!cardNumTemp.equals(cardNo))) {
            mRootView.setCardStatusUI(4);
            return;
        }

        // Any exception from here on, including one from setup or from parsing card fields, is
        // reported as a failed recharge rather than as a status change.
        try {
            mRootView.setCardStatusUI(1);
            mRootView.showLoading();

            Context ctx = ContextUtils.obtainContext();

            User user = UserCacheImpl.getInstance().getUser(ctx);

            final TFTAppUtils appUtils = TFTAppUtils.getInstance();
            // The SDK is initialised with its base address and then given the user's number, token
            // and id, all before either request helper is built from appUtils.
            appUtils.initParam(
                    ContextUtils.obtainContext(), "https://tsm.transit-card.example/apkp_new/");

            appUtils.setHeaderInfo(
                    user.getMsisdn(),
                    user.getToken(),
                    user.getUserId());

            // 提取出来的回调
            final retrofit2.Callback<BaseHeadRespInfo<APDURespInfo>> onTsmsdkResponseCallback = new retrofit2.Callback<BaseHeadRespInfo<APDURespInfo>>() {
                // One callback serves both card types, so TFT and HLHT responses are judged by the
                // same rule: status 0 in the body means success, and any other value means
                // failure.
                @Override
                public void onResponse(@NotNull Call<BaseHeadRespInfo<APDURespInfo>> call, @NotNull Response<BaseHeadRespInfo<APDURespInfo>> response) {
                    BaseHeadRespInfo<APDURespInfo> body = response.body();

                    // A response without a body is reported as a failed recharge.
                    if (body == null) {
                        mRootView.showCardRechargeResult(false);
                        return;
                    }

                    LogUtils.logDebug("圈存", body.toString());

                    // 卡片充值失败
                    if (body.getStatus() != 0) {
                        mRootView.showCardRechargeResult(false);
                    } else {

                        // 是从未完成列表发起的申请，发事件更新未完成列表
                        if (mUnCompletedPosition != -1) {
                            // -1 marks a recharge not started from the unfinished-order list. For
                            // any other position, for example 2, a Message tagged
                            // SETTING_EVENT_UNCOMPLETED_ORDER_REMOVE and carrying that position as
                            // an Integer is posted on the EventBus under
                            // "event_tag_uncompleted_order". This happens before success is shown.
                            Message message = new Message();
                            message.what = EventBusTags.SETTING_EVENT_UNCOMPLETED_ORDER_REMOVE;
                            message.obj = mUnCompletedPosition;

                            EventBus.getDefault().post(message, "event_tag_uncompleted_order");
                        }

                        // 充值成功
                        mRootView.showCardRechargeResult(true);
                    }
                }

                // Transport or conversion failures reported by Retrofit end the same way as a
                // non-zero status.
                @Override
                public void onFailure(@NotNull Call<BaseHeadRespInfo<APDURespInfo>> call, @NotNull Throwable t) {
                    mRootView.showCardRechargeResult(false);
                }
            };

            // 天府通卡充值
            if (cardInfo.getCardType() == CardTypeEnum.ENITY_TFT) {
                // Any card type other than TFT or HLHT sends no request and is reported as a failed recharge.
                sendTftCardRecharge(smartCard, orderId, cardInfo, ctx, appUtils, onTsmsdkResponseCallback);
            }
            // HLHT卡充值
            else if (cardInfo.getCardType() == CardTypeEnum.ENTITY_HLHT) {
                sendHLHTCardRecharge(smartCard, orderId, cardInfo, ctx, appUtils, onTsmsdkResponseCallback);
            } else {
                mRootView.showCardRechargeResult(false);
            }

        } catch (Exception e) {
            // A thrown exception is only reported as a failed result; unlike the card-read catch,
            // its stack trace is not printed.
            mRootView.showCardRechargeResult(false);
        }
    }
}
