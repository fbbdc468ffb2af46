/*
 * Runs APDU exchanges between a secure element card and a remote service, where the server sends
 * the commands. It handles applet operations, applet recharges and transit recharges. One shared
 * instance holds the Retrofit service and the user header fields, and initParam must run before
 * setHeaderInfo or any request, because both use objects it creates. Each operation sends a first
 * request with task index 1 and a generated serial number. A shared response listener then runs
 * the returned command APDUs on the card off the main thread, posts the card's responses back, and
 * repeats until the server reports completion or an error. The caller's callback gets the final
 * response or failure, and taskFlag on the outer instance is shared by both inner helper classes.
 */
package com.mellebex.tsm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mellebex.tsm.bean.BaseHeadReqInfo;
import com.mellebex.tsm.bean.BaseHeadRespInfo;
import com.mellebex.tsm.bean.se.APDUReqInfo;
import com.mellebex.tsm.bean.se.APDURespInfo;
import com.mellebex.tsm.bean.se.AppletInfoReqInfo;
import com.mellebex.tsm.bean.se.AppletInfoRespInfo;
import com.mellebex.tsm.bean.se.AppletOprReqInfo;
import com.mellebex.tsm.bean.se.AppletRechargeReqInfo;
import com.mellebex.tsm.bean.se.HLHTRechargeReqInfo;
import com.mellebex.tsm.bean.se.Rapdu;
import com.mellebex.tsm.utils.ApduCommonUtils;
import com.mellebex.tsm.utils.common.AppCommonInfo;
import com.selnedor.base.SmartCard;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TFTAppUtils {

    private Context mContext;
    private String msisdn;
    private String userId;
    /**
     * Set only by initParam, and every request method below goes through it.
     */
    private IApiService iService;
    /**
     * Set to 0 by appletOpr and to 1 by the recharge methods, then echoed in every follow-up APDU
     * request. It holds whatever the most recently started operation set.
     */
    private int taskFlag;
    private final int TASK_INIT_FLAG_RECHARGE = 1;//初始化标识-应用充值
    private ApiBase apiBase;

    /**
     * Stamps the common header onto every outgoing request: client type 0, device model, OS
     * release, and the app version code turned into a string. msisdn and userId stay null until
     * setHeaderInfo has run.
     */
    private void fillHeaderInfo(BaseHeadReqInfo baseHeadReqInfo) {
        baseHeadReqInfo.setClientType(0);
        baseHeadReqInfo.setMsisdn(msisdn);
        baseHeadReqInfo.setMobilePhoneModel(android.os.Build.MODEL);
        baseHeadReqInfo.setUserId(userId);
        baseHeadReqInfo.setSysOperation(android.os.Build.VERSION.RELEASE);
        baseHeadReqInfo.setCurrentVersionName(AppCommonInfo.getVersionCode(mContext) + "");

    }

    /**
     * Holder idiom: the instance is built when this class is first initialised, which happens on
     * the first getInstance call, and class initialisation guarantees it is created once.
     */
    public static class TFTAppUtilsHolder {
        private static final TFTAppUtils sTFTAppUtils = new TFTAppUtils();

        private TFTAppUtilsHolder() {
        }
    }

    public static TFTAppUtils getInstance() {
        return TFTAppUtilsHolder.sTFTAppUtils;
    }

    /**
     * Private, so getInstance is the only way to reach the instance. The inner helper classes are
     * created against it, e.g. getInstance().new HLHTRecharge(...).
     */
    private TFTAppUtils() {
    }

    /**
     * 初始化基本参数
     *
     * @param context
     * @param baseUrl
     */
    public void initParam(Context context, String baseUrl) {
        // A new ApiBase and service replace any that an earlier call created.
        apiBase = new ApiBase();
        this.iService = apiBase.getService(context, baseUrl);
        this.mContext = context;
    }

    /**
     * 设置请求头用户基本信息
     *
     * @param msisdn  登录号码
     * @param access_token  token
     * @param userId  用户ID
     */
    public void setHeaderInfo(String msisdn, String access_token, String userId) {
        // msisdn and userId feed fillHeaderInfo. The token goes only to ApiBase, which exists only
        // after initParam.
        this.msisdn = msisdn;
        this.userId = userId;
        apiBase.setHeaderInfo(access_token, userId);
    }

    /**
     * Returns businessNo + current millis + a multiplier. Math.random()*9+1 lies in [1,10) and
     * truncates to 1..9, and times 100000 that gives 100000..900000. E.g. prefix "P", millis 1234
     * and digit 3 give "P1234300000".
     */
    private String getSerialNumber(String businessNo) {
        String tmp = "";
        double d = Math.random() * 9 + 1;
        int nc = (int) (d);
        nc = nc * 100000;
        tmp = businessNo + System.currentTimeMillis() + nc;

        return tmp;
    }


    /**
     * 应用APDU操作，应用登记、应用删除、交易接口
     */
    public class AppAppletOperUtils {

        /**
         * Card used for every APDU exchange. It must be set through setSmartCard before an
         * operation starts, and it is closed when the server ends the exchange or a card step
         * fails.
         */
        private SmartCard smartCard;
        private String tsmId;
        /**
         * onlineTN of the running operation. It is echoed in each follow-up request and cleared by
         * sendAppResult.
         */
        private String appletRechargeOnlineTN;
        private String seid;
        private String appletAID;
        /**
         * Generated by the starting call and reused by every follow-up request of that operation.
         */
        public String serialNumber;

        /**
         * Caller's listener, set by registerCallback. It receives the final response or failure
         * and is skipped when null.
         */
        private Callback<BaseHeadRespInfo<APDURespInfo>> callback;

        /**
         * Shared by every start method and by apduNextReq, so each server reply comes back here. A
         * reply with status 0 and a non-zero finishFlag carries command APDUs to run. A missing
         * body or a non-zero status ends the exchange the same way finishFlag 0 does.
         */
        public Callback<BaseHeadRespInfo<APDURespInfo>> respApduCallback = new Callback<BaseHeadRespInfo<APDURespInfo>>() {
            @Override
            public void onResponse(Call<BaseHeadRespInfo<APDURespInfo>> call, final Response<BaseHeadRespInfo<APDURespInfo>> response) {
                BaseHeadRespInfo<APDURespInfo> baseHeadRespInfo = response.body();
                if (baseHeadRespInfo != null && baseHeadRespInfo.getStatus() == 0) {
                    final APDURespInfo apduRespInfo = baseHeadRespInfo.getData();
                    if (apduRespInfo.getFinishFlag() == 0) {
                        //执行结束
                        sendAppResult(response);
                        smartCard.closeSmartCard();
                    } else {
                        // The card exchange blocks, so it runs on a worker thread and the thread
                        // that delivered the reply returns at once.
                        ExecutorService executor = Executors.newCachedThreadPool();
                        executor.submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    List<Rapdu> rapdus = ApduCommonUtils.sendAPDU(smartCard, apduRespInfo.getCapdus(), true);
                                    int rapduRespFlag = apduRespInfo.getRapduRespFlag();
                                    // Flag 2 keeps only the last response, e.g. responses A, B, C
                                    // become [C]. An empty list throws here, and the catch below
                                    // reports it as a failure.
                                    if (rapduRespFlag == 2) {  //只需要最后一分RAPDU数据
                                        rapdus = Collections.singletonList(rapdus.get(rapdus.size() - 1));
                                    }
                                    // Sends the card responses and queues the next round with this
                                    // same listener.
                                    apduNextReq(apduRespInfo, rapdus);
                                } catch (final Exception e) {
                                    smartCard.closeSmartCard();
                                    // Delivered on the main thread, where Retrofit calls the listener.
                                    new Handler(Looper.getMainLooper()).post(() -> respApduCallback.onFailure(null, e));
                                }
                            }
                        });
                    }
                } else {
                    sendAppResult(response);
                    smartCard.closeSmartCard();
                }
            }

            @Override
            public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable t) {
                // Receives both Retrofit network failures and exchange errors posted from the
                // worker thread.
                if (callback != null) {
                    callback.onFailure(call, t);
                }
            }
        };


        /**
         * 应用APDU操作下一次请求
         *
         */
        private void apduNextReq(APDURespInfo apduRespInfo, List<Rapdu> rapduList) {
            // taskIndex and rechargeType are copied from the server reply. onlineTN, taskFlag,
            // serialNumber and seid come from the state set when the operation started.
            BaseHeadReqInfo<APDUReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            APDUReqInfo apduReqInfo = new APDUReqInfo();
            apduReqInfo.setOnLineTN(appletRechargeOnlineTN);
            apduReqInfo.setTaskIndex(apduRespInfo.getTaskIndex());
            apduReqInfo.setTaskFlag(taskFlag);
            apduReqInfo.setRechargeType(apduRespInfo.getRechargeType());
            apduReqInfo.setRapduList(rapduList);
            apduReqInfo.setSerialNumber(serialNumber);
            apduReqInfo.setSeid(seid);
            baseHeadReqInfo.setData(apduReqInfo);
            Call<BaseHeadRespInfo<APDURespInfo>> baseHeadRespInfoCall = iService.apduNextRequest(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respApduCallback);
        }


        /**
         * Clears onlineTN so a finished operation's ID is not carried into later requests, then
         * hands the response to the caller with a null Call.
         */
        private void sendAppResult(Response<BaseHeadRespInfo<APDURespInfo>> response) {
            appletRechargeOnlineTN = null;
            if (callback != null) {
                callback.onResponse(null, response);
            }
        }


        /**
         * 获取应用信息
         */
        public void appleInfo(Callback<BaseHeadRespInfo<AppletInfoRespInfo>> respInfoCallback) {
            // Single request with no card exchange. seid, appletAID and tsmId come from
            // setTsmBaseParameter, and the reply goes straight to the given listener, not to
            // respApduCallback.
            BaseHeadReqInfo<AppletInfoReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            AppletInfoReqInfo appletInfoReqInfo = new AppletInfoReqInfo();
            appletInfoReqInfo.setSeid(seid);
            appletInfoReqInfo.setAppletAID(appletAID);
            appletInfoReqInfo.setTsmId(tsmId);
            baseHeadReqInfo.setData(appletInfoReqInfo);
            Call<BaseHeadRespInfo<AppletInfoRespInfo>> baseHeadRespInfoCall = iService.appletInfo(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respInfoCallback);
        }

        /**
         * 应用操作
         */
        public void appletOpr(String endTime, int taskStatus, String tokenId, int enblInitial) {
            // Starts an applet operation with taskFlag 0, onlineTN taken from tokenId, and task
            // index 1. endTime is sent as the applet version, taskStatus as the operation type,
            // and enblInitial as the card type.
            taskFlag = 0;
            BaseHeadReqInfo<AppletOprReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            //保存指令反馈的OnLineTN,开始传输数据
            this.appletRechargeOnlineTN = tokenId;
            AppletOprReqInfo appletOprReqInfo = new AppletOprReqInfo();
            appletOprReqInfo.setAppletAID(appletAID);
            this.serialNumber = getSerialNumber("coreModule/downloadApplet");
            appletOprReqInfo.setSerialNumber(serialNumber);
            appletOprReqInfo.setSeid(seid);
            appletOprReqInfo.setTsmId(tsmId);
            appletOprReqInfo.setOnLineTN(tokenId);
            appletOprReqInfo.setTaskIndex(1);
            appletOprReqInfo.setAppletVersion(endTime);
            appletOprReqInfo.setOperType(taskStatus);
            appletOprReqInfo.setCardType(enblInitial);
            baseHeadReqInfo.setData(appletOprReqInfo);
            Call<BaseHeadRespInfo<APDURespInfo>> baseHeadRespInfoCall = iService.appletOpr(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respApduCallback);
        }


        /**
         * 应用充值
         *
         * @param cardNum         卡号
         * @param online
         * @param cardBalance     加载前余额
         */
        public void appletRecharge(final String cardNum, String online, final String cardBalance) {
            // Starts a recharge with taskFlag 1 and task index 1. The replies loop through
            // respApduCallback just as in appletOpr.
            taskFlag = 1;
            //保存指令反馈的OnLineTN,开始传输数据
            this.appletRechargeOnlineTN = online;
            BaseHeadReqInfo<AppletRechargeReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            final AppletRechargeReqInfo appletRechargeReqInfo = new AppletRechargeReqInfo();
            appletRechargeReqInfo.appletAID = appletAID;
            this.serialNumber = getSerialNumber("coreModule/OTALoading");
            appletRechargeReqInfo.serialNumber = serialNumber;
            appletRechargeReqInfo.cardBalance = cardBalance;
            appletRechargeReqInfo.taskIndex = 1;
            appletRechargeReqInfo.cardNum = cardNum;
            appletRechargeReqInfo.onLineTN = online;
            baseHeadReqInfo.setData(appletRechargeReqInfo);
            Call<BaseHeadRespInfo<APDURespInfo>> baseHeadRespInfoCall = iService.appletRecharge(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respApduCallback);


        }

        /**
         * 应用充值，附带充值前的额度
         *
         * @param cardNum                卡号
         * @param online
         * @param cardBalance            加载前余额
         * @param rechargeBeforeCount    应用当中已存在的额度
         */
        public void appletRechargeCount(final String cardNum, String online, final String cardBalance,
                                        List<AppletRechargeReqInfo.CardCountInfo> rechargeBeforeCount) {
            // Same as appletRecharge, except it also sets rechargeType 1 and sends the amounts
            // already held in the applet.
            taskFlag = 1;
            //保存指令反馈的OnLineTN,开始传输数据
            this.appletRechargeOnlineTN = online;
            BaseHeadReqInfo<AppletRechargeReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            final AppletRechargeReqInfo appletRechargeReqInfo = new AppletRechargeReqInfo();
            appletRechargeReqInfo.appletAID = appletAID;
            this.serialNumber = getSerialNumber("coreModule/OTALoading");
            appletRechargeReqInfo.serialNumber = serialNumber;
            appletRechargeReqInfo.cardBalance = cardBalance;
            appletRechargeReqInfo.taskIndex = 1;
            appletRechargeReqInfo.cardNum = cardNum;
            appletRechargeReqInfo.onLineTN = online;
            appletRechargeReqInfo.rechargeType = 1;
            appletRechargeReqInfo.rechargeBeforeCount = rechargeBeforeCount;
            baseHeadReqInfo.setData(appletRechargeReqInfo);
            Call<BaseHeadRespInfo<APDURespInfo>> baseHeadRespInfoCall = iService.appletRecharge(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respApduCallback);
        }

        /**
         * Needed before appleInfo or appletOpr. seid is also sent in every follow-up request.
         */
        public void setTsmBaseParameter(String appletAID, String seid, String tsmId) {
            this.seid = seid;
            this.tsmId = tsmId;
            this.appletAID = appletAID;
        }


        public void setAppletAID(String appletAID) {
            this.appletAID = appletAID;
        }


        public void setSmartCard(SmartCard smartCard) {
            this.smartCard = smartCard;
        }

        /**
         * Replaces any earlier listener, so only one caller receives results.
         */
        public void registerCallback(Callback<BaseHeadRespInfo<APDURespInfo>> callback) {
            this.callback = callback;
        }

    }


    /**
     * 交通出行充值
     */
    public class HLHTRecharge {

        /**
         * Caller's listener, fixed by the constructor.
         */
        private Callback<BaseHeadRespInfo<APDURespInfo>> callback;
        public String serialNumber;
        private SmartCard smartCard;
        private String appletRechargeOnlineTN;
        private String seid;


        /**
         * Same loop as the applet listener above, with two differences: the original Call is
         * passed to the caller on completion and on exchange errors, and follow-ups go to the
         * transit next-request endpoint.
         */
        public Callback<BaseHeadRespInfo<APDURespInfo>> respApduCallback = new Callback<BaseHeadRespInfo<APDURespInfo>>() {
            @Override
            public void onResponse(final Call<BaseHeadRespInfo<APDURespInfo>> call, final Response<BaseHeadRespInfo<APDURespInfo>> response) {
                BaseHeadRespInfo<APDURespInfo> baseHeadRespInfo = response.body();
                if (baseHeadRespInfo != null && baseHeadRespInfo.getStatus() == 0) {
                    final APDURespInfo apduRespInfo = baseHeadRespInfo.getData();
                    if (apduRespInfo.getFinishFlag() == 0) {
                        //执行结束
                        sendAppResult(call, response);
                        smartCard.closeSmartCard();
                    } else {
                        ExecutorService executor = Executors.newCachedThreadPool();
                        executor.submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    List<Rapdu> rapdus = ApduCommonUtils.sendAPDU(smartCard, apduRespInfo.getCapdus(), true);
                                    int rapduRespFlag = apduRespInfo.getRapduRespFlag();
                                    if (rapduRespFlag == 2) {  //只需要最后一分RAPDU数据
                                        rapdus = Collections.singletonList(rapdus.get(rapdus.size() - 1));
                                    }
                                    apduNextReq(apduRespInfo, rapdus);
                                } catch (final Exception e) {
                                    smartCard.closeSmartCard();
                                    new Handler(Looper.getMainLooper()).post(() -> respApduCallback.onFailure(call, e));
                                }
                            }
                        });
                    }
                } else {
                    sendAppResult(call, response);
                    smartCard.closeSmartCard();
                }
            }

            @Override
            public void onFailure(Call<BaseHeadRespInfo<APDURespInfo>> call, Throwable t) {
                if (HLHTRecharge.this.callback != null) {
                    HLHTRecharge.this.callback.onFailure(call, t);
                }
            }
        };

        /**
         * The card, seid and listener are fixed here and have no setters. Only onlineTN and
         * serialNumber change per call.
         */
        public HLHTRecharge(SmartCard smartCard, String seid, Callback<BaseHeadRespInfo<APDURespInfo>> callback) {
            this.callback = callback;
            this.smartCard = smartCard;
            this.seid = seid;
        }

        private void apduNextReq(APDURespInfo apduRespInfo, List<Rapdu> rapduList) {
            BaseHeadReqInfo<APDUReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            APDUReqInfo apduReqInfo = new APDUReqInfo();
            apduReqInfo.setOnLineTN(appletRechargeOnlineTN);
            apduReqInfo.setTaskIndex(apduRespInfo.getTaskIndex());
            apduReqInfo.setTaskFlag(taskFlag);
            apduReqInfo.setRechargeType(apduRespInfo.getRechargeType());
            apduReqInfo.setRapduList(rapduList);
            apduReqInfo.setSerialNumber(serialNumber);
            apduReqInfo.setSeid(seid);
            baseHeadReqInfo.setData(apduReqInfo);
            // Follow-ups use the transit endpoint, not apduNextRequest.
            Call<BaseHeadRespInfo<APDURespInfo>> baseHeadRespInfoCall = iService.apduHLHTNextRequest(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respApduCallback);
        }

        private void sendAppResult(Call<BaseHeadRespInfo<APDURespInfo>> call, Response<BaseHeadRespInfo<APDURespInfo>> response) {
            // Clears onlineTN, then passes the original Call through to the caller.
            appletRechargeOnlineTN = null;
            if (callback != null) {
                callback.onResponse(call, response);
            }
        }

        /**
         * 应用充值（应用+出行）
         *
         * @param cardNum         卡号
         * @param onlineTN        过程ID
         * @param cardBalance     卡当前余额
         * @param orderType
         * @param cardType
         * @param appletAID       应用AID
         * @param atr             ats
         */
        public void appletRechargeHLHT(String cardNum, String onlineTN, String cardBalance, String orderType,
                                       String cardType, String appletAID, String atr) {
            // Sets the shared outer taskFlag to the recharge value 1, which every follow-up
            // request then echoes.
            taskFlag = TASK_INIT_FLAG_RECHARGE; //标识充值
            //保存指令反馈的OnLineTN,开始传输数据
            this.appletRechargeOnlineTN = onlineTN;
            BaseHeadReqInfo<HLHTRechargeReqInfo> baseHeadReqInfo = new BaseHeadReqInfo<>();
            fillHeaderInfo(baseHeadReqInfo);
            HLHTRechargeReqInfo htRechargeReqInfo = new HLHTRechargeReqInfo();
            htRechargeReqInfo.appletAID = appletAID;
            this.serialNumber = getSerialNumber("coreModule/mot/cardRechargeApply");
            // The atr argument is sent in the ats field.
            htRechargeReqInfo.ats = atr;
            htRechargeReqInfo.serialNumber = serialNumber;
            htRechargeReqInfo.cardBalance = cardBalance;
            htRechargeReqInfo.taskIndex = 1;
            htRechargeReqInfo.cardNum = cardNum;
            htRechargeReqInfo.onLineTN = onlineTN;
            htRechargeReqInfo.orderType = orderType;
            htRechargeReqInfo.cardType = cardType;
            baseHeadReqInfo.setData(htRechargeReqInfo);
            Call<BaseHeadRespInfo<APDURespInfo>> baseHeadRespInfoCall = iService.appletRechargeHLHT(baseHeadReqInfo);
            baseHeadRespInfoCall.enqueue(respApduCallback);
        }
    }
}
