/*
 * Wraps the OPPO wallet calls behind one singleton. Every public operation fetches the shared
 * OppoNail instance and calls init with a new anonymous OnResultCallback. Once onBindService
 * reports code 100, the callback starts the real request, and the result arrives in a second
 * callback method that is translated into one of the narrow interfaces declared here. A bind code
 * other than 100 always ends in onBindServiceFail. deleteCard is the only chain of two requests:
 * it reads the CPLC first and feeds it into the delete.
 */
package com.mellebex.tft.oppopay;

import android.content.Context;

import com.mellebex.tft.oppopay.bean.OppoCardInfo;
import com.mellebex.tft.oppopay.bean.OppoCplc;
import com.mellebex.tft.oppopay.bean.Response;
import com.mellebex.tft.oppopay.listener.OnResultCallback;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * oppo sdk封装
 */
public class OppoKit {

    /**
     * Log tag used only by the bind-status messages in getCardInfo and getCardNo.
     */
    private final String TAG = "OppoPay";

    /**
     * Private, so instances come only from OppoKitHolder.
     */
    private OppoKit() {

    }

    /**
     * Holder idiom: the JVM creates OPPO_KIT when OppoKitHolder is first initialized, and class
     * initialization makes that creation happen once.
     */
    public static OppoKit getInstance() {
        return OppoKitHolder.OPPO_KIT;
    }

    /**
     * onConditionNotSatisfy receives the raw code and message wrapped in an oppopay Response.
     */
    public interface OnCheckConditionCallback {
        void onBindServiceFail();

        /**
         * 检测条件成功
         */
        void onConditionOk();

        /**
         * 检测条件未通过
         */
        void onConditionNotSatisfy(Response response);
    }

    /**
     * onFailed carries only the message text. It is used both when the CPLC query fails and when
     * the delete itself fails, so callers cannot tell the two apart.
     */
    public interface OnDeleteCardCallback {
        void onBindServiceFail();

        void onSuccess();

        void onFailed(String message);
    }

    /**
     * Failure keeps the code so callers can branch on it, unlike delete and CPLC failures, which
     * pass only text.
     */
    public interface OnRechargeCallback {
        void onBindServiceFail();

        void onRechargeSuccess();

        void onRechargeFailed(int code, String message);
    }

    public interface OnGetCplcCallback {
        void onBindServiceFail();

        void onGetSuccess(OppoCplc oppoCplc);

        void onGetFailed(String msg);
    }

    /**
     * Code 10201 is reported separately as onCardNotExist; any other non-zero code goes to
     * onGetCardFailed.
     */
    public interface OnGetCardinfoCallback {
        void onBindServiceFail();

        void getCardInfo(OppoCardInfo oppoCardInfo);

        void onCardNotExist();

        void onGetCardFailed(int code, String msg);
    }

    /**
     * Same shape as OnGetCardinfoCallback, but fed by the card-number query.
     */
    public interface OnGetCardNoCallback {
        void onBindServiceFail();

        void getCardInfo(OppoCardInfo oppoCardInfo);

        void onCardNotExist();

        void onGetCardFailed(int code, String msg);
    }


    /**
     * 检查开卡条件
     */
    public void checkIssueCardCondition(Context context, final OnCheckConditionCallback onRechargeCallback) {
        // The shared instance is initialized again with this call's callback; no operation creates
        // its own OppoNail object.
        final OppoNail oppoNail = OppoNail.getInstance();
        oppoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int code, String msg) {
                // Code 100 is the bind-success value, and the condition check starts only after
                // it.
                if (code == 100) {
                    oppoNail.checkIssueCardConditions();
                } else {
                    onRechargeCallback.onBindServiceFail();
                }
            }

