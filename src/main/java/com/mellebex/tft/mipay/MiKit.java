/*
 * Wraps the Xiaomi wallet service behind one MiKit singleton whose methods delete a card, query
 * card info or card number, recharge, read the CPLC and check card-issuing conditions. Each method
 * gets the shared XiaomiNail instance and calls init with an anonymous OnResultCallback that
 * overrides onBindService and one result method. When binding reports 100 the callback starts the
 * matching XiaomiNail request, otherwise it reports onBindServiceFail. The result method then
 * turns the service's error code into calls on the caller's callback interface, with 0 meaning
 * success. MiKit keeps no per-call state, so each request carries its own arguments and callback
 * in the anonymous class.
 */
package com.mellebex.tft.mipay;

import android.content.Context;

import com.mellebex.tft.mipay.bean.Response;
import com.mellebex.tft.mipay.bean.XiaomiCardInfo;
import com.mellebex.tft.mipay.bean.XiaomiCplc;
import com.mellebex.tft.mipay.listener.OnResultCallback;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * 小米钱包服务的封装
 */
public class MiKit {

    /**
     * Only the card-info and card-number queries log under this tag when binding succeeds or
     * fails.
     */
    private final String TAG = "mipay";

    /**
     * The instance is built when MiKitHolder is first loaded, so the JVM's class-initialization
     * rules make it lazy and create it once even with concurrent callers.
     */
    public static MiKit getInstance() {
        return MiKitHolder.S_MI_KIT;
    }

