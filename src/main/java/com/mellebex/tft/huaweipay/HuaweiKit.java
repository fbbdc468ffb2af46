/*
 * Wraps the object returned by HuaweiNail.getInstance() behind five callback-style operations:
 * reading card info, reading the CPLC, recharging, checking issue-card conditions and deleting a
 * card. Each operation passes init a fresh OnResultCallback and waits for onBindService to report
 * code 100. It then issues one follow-up request from inside that callback and turns the matching
 * result callback into calls on its own small listener interface. Callback methods that belong to
 * other operations are left empty, so each listener reacts only to its own chain.
 */
package com.mellebex.tft.huaweipay;

import android.content.Context;
import android.os.Message;

import com.mellebex.tft.huaweipay.bean.CardInfo;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;
import com.mellebex.tft.huaweipay.helper.OnResultCallback;
import com.mellebex.tft.huaweipay.util.ResponseHandler;
import com.dranomex.commonsdk.utils.LogToFileUtils;
import com.dranomex.commonsdk.utils.LogUtils;

public class HuaweiKit {

    /**
     * Receives the one Message built by getCardInfo; what tells which branch ended the chain, and
     * obj, when set, holds a CardInfo or a text.
     */
    public interface OnKitCallback {
        void onResponse(Message message);
    }

    /**
     * Chains bind, then checkIssueCardConditions, then queryTrafficCardInfo only when the
     * conditions code is 1019, and each terminal branch makes one onResponse call. Resulting what
     * values: 1001 on bind failure; 1003 for conditions code 0 or query codes 1013, 1030, 10299,
     * 10201, 10202; 1002 with the CardInfo for query code 0; 1008 with a text otherwise.
     */
    public void getCardInfo(final Context context, final OnKitCallback onKitCallback) {
        // One pooled Message is shared by every branch below, so only the fields a branch sets
        // mean anything; obj stays unset for 1001 and 1003.
        final Message cardinfMessage = Message.obtain();
        final HuaweiNail huaweiNail = HuaweiNail.getInstance();
        huaweiNail.init(context, new OnResultCallback() {
            @Override
            public void onPreStart() {
                LogUtils.logDebug("huaweipay", "准备绑定华为钱包service");
            }

            @Override
            public void onBindService(int code, String msg) {
                // 100 is the bind-success code checked in every operation of this class.
                if (code == 100) {
                    LogUtils.logDebug("huaweipay", "绑定华为钱包service成功");
                    huaweiNail.checkIssueCardConditions();
                } else {
                    LogUtils.logDebug("huaweipay", "绑定华为钱包service失败");

                    cardinfMessage.what = 1001;
                    onKitCallback.onResponse(cardinfMessage);
                }
            }


            @Override
            public void onCheckConditions(int code, String msg) {

                // 收到不同的checkIssueCardConditions回执代码后，进行相应处理
                if (code == 1019) {
                    LogUtils.logDebug("huaweipay", "华为钱包服务已准备就绪且已开卡");
                    huaweiNail.queryTrafficCardInfo();
                } else {
                    // Code 0, which the log describes as service ready but no card opened, maps to
                    // 1003; any other code is turned into text by ResponseHandler.getErrorMessage.
                    if (code == 0) {
                        LogUtils.logDebug("huaweipay", "华为钱包服务准备就绪但未开卡");
                        cardinfMessage.what = 1003;
                    } else {
                        LogUtils.logDebug("huaweipay", "华为钱包服务没有准备好，可能时钱包没有打开进行授权过");
                        cardinfMessage.what = 1008;
                        cardinfMessage.obj = ResponseHandler.getErrorMessage(code);
                    }
                    onKitCallback.onResponse(cardinfMessage);
                }
            }


            @Override
            public void onQueryCardInfo(int code, String msg, CardInfo cardInfo) {
                // Several codes collapse to the same what value below, so this log line is what
                // keeps the original code.
                LogToFileUtils.write("querycardinfo,code：" + code);
                switch (code) {
                    case 1013:
                    case 1030:
                        cardinfMessage.what = 1003;
                        break;
                    // Same result as the group above.
                    case 10299:
                    case 10201:
                    case 10202:
                        cardinfMessage.what = 1003;
                        break;
                    case 0:
                        cardinfMessage.what = 1002;
                        cardinfMessage.obj = cardInfo;
                        break;
                    // 10204 gets a fixed text telling the user that the signed-in account is not
                    // the one the card was opened with and to switch back to it.
                    case 10204:
                        cardinfMessage.what = 1008;
                        cardinfMessage.obj =
                                "当前登录的华为账号不是开卡时的账号，卡片无法访问，请先切换为原开卡账号再尝试";
                        break;
                    // Unlisted codes forward the service-supplied msg instead of a ResponseHandler
                    // text, unlike onCheckConditions.
                    default:
                        cardinfMessage.what = 1008;
                        cardinfMessage.obj = msg;
                }

                onKitCallback.onResponse(cardinfMessage);
            }

            @Override
            public void onPreissueCard(int code, String msg) {

            }

            @Override
            public void onIssueCard(int code, String msg) {

            }

            @Override
            public void onDeleteCard(int code, String msg) {

            }

            @Override
            public void onRecharge(int code, String msg) {

            }

            @Override
            public void onQueryCplc(int code, String msg, HuaweiCplc huaweiCplc) {

            }
        });
    }