            @Override
            public void onCheckConditions(int code, String msg) {
                // 0 is success. Any other code, including a negative one, is wrapped unchanged.
                if (code == 0) {
                    onRechargeCallback.onConditionOk();
                } else {
                    onRechargeCallback.onConditionNotSatisfy(new Response(code, msg));
                }
            }
        });
    }

    /**
     * 删除卡：先查询cplc，再用cplc删除卡
     */
    public void deleteCard(Context context, final OnDeleteCardCallback onRechargeCallback) {
        final OppoNail oppoNail = OppoNail.getInstance();
        oppoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    // First step: deleteCard needs the CPLC as input, so the deletion waits for
                    // onQueryCplc.
                    oppoNail.queryCPLC();
                } else {
                    onRechargeCallback.onBindServiceFail();
                }
            }

            @Override
            public void onDeleteCard(int code, String msg) {
                if (code == 0) {
                    onRechargeCallback.onSuccess();
                } else {
                    Response response = new Response(code, msg);
                    onRechargeCallback.onFailed(msg);
                }
            }

            @Override
            public void onQueryCplc(int code, String msg, OppoCplc data) {
                if (code == 0) {
                    // Second step: the CPLC object from the query is passed through unchanged.
                    oppoNail.deleteCard(data);
                } else {
                    onRechargeCallback.onFailed(msg);
                }
            }
        });
    }

    /**
     * synchronized holds the OppoKit lock only while this method body runs, which covers the init
     * call. A result delivered after the method returns falls outside the lock.
     */
    public synchronized void recharge(Context context, final String orderNo, final String cardNo,
                         final OnRechargeCallback onRechargeCallback) {
        final OppoNail oppoNail = OppoNail.getInstance();
        oppoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    // orderNo and cardNo are captured from the enclosing call and forwarded as
                    // given.
                    oppoNail.recharge(orderNo, cardNo);
                } else {
                    onRechargeCallback.onBindServiceFail();
                }
            }

            @Override
            public void onRecharge(int code, String msg) {
                if (code == 0) {
                    onRechargeCallback.onRechargeSuccess();
                } else {
                    onRechargeCallback.onRechargeFailed(code, msg);
                }
            }
        });
    }


    public void getCardInfo(Context context, final OnGetCardinfoCallback onGetCardinfoCallback) {
        final OppoNail oppoNail = OppoNail.getInstance();
        oppoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    LogUtils.logDebug(TAG, "绑定OPPO钱包service成功");
                    oppoNail.queryTrafficCardInfo();
                } else {
                    LogUtils.logDebug(TAG, "绑定OPPO钱包service失败");
                    onGetCardinfoCallback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCardInfo(int code, String msg, OppoCardInfo oppoCardInfo) {
                // Example: code 10201 calls onCardNotExist with no card info, while code 0 hands
                // over oppoCardInfo as received.
                switch (code) {
                    case 0:
                        onGetCardinfoCallback.getCardInfo(oppoCardInfo);
                        break;
                    // 卡不存在
                    case 10201:
                        onGetCardinfoCallback.onCardNotExist();
                        break;
                    default:
                        onGetCardinfoCallback.onGetCardFailed(code, msg);
                        break;
                }
            }
        });
    }

    public void getCardNo(Context context, final OnGetCardNoCallback onGetCardNoCallback) {
        final OppoNail oppoNail = OppoNail.getInstance();
        oppoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    LogUtils.logDebug(TAG, "绑定OPPO钱包service成功");
                   // Issues the card-number query rather than queryTrafficCardInfo, so its answer
                   // arrives in onQueryCardNo, not onQueryCardInfo.
                   oppoNail.queryCardNo();
                } else {
                    LogUtils.logDebug(TAG, "绑定OPPO钱包service失败");
                    onGetCardNoCallback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCardNo(int code, String msg, OppoCardInfo oppoCardInfo) {
                // Same three-way split as getCardInfo: 0 is success, 10201 means no card, and
                // anything else is a failure passed on with its code and message.
                switch (code) {
                    case 0:
                        onGetCardNoCallback.getCardInfo(oppoCardInfo);
                        break;
                    // 卡不存在
                    case 10201:
                        onGetCardNoCallback.onCardNotExist();
                        break;
                    default:
                        onGetCardNoCallback.onGetCardFailed(code, msg);
                        break;
                }
            }
        });
    }


    /**
     * 查询cplc
     */
    public void getCplc(Context context, final OnGetCplcCallback onGetCplcCallback) {
        final OppoNail oppoNail = OppoNail.getInstance();
        oppoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    // This is the same CPLC query that deleteCard uses as its first step, here
                    // returned directly to the caller.
                    oppoNail.queryCPLC();
                } else {
                    onGetCplcCallback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCplc(int code, String msg, OppoCplc data) {
                if (code == 0) {
                    onGetCplcCallback.onGetSuccess(data);
                } else {
                    // Only the message is passed on; the failure code is dropped.
                    onGetCplcCallback.onGetFailed(msg);
                }
            }
        });
    }


    /**
     * holder单例
     */
    public static class OppoKitHolder {
        /**
         * Built when the holder class is first initialized, which the first getInstance call
         * triggers.
         */
        private static final OppoKit OPPO_KIT = new OppoKit();

        private OppoKitHolder() {
        }
    }
}
