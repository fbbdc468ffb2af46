/*
 * Wraps a shared VivoNail instance so that each card operation runs as a bind-then-call sequence
 * and ends in a callback interface meant for that operation. Each public method gets
 * VivoNail.getInstance() and calls init with an anonymous OnResultCallback. When onBindService
 * reports status 100, the method issues its request, such as a card query, CPLC read, delete or
 * recharge, from inside that callback. Any other bind status goes straight to the caller's
 * onBindServiceFail. The result arrives in the matching OnResultCallback method, which turns
 * status 0 into success and any other status into a failure callback.
 */
package com.mellebex.tft.vivopay;

import android.content.Context;

import com.mellebex.tft.vivopay.bean.Response;
import com.mellebex.tft.vivopay.bean.VivoCardInfo;
import com.mellebex.tft.vivopay.bean.VivoCplc;
import com.mellebex.tft.vivopay.listener.OnResultCallback;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * Vivo交通卡SDK二次封装
 */
public class VivoKit {

    private final String TAG = "vivopay";

    /**
     * Private, so the only instance is the one VivoKitHolder builds.
     */
    private VivoKit() {
    }

    public static VivoKit getInstance() {
        // The JVM loads VivoKitHolder, and so builds VIVO_KIT, only on the first call here, which
        // gives lazy creation without explicit locking.
        return VivoKit.VivoKitHolder.VIVO_KIT;
    }

    /**
     * 检查开卡条件
     *
     * @param context
     * @param onCheckConditionCallback
     */
    public void checkIssueCardCondition(Context context, final OnCheckConditionCallback onCheckConditionCallback) {
        VivoNail vivoNail = VivoNail.getInstance();
        // The anonymous callback captures this final copy so it can issue the follow-up request
        // once binding reports back.
        final VivoNail finalVivoNail = vivoNail;
        vivoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int statusCode, String message) {
                // Only status 100 counts as a successful bind; any other value, such as 0, goes to
                // onBindServiceFail and no condition check is sent.
                if (statusCode == 100){
                    finalVivoNail.checkIssueCardConditions();
                } else {
                    onCheckConditionCallback.onBindServiceFail();
                }
            }