    /**
     * Which method is called depends on whether binding failed or the CPLC query returned a
     * non-zero code.
     */
    public interface OnGetCplcCallback {
        void onBindServiceFail();

        void onGetSuccess(HuaweiCplc huaweiCplc);

        void onGetFailed(String msg);
    }

    /**
     * Binds, then calls queryCPLC; code 0 hands the HuaweiCplc to onGetSuccess, and any other code
     * passes msg to onGetFailed.
     */
    public synchronized void getCplc(Context context, final OnGetCplcCallback callback) {
        final HuaweiNail huaweiNail = HuaweiNail.getInstance();
        huaweiNail.init(context, new OnResultCallback() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    huaweiNail.queryCPLC();
                } else {
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onCheckConditions(int code, String msg) {

            }

            @Override
            public void onPreissueCard(int code, String msg) {

            }


            @Override
            public void onIssueCard(int code, String msg) {

            }

            @Override
            public void onQueryCardInfo(int code, String msg, CardInfo cardInfo) {

            }

            @Override
            public void onDeleteCard(int code, String msg) {

            }

            @Override
            public void onRecharge(int code, String msg) {

            }

            @Override
            public void onQueryCplc(int code, String msg, HuaweiCplc huaweiCplc) {
                if (code == 0) {
                    callback.onGetSuccess(huaweiCplc);
                } else {
                    callback.onGetFailed(msg);
                }

            }
        });
    }

    /**
     * onSuccess receives the balance read before recharging, or null when recharge ran with
     * isQueryCardBalanceBeforeRecharge false, because the slot is never filled on that path.
     */
    public interface OnRechargeCallback {
        void onFail();

        void onSuccess(String balanceBeforeRecharge);
    }


    /**
     * @param isQueryCardBalanceBeforeRecharge 是否查询充值前余额
     **/
    public synchronized void recharge(final Context context,
                                      final boolean isQueryCardBalanceBeforeRecharge,
                                      final String orderNo, final boolean isRetry,
                                      final OnRechargeCallback callback) {
        // A one-element array lets the anonymous callback store the balance between
        // onQueryCardInfo and onRecharge; a plain local captured by the inner class must be
        // effectively final and could not be assigned there.
        final String[] cardBalanceBeforeRecharge = new String[1];
        final HuaweiNail huaweiNail = HuaweiNail.getInstance();
        huaweiNail.init(context, new OnResultCallback() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {

                    // With the flag set the chain is bind, queryCardBalance, onQueryCardInfo,
                    // recharge, onRecharge; without it the balance step is skipped. orderNo and
                    // isRetry reach recharge unchanged on both paths.
                    if (isQueryCardBalanceBeforeRecharge) {
                        huaweiNail.queryCardBalance();
                    } else {
                        huaweiNail.recharge(orderNo, isRetry);
                    }
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onQueryCardInfo(int code, String msg, CardInfo cardInfo) {
                // A failed balance read ends the flow with onFail and no recharge is attempted.
                if (code == 0) {
                    cardBalanceBeforeRecharge[0] = cardInfo.balance;
                    huaweiNail.recharge(orderNo, isRetry);
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onRecharge(int code, String msg) {
                // Only code 0 counts as success; msg is dropped on failure, so the caller gets no
                // reason.
                if (code == 0) {
                    callback.onSuccess(cardBalanceBeforeRecharge[0]);
                } else {
                    callback.onFail();
                }

            }

            @Override
            public void onCheckConditions(int code, String msg) {

            }

            @Override
            public void onPreissueCard(int code, String msg) {

            }


            @Override
            public void onIssueCard(int code, String msg) {

            }


            @Override
            public void onQueryCplc(int code, String msg, HuaweiCplc huaweiCplc) {

            }

            @Override
            public void onDeleteCard(int code, String msg) {

            }

        });
    }

    public interface OnCheckConditionCallback {
        void onBindServiceFail();
        void onConditionOk();
        void onConditionNotSatisfy(int errorCode);
    }
    /**
     * Binds, then runs checkIssueCardConditions and reports code 0 as onConditionOk; every other
     * code, including 1019 which getCardInfo treats as a card already open, goes to
     * onConditionNotSatisfy as the raw code.
     */
    public void checkIssueCardCondition(final Context context,final OnCheckConditionCallback callback) {
        final HuaweiNail huaweiNail = HuaweiNail.getInstance();
        huaweiNail.init(context, new OnResultCallback() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    huaweiNail.checkIssueCardConditions();
                } else {
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onCheckConditions(int code, String msg) {


                if(code == 0) {
                    callback.onConditionOk();
                } else {
                    callback.onConditionNotSatisfy(code);
                }
            }

            @Override
            public void onPreissueCard(int code, String msg) {

            }

            @Override
            public void onIssueCard(int code, String msg) {

            }

            @Override
            public void onQueryCardInfo(int code, String msg, CardInfo cardInfo) {

            }

            @Override
            public void onDeleteCard(int code, String msg) {

            }

            @Override
            public void onRecharge(int code, String msg) {

            }

            @Override
            public void onQueryCplc(int code, String msg, HuaweiCplc huaweiCplc) {

            }
        });

    }

    public interface OnDeleteCardCallback {
        void onBindServiceFail();
        void onSuccess();
        void onFailed(String msg);
    }

    /**
     * Binds, then calls deleteCard; code 0 maps to onSuccess, and other codes become a
     * ResponseHandler text for onFailed rather than the service msg.
     */
    public void deleteCard(final Context context, final OnDeleteCardCallback callback) {
        final HuaweiNail mHuaweiNail = HuaweiNail.getInstance();
        mHuaweiNail.init(context, new OnResultCallback() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onBindService(int code, String msg) {
                if (code == 100) {
                    mHuaweiNail.deleteCard();
                } else {
                    callback.onBindServiceFail();
                }
            }

            @Override
            public void onCheckConditions(int code, String msg) {

            }

            @Override
            public void onPreissueCard(int code, String msg) {

            }


            @Override
            public void onIssueCard(int code, String msg) {

            }

            @Override
            public void onQueryCardInfo(int code, String msg, CardInfo cardInfo) {

            }

            @Override
            public void onDeleteCard(int code, String msg) {
                if(code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(ResponseHandler.getErrorMessage(code));
                }
            }

            @Override
            public void onRecharge(int code, String msg) {

            }

            @Override
            public void onQueryCplc(int code, String msg, HuaweiCplc huaweiCplc) {

            }
        });
    }

    /**
     * Returns the instance held by HuaweiKitHolder, which Java creates when that holder class is
     * first initialized; the private constructor keeps other code from making more.
     */
    public static HuaweiKit getInstance() {
        return HuaweiKitHolder.sHuaweiKit;
    }

    public static class HuaweiKitHolder {
        private static final HuaweiKit sHuaweiKit = new HuaweiKit();

        private HuaweiKitHolder() {
        }
    }

    private HuaweiKit() {
    }
}