    /**
     * The card number is captured in the callback and sent only after binding succeeds, so the
     * delete request never goes to an unbound service.
     */
    public void deleteCard(Context context, final String cardNo, final OnDeleteCardCallback callback) {
        final XiaomiNail xiaomiNail = XiaomiNail.getInstance();
        xiaomiNail.init(context, new OnResultCallback() {
            @Override
            public void onBindService(int errorCode, String errorMessage) {
                // Binding signals success with 100, unlike the result callbacks below, which use
                // 0.
                if (errorCode == 100) {
                    xiaomiNail.deleteCard(cardNo);
                } else {
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onDeleteCard(int errorCode, String errorMessage) {
                // On failure only errorMessage reaches the caller, because onFailed takes no code.
                if (errorCode == 0) {
                    callback.onSuccess();
                } else {
                    Response<String> response = new Response<>(errorCode, errorMessage);
                    callback.onFailed(errorMessage);
                }
            }
        });
    }

    /**
     * 查询卡信息
     * @param context
     * @param callback
     */
    public void getCardInfo(final Context context, final OnGetCardinfoCallback callback) {
            // Asks for the traffic card info once binding succeeds, and reports both bind outcomes
            // through LogUtils as well as the callback.
            final XiaomiNail xiaomiNail = XiaomiNail.getInstance();
            xiaomiNail.init(context, new OnResultCallback() {
                @Override
                public void onBindService(int errorCode, String errorMessage) {
                    if (errorCode == 100) {
                        LogUtils.logDebug(TAG, "绑定小米钱包service成功");
                        xiaomiNail.queryTrafficCardInfo();
                    } else {
                        LogUtils.logDebug(TAG, "绑定小米钱包service失败");
                        callback.onBindServiceFail();
                    }
                }

                @Override
                public void onQueryCardInfo(int errorCode, String errorMessage, XiaomiCardInfo cardInfo) {
                    // The code picks one of three outcomes: 0 hands cardInfo to getCardInfo, 2003
                    // calls onCardNotExist, and any other value, for example 5, calls
                    // onGetCardFailed(5, errorMessage).
                    switch (errorCode) {
                        case 0:
                            callback.getCardInfo(cardInfo);
                            break;

                        case 2003:
                            //卡不存在
                            callback.onCardNotExist();
                            break;

                        // Being the last branch, default needs no break.
                        default:
                            callback.onGetCardFailed(errorCode, errorMessage);
                    }
                }
            });
    }

    /**
     * 查询卡号
     * @param context
     * @param callback
     */
    public void getCardNo(final Context context, final OnGetCardNoCallback callback){
        // Works like getCardInfo but sends queryCardNo, and the number comes back wrapped in a
        // XiaomiCardInfo.
        final XiaomiNail xiaomiNail = XiaomiNail.getInstance();
        xiaomiNail.init(context, new OnResultCallback() {
            @Override
            public void onBindService(int errorCode, String errorMessage) {
                if (errorCode == 100) {
                    LogUtils.logDebug(TAG, "绑定小米钱包service成功");
                    xiaomiNail.queryCardNo();
                } else {
                    LogUtils.logDebug(TAG, "绑定小米钱包service失败");
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCardNo(int errorCode, String errorMessage, XiaomiCardInfo cardInfo) {
                // The mapping matches the card-info query: 0 gives success, 2003 means no card,
                // and other codes are passed on with their message.
                switch (errorCode) {
                    case 0:
                        callback.getCardInfo(cardInfo);
                        break;

                    case 2003:
                        //卡不存在
                        callback.onCardNotExist();
                        break;

                    default:
                        callback.onGetCardFailed(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * 充值
     * @param context
     * @param orderNo
     * @param cardNo
     * @param callback
     */
    public synchronized void recharge(Context context, final String orderNo, final String cardNo, final OnRechargeCallback callback) {
            // Because the method is synchronized on the singleton, two threads cannot run this
            // init call at the same time, but the lock is released when the method returns.
            final XiaomiNail xiaomiNail = XiaomiNail.getInstance();
            xiaomiNail.init(context, new OnResultCallback() {
                @Override
                public void onBindService(int errorCode, String errorMessage) {
                    if (errorCode == 100) {
                        // The order number and card number from the caller are sent together in a
                        // single request after binding.
                        xiaomiNail.recharge(orderNo, cardNo);
                    } else {
                        callback.onBindServiceFail();
                    }
                }

                @Override
                public void onRecharge(int errorCode, String errorMessage) {
                    // Unlike deleteCard, a failed recharge gives the caller both the error code
                    // and the message.
                    if (errorCode == 0) {
                        callback.onRechargeSuccess();
                    } else {
                        callback.onRechargeFailed(errorCode, errorMessage);
                    }
                }
            });
    }

    /**
     * 获取CPLC
     * @param context
     * @param callback
     */
    public void getCplc(Context context, final OnGetCplcCallback callback){
        // Reads the card chip's CPLC data after binding and returns it as a XiaomiCplc.
        final XiaomiNail xiaomiNail = XiaomiNail.getInstance();
        xiaomiNail.init(context, new OnResultCallback() {
            @Override
            public void onBindService(int errorCode, String errorMessage) {
                if (errorCode == 100) {
                    xiaomiNail.queryCPLC();
                } else {
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCplc(int errorCode, String errorMessage, XiaomiCplc cplc) {
                if (errorCode == 0) {
                    callback.onGetSuccess(cplc);
                } else {
                    // The error code is dropped here, and onGetFailed gets only the message.
                    callback.onGetFailed(errorMessage);
                }
            }
        });
    }

    /**
     * 检查是否支持发卡
     * @param context
     * @param callback
     */
    public void checkIssueCardCondition(Context context, final OnCheckConditionCallback callback) {
        // Asks the service whether card issuing is possible once binding succeeds.
        final XiaomiNail xiaomiNail = XiaomiNail.getInstance();
        xiaomiNail.init(context, new OnResultCallback() {
            @Override
            public void onBindService(int errorCode, String errorMessage) {
                if (errorCode == 100) {
                    xiaomiNail.checkIssueCardConditions();
                } else {
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onCheckConditions(int errorCode, String msg) {
                if (errorCode == 0) {
                    callback.onConditionOk();
                } else {
                    // The failing code and message are packed into one Response<String>, so the
                    // caller can read both from a single object.
                    callback.onConditionNotSatisfy(new Response<String>(errorCode, msg));
                }
            }
        });
    }

    /**
     * With a private constructor, getInstance is the only way to get a MiKit.
     */
    private MiKit() {}

    /**
     * This holder class exists only to create the singleton lazily, and its private constructor
     * stops it from being instantiated.
     */
    public static class MiKitHolder {
        private static final MiKit S_MI_KIT = new MiKit();

        private MiKitHolder() { }
    }

    /**
     * 删除卡
     */
    public interface OnDeleteCardCallback {
        /**
         * 删除卡成功
         */
        void onSuccess();

        /**
         * 删除失败
         * @param message
         */
        void onFailed(String message);

        /**
         * 绑定service失败
         */
        void onBindServiceFail();
    }

    /**
     * 查询卡信息回调
     */
    public interface OnGetCardinfoCallback {
        /**
         * 获取到卡信息
         * @param cardInfo
         */
        void getCardInfo(XiaomiCardInfo cardInfo);

        /**
         * 查询失败
         * @param errorCode
         * @param errorMsg
         */
        void onGetCardFailed(int errorCode, String errorMsg);

        /**
         * 获取不到卡,该卡不存在于小米钱包
         */
        void onCardNotExist();

        /**
         * 绑定service失败
         */
        void onBindServiceFail();
    }

    /**
     * 查询卡号
     */
    public interface OnGetCardNoCallback {
        /**
         * 获取到卡号
         * @param cardInfo
         */
        void getCardInfo(XiaomiCardInfo cardInfo);

        /**
         * 查询卡号失败
         */
        void onGetCardFailed(int errorCode, String errorMsg);

        /**
         * 获取不到卡,该卡不存在于小米钱包
         */
        void onCardNotExist();

        /**
         * 绑定service失败
         */
        void onBindServiceFail();
    }

    /**
     * 充值回调
     */
    public interface OnRechargeCallback {
        /**
         * 充值成功
         */
        void onRechargeSuccess();

        /**
         * 充值失败
         */
        void onRechargeFailed(int errorCode, String message);

        /**
         * 绑定service失败
         */
        void onBindServiceFail();
    }

    /**
     * Exactly one of these three methods is called for each getCplc request, and only onGetSuccess
     * carries data.
     */
    public interface OnGetCplcCallback {
        void onGetSuccess(XiaomiCplc cplc);

        void onGetFailed(String errorMessage);

        void onBindServiceFail();
    }

    /**
     * Returned by checkIssueCardCondition, where onConditionNotSatisfy receives the non-zero code
     * together with its message.
     */
    public interface OnCheckConditionCallback {
        void onConditionOk();

        void onConditionNotSatisfy(Response<String> response);

        void onBindServiceFail();
    }
}