            @Override
            public void onCheckConditions(int statusCode, String message) {
                // Zero means the conditions hold; any other status is wrapped with its message in
                // a Response so the caller can inspect both.
                if (statusCode == 0) {
                    onCheckConditionCallback.onConditionOk();
                } else {
                    onCheckConditionCallback.onConditionNotSatisfy(new Response(statusCode, message));
                }
            }
        });
    }

    /**
     * 返回queryCardInfo接口返回的信息
     *
     * @param context
     * @param onGetCardinfoCallback
     */
    public void getCardInfo(Context context, final OnGetCardinfoCallback onGetCardinfoCallback) {
        VivoNail vivoNail = VivoNail.getInstance();
        final VivoNail finalVivoNail = vivoNail;
        vivoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int statusCode, String message) {
                if (statusCode == 100){
                    LogUtils.logDebug("vivopay", "绑定Vivo钱包service成功");
                    // The card query is issued only from inside the bind callback, so it is never
                    // sent before init has reported a status.
                    finalVivoNail.queryTrafficCardInfo();
                } else {
                    LogUtils.logDebug("vivopay", "绑定Vivo钱包service失败");
                    onGetCardinfoCallback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCardInfo(int statusCode, String message, VivoCardInfo vivoCardInfo) {
                // Three-way mapping: 0 delivers the card info, 1201 is reported as no card without
                // the message, and any other code, for example 5, reaches onGetCardFailed(5,
                // message).
                switch (statusCode) {
                    case 0:
                        onGetCardinfoCallback.getCardInfo(vivoCardInfo);
                        break;
                    case 1201:
                        onGetCardinfoCallback.onCardNotExist();
                        break;
                    default:
                        onGetCardinfoCallback.onGetCardFailed(statusCode, message);
                        break;
                }
            }
        });

    }

    /**
     * 返回queryCardNo接口返回的信息
     *
     * @param context
     * @param onGetCardNoCallback
     */
    public void getCardNo(Context context, final OnGetCardNoCallback onGetCardNoCallback) {
        VivoNail vivoNail = VivoNail.getInstance();
        final VivoNail finalVivoNail = vivoNail;
        vivoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int statusCode, String message) {
                if (statusCode == 100){
                    LogUtils.logDebug("vivopay", "绑定Vivo钱包service成功");
                    // Same bind-then-query order as getCardInfo, but this path calls queryCardNo
                    // and reports through onQueryCardNo.
                    finalVivoNail.queryCardNo();
                } else {
                    LogUtils.logDebug("vivopay", "绑定Vivo钱包service失败");
                    onGetCardNoCallback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCardNo(int statusCode, String message, VivoCardInfo cardInfo) {
                // Same status mapping as onQueryCardInfo: 0 gives the card info, 1201 means no
                // card, and anything else is passed on with its code and message.
                switch (statusCode) {
                    case 0:
                        onGetCardNoCallback.getCardInfo(cardInfo);
                        break;
                    case 1201:
                        onGetCardNoCallback.onCardNotExist();
                        break;
                    default:
                        onGetCardNoCallback.onGetCardFailed(statusCode, message);
                        break;
                }
            }
        });
    }

    /**
     * 获取CPLC
     *
     * @param context
     * @param onGetCplcCallback
     */
    public void getCplc(Context context, final OnGetCplcCallback onGetCplcCallback) {
        VivoNail vivoNail = VivoNail.getInstance();
        final VivoNail finalVivoNail = vivoNail;
        vivoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int statusCode, String message) {
                if (statusCode == 100){
                    // The CPLC read is issued only after a status-100 bind.
                    finalVivoNail.queryCPLC();
                } else {
                    onGetCplcCallback.onBindServiceFail();
                }
            }

            @Override
            public void onQueryCplc(int statusCode, String message, VivoCplc cplc) {
                // Unlike the card queries, a failure here passes on only the message; the status
                // code is not forwarded to the caller.
                if (statusCode == 0) {
                    onGetCplcCallback.onGetSuccess(cplc);
                } else {
                    onGetCplcCallback.onGetFailed(message);
                }
            }
        });
    }

    /**
     * 将卡里的信息清除掉
     *
     */
    public void deleteCard(Context context, final String cardNo, final OnDeleteCardCallback onDeleteCardCallback) {
        VivoNail vivoNail = VivoNail.getInstance();
        final VivoNail finalVivoNail = vivoNail;
        vivoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int statusCode, String message) {
                if (statusCode == 100) {
                    // The caller's cardNo is passed through unchanged to VivoNail.deleteCard.
                    finalVivoNail.deleteCard(cardNo);
                } else {
                    onDeleteCardCallback.onBindServiceFail();
                }
            }

            @Override
            public void onDeleteCard(int statusCode, String message) {
                if (statusCode == 0) {
                    // Only status 0 is reported as success; any other status reaches onFailed with
                    // the message alone.
                    onDeleteCardCallback.onSuccess();
                } else {
                    new Response<>(statusCode, message);
                    onDeleteCardCallback.onFailed(message);
                }
            }
        });
    }


    /**
     * 充值
     *
     * @param context
     * @param orderNo
     * @param cardNo
     * @param onRechargeCallback
     */
    public synchronized void recharge(Context context, final String orderNo, final String cardNo,final OnRechargeCallback onRechargeCallback) {
        // The method is synchronized on the singleton, so two callers cannot run this body, up to
        // the init call, at the same time.
        VivoNail vivoNail = VivoNail.getInstance();
        final VivoNail finalVivoNail = vivoNail;
        vivoNail.init(context, new OnResultCallback() {

            @Override
            public void onBindService(int statusCode, String message) {
                if (statusCode == 100){
                    // orderNo and cardNo go to VivoNail.recharge in that order, and only after a
                    // status-100 bind.
                    finalVivoNail.recharge(orderNo,cardNo);
                } else {
                    onRechargeCallback.onBindServiceFail();
                }
            }

            @Override
            public void onRecharge(int statusCode, String message) {
                if (statusCode == 0) {
                    onRechargeCallback.onRechargeSuccess();
                } else {
                    // Any nonzero status is forwarded with both its code and its message.
                    onRechargeCallback.onRechargeFailed(statusCode, message);
                }
            }
        });
    }

    /**
     * 检查条件
     */
    public interface OnCheckConditionCallback {

        void onBindServiceFail();
        void onConditionOk();

        /**
         * Called with the nonzero status and message from onCheckConditions, packed into a
         * Response.
         */
        void onConditionNotSatisfy(Response response);
    }

    /**
     * 获取Cplc
     */
    public interface OnGetCplcCallback {

        void onBindServiceFail();

        void onGetSuccess(VivoCplc vivoCplc);

        /**
         * Receives the message from onQueryCplc for any status other than 0.
         */
        void onGetFailed(String failedReason);
    }

    /**
     * 得到卡的信息
     */
    public interface OnGetCardinfoCallback {

        void onBindServiceFail();

        /**
         * Called only when onQueryCardInfo reports status 0.
         */
        void getCardInfo(VivoCardInfo mCardInfo);

        void onCardNotExist();

        /**
         * Gets the raw status code for any value other than 0 and 1201, together with its message.
         */
        void onGetCardFailed(int error, String msg);

    }

    /**
     * 得到卡的CardNo
     */
    public interface OnGetCardNoCallback {

        void onBindServiceFail();

        /**
         * Same method names as OnGetCardinfoCallback, but the data comes from the queryCardNo
         * path.
         */
        void getCardInfo(VivoCardInfo mCardInfo);

        void onCardNotExist();

        void onGetCardFailed(int error, String msg);

    }

    /**
     * 删除卡片回调
     */
    public interface OnDeleteCardCallback {

        void onBindServiceFail();

        void onSuccess();

        /**
         * Receives only the message; the status code from onDeleteCard is not passed on.
         */
        void onFailed(String failedReason);
    }

    /**
     * 充值回调
     */
    public interface OnRechargeCallback {

        void onBindServiceFail();

        void onRechargeSuccess();

        /**
         * errorCode is the nonzero status from onRecharge.
         */
        void onRechargeFailed(int errorCode, String failedReason);
    }

    /**
     * 多线程安全的VivoKit创建类
     */
    public static class VivoKitHolder {
        /**
         * Built once, when VivoKitHolder is first initialized, and returned by every getInstance
         * call.
         */
        private static final VivoKit VIVO_KIT = new VivoKit();

        private VivoKitHolder() {
        }
    }
}
