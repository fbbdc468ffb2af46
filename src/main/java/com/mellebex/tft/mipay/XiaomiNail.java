/*
 * Drives a remote transit-card service bound through IMiTransitOpenService and turns each of its
 * results into a callback. init stores the caller's OnResultCallback in a MyHandler, reports
 * PRE_START, and binds the service unless the static mOpenService is already set. Each card
 * operation builds a parameter map with the fixed cardType and spId, calls the service on a worker
 * thread, parses the returned JSON into a Response, and posts it through sendCallback.
 * handleMessage then picks the callback method from the HandlerEvent code. init must run before
 * any other public method, because sendCallback posts to mHandler, which init creates.
 */
package com.mellebex.tft.mipay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.mellebex.tft.mipay.bean.Response;
import com.mellebex.tft.mipay.bean.XiaomiCardInfo;
import com.mellebex.tft.mipay.bean.XiaomiCplc;
import com.mellebex.tft.mipay.listener.OnResultCallback;
import com.mellebex.tft.mipay.util.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.miui.tsmclient.open.IMiTransitOpenService;
import com.dranomex.commonsdk.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XiaomiNail {

    /**
     * Result of the last bindService call. True only means the system accepted the bind request,
     * which can come before onServiceConnected, so it does not prove mOpenService is set.
     * checkIssueCardConditions is the only operation that reads it.
     */
    private static boolean isBindServiceResult;
    private final String cardType = "CHENGDU";
    private final String spId = "com.talvatro.tft";

    private final String TAG = "mipay";

    /**
     * Static, so it outlives init calls; it is set in onServiceConnected and cleared on disconnect
     * or by unbindWalletService. Every operation dereferences it on a worker thread, so while it
     * is null the call throws and the catch reports code 500.
     */
    private static IMiTransitOpenService mOpenService;

    /**
     * Each init call creates a new one and replaces the old, so results from operations still
     * running go to the callback passed to the latest init.
     */
    private MyHandler mHandler;
    /**
     * Kept so a later bind can unbind the old connection first and unbindWalletService can release
     * it; it is null when nothing is bound.
     */
    private ServiceConnection serviceConn;


    /**
     * Uses Handler's no-argument constructor, so it attaches to the Looper of the thread that
     * calls init. That thread must have a Looper, and every OnResultCallback method runs on it,
     * not on the worker threads.
     */
    public static class MyHandler extends Handler {

        public OnResultCallback mOnResultCallback;

        public MyHandler(OnResultCallback callback) {
            mOnResultCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj is null for PRE_START, which is why that case does not read response; every
            // other event must be sent with a non-null Response.
            Response response = (Response) msg.obj;
            switch (msg.what) {
                case HandlerEvent.PRE_START:
                    mOnResultCallback.onPreStart();
                    break;
                case HandlerEvent.BIND_SERVICE:
                    mOnResultCallback.onBindService(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.CHECK_CONDITIONS:
                    mOnResultCallback.onCheckConditions(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.ISSUE_CARD:
                    mOnResultCallback.onIssueCard(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.PREISSUE_CARD:
                    mOnResultCallback.onPreissueCard(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.DELETE_CARD:
                    mOnResultCallback.onDeleteCard(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.QUERY_CARDINFO:
                    // The cast holds only when the Response was parsed with a TypeToken naming
                    // XiaomiCardInfo, as queryTrafficCardInfo does; QUERY_CARD_NO and QUERY_CPLC
                    // below rely on the same thing.
                    XiaomiCardInfo cardinfo = (XiaomiCardInfo) response.data;
                    mOnResultCallback.onQueryCardInfo(response.resultCode, response.resultMsg, cardinfo);
                    break;
                case HandlerEvent.QUERY_CARD_NO:
                    XiaomiCardInfo cardNoInfo = (XiaomiCardInfo) response.data;
                    mOnResultCallback.onQueryCardNo(response.resultCode, response.resultMsg, cardNoInfo);
                    break;
                case HandlerEvent.QUERY_CPLC:
                    XiaomiCplc xiaomiCplc = (XiaomiCplc) response.data;
                    mOnResultCallback.onQueryCplc(response.resultCode, response.resultMsg, xiaomiCplc);
                    break;
                case HandlerEvent.RECHARGE:
                    mOnResultCallback.onRecharge(response.resultCode, response.resultMsg);
                    break;
                // Codes not listed in HandlerEvent are dropped without a callback.
                default:
            }
        }
    }

    public static class MiNailHolder {
        /**
         * Built when MiNailHolder is first loaded, which happens on the first getInstance call, so
         * the class loader creates the instance lazily and only once.
         */
        private static final XiaomiNail S_MI_NAIL = new XiaomiNail();

        private MiNailHolder() {
        }
    }

    public static XiaomiNail getInstance() {
        return MiNailHolder.S_MI_NAIL;
    }


    /**
     * Private, so getInstance is the only way to reach the single instance; it does no work, and
     * binding waits for init.
     */
    private XiaomiNail() {
        
    }


    /**
     * 绑定小米钱包服务
     *
     * @param application
     */
    private void bindWalletService(Context application) {
        // setPackage makes the intent explicit, naming the service package as well as the action,
        // as bindService expects.
        Intent intent = new Intent("com.miui.tsmclient.action.TRANSIT_OPEN_SERVICE");
        intent.setPackage("com.miui.tsmclient");
        // When init runs again while a connection is held, the old connection is released first,
        // so at most one ServiceConnection from this object stays bound.
        if (serviceConn != null) {
            application.unbindService(serviceConn);
        }
        serviceConn = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // mOpenService is set before the message is queued, so it is already set by the
                // time the caller sees code 100, whatever thread the handler runs on.
                mOpenService = IMiTransitOpenService.Stub.asInterface(service);
                sendCallback(HandlerEvent.BIND_SERVICE,
                        new Response(100, "绑定小米钱包服务成功"));
                LogUtils.logDebug("mipay", "绑定小米钱包服务成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Runs when the service process stops. Clearing mOpenService makes the next init
                // bind again instead of reporting 100, and code 101 tells the caller that the
                // service is gone.
                mOpenService = null;
                LogUtils.logDebug("mipay", "取消绑定小米钱包服务");
                sendCallback(HandlerEvent.BIND_SERVICE,
                        new Response(101, "已取消绑定小米钱包服务"));
            }
        };
        // bindService returns false when the system cannot bind, and then no connection callback
        // will arrive, so code 102 is sent right away. On true, code 100 comes later from
        // onServiceConnected.
        isBindServiceResult = application.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);
        if (!isBindServiceResult) {
            LogUtils.logDebug(TAG, "绑定小米钱包服务失败");
            sendCallback(HandlerEvent.BIND_SERVICE,
                    new Response(102, "绑定小米钱包服务失败"));
        }
    }

    /**
     * Puts the event code in what and the Response in obj, then posts the message to mHandler;
     * Message.obtain reuses a pooled message. It can be called from any thread, but it throws
     * NullPointerException if init has not yet created mHandler.
     */
    private <T> void sendCallback(int what, Response<T> data) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = data;
        mHandler.sendMessage(message);
    }

    /**
     * Asks the service whether a card can be issued. Only this method first checks
     * isBindServiceResult, and it reports 102 without calling the service when the last bind
     * request failed.
     */
    public void checkIssueCardConditions() {

        if (!isBindServiceResult) {
            sendCallback(HandlerEvent.BIND_SERVICE, new Response(102, "绑定小米钱包服务失败"));
            return;
        }

        // Each call makes its own cached pool and submits one task, so the blocking binder call
        // runs off the calling thread. The same pattern repeats in every operation below.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Object> params = new HashMap<>(2);
                    params.put("cardType", cardType);
                    params.put("spId", spId);

                    // If the bind was accepted but onServiceConnected has not run yet,
                    // mOpenService is null here, so the call throws and the catch reports 500
                    // rather than 102.
                    String result = mOpenService.getServiceStatus(params);
                    LogUtils.logDebug(TAG, "检查设备状态成功");
                    // Parsed with no TypeToken, so response.data is not typed; the
                    // CHECK_CONDITIONS branch reads only resultCode and resultMsg.
                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.CHECK_CONDITIONS, response);

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug(TAG, "调用检查设备状态失败");
                    sendCallback(HandlerEvent.CHECK_CONDITIONS,
                            new Response(500, "调用检查设备状态失败，请重试"));
                }
            }
        });
    }

    /**
     * Issues a card for the given order number, which goes to the service as businessId, with
     * operationType "1" as in preIssueCard. The map is built on the calling thread and captured by
     * the task, which only reads it.
     */
    public void issueCard(String orderNo) {

        final Map<String, Object> params = new HashMap<>(4);
        params.put("cardType", cardType);
        params.put("spId", spId);
        params.put("businessId", orderNo);
        params.put("operationType", "1");

        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the call or the parse, including one caused by a null
                    // mOpenService, ends in the catch, which reports code 500 under the same
                    // event.
                    String result = mOpenService.issueCard(params);
                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.ISSUE_CARD, response);
                    LogUtils.logDebug(TAG, "开卡结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "开卡小米钱包服务出错：" + e.toString());
                    sendCallback(HandlerEvent.ISSUE_CARD,
                            new Response(500, "调用开卡接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs the service's pre-issue step with the same cardType, spId and operationType as
     * issueCard but without a businessId; the result arrives as PREISSUE_CARD.
     */
    public void preIssueCard() {

        final Map<String, Object> params = new HashMap<>(3);
        params.put("cardType", cardType);
        params.put("spId", spId);
        params.put("operationType", "1");

        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = mOpenService.preIssueCard(params);

                    LogUtils.logDebug(TAG, "预开卡调用成功：" + result);

                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.PREISSUE_CARD, response);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "预开卡小米钱包服务出错：" + e.toString());
                    Response errorResponse = new Response(500, "调用预开卡接口失败，请重试");
                    sendCallback(HandlerEvent.PREISSUE_CARD, errorResponse);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删卡
     *
     * @param cardNo
     */
    public void deleteCard(String cardNo) {
        // Removes the card with the given number. cardNo is not sent at the top level but nested
        // inside an extraData map, the same shape recharge uses.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // This map is the request passed to deleteCard, not a reply.
                    Map<String, Object> response = new HashMap(2);
                    response.put("spId", spId);
                    response.put("cardType", cardType);
                    Map<String, Object> extraData = new HashMap(1);
                    extraData.put("cardNo", cardNo);
                    response.put("extraData", extraData);

                    String deleteCardResult = mOpenService.deleteCard(response);

                    LogUtils.logDebug(TAG, "小米删卡接口结果：" + deleteCardResult);

                    Response result = JsonParser.parse(deleteCardResult);
                    sendCallback(HandlerEvent.DELETE_CARD, result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "小米删卡调用失败");
                    sendCallback(HandlerEvent.DELETE_CARD,
                            new Response(500, "调用删卡接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询cplc
     */
    public void queryCPLC() {
        // Fetches CPLC data through the service's getSeId call and reports it as QUERY_CPLC, with
        // a XiaomiCplc in data.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Object> response = new HashMap(2);
                    response.put("cardType", cardType);
                    response.put("spId", spId);
                    String result = mOpenService.getSeId(response);
                    // Generic type arguments are erased at runtime, so this anonymous TypeToken
                    // subclass captures Response<XiaomiCplc> and lets the parse build a XiaomiCplc
                    // for data; the cast to XiaomiCplc in handleMessage relies on it.
                    Type type = new TypeToken<Response<XiaomiCplc>>() {
                    }.getType();

                    Response<XiaomiCplc> cplcResponse = (Response<XiaomiCplc>) JsonParser.parse(result, type);
                    sendCallback(HandlerEvent.QUERY_CPLC, cplcResponse);
                    LogUtils.logDebug(TAG, "查询CPLC结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "cplc小米钱包服务出错：" + e.toString());
                    sendCallback(HandlerEvent.QUERY_CPLC, new Response(500, "调用查询cplc接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询卡号
     */
    public void queryCardNo() {

        // Makes the same queryCardInfo call as queryTrafficCardInfo, differing only in the extra
        // dataType entry and in reporting QUERY_CARD_NO, so onQueryCardNo and onQueryCardInfo get
        // separate answers.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {

            @Override
            public void run() {
                try {
                    LogUtils.logDebug(TAG, "准备调用queryCardNo");
                    Map<String, Object> response = new HashMap<>(3);
                    response.put("cardType", cardType);
                    response.put("spId", spId);
                    // Sent as a string, not parsed into a number.
                    response.put("dataType", "0x01");
                    Type type = new TypeToken<Response<XiaomiCardInfo>>() {
                    }.getType();

                    String queryCardNoResult = mOpenService.queryCardInfo(response);

                    Response<XiaomiCardInfo> cardNoResult =
                            (Response<XiaomiCardInfo>) JsonParser.parse(queryCardNoResult, type);

                    sendCallback(HandlerEvent.QUERY_CARD_NO, cardNoResult);

                    LogUtils.logDebug(TAG, "查询卡片卡号成功：" + cardNoResult.toString());

                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "查询卡片卡号小米钱包服务出错：" + e.toString());

                    sendCallback(HandlerEvent.QUERY_CARD_NO, new Response(500, "调用查询卡片卡号接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 查询卡片信息
     */
    public void queryTrafficCardInfo() {

        // Queries card information without a dataType entry and reports it under QUERY_CARDINFO,
        // with a XiaomiCardInfo in data.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {

            @Override
            public void run() {
                try {
                    LogUtils.logDebug(TAG, "准备调用queryTrafficCardInfo");
                    Map<String, Object> response = new HashMap<>(2);
                    response.put("cardType", cardType);
                    response.put("spId", spId);

                    // The raw result is logged before parsing, so a reply that fails to parse
                    // still shows up in the log before the 500 callback.
                    String queryCardResult = mOpenService.queryCardInfo(response);

                    LogUtils.logDebug(TAG, "查询卡片信息成功：" + queryCardResult);
                    Type type = new TypeToken<Response<XiaomiCardInfo>>() {
                    }.getType();

                    Response<XiaomiCardInfo> cardResult =
                            (Response<XiaomiCardInfo>) JsonParser.parse(queryCardResult, type);
                    sendCallback(HandlerEvent.QUERY_CARDINFO, cardResult);

                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "查询卡片信息小米钱包服务出错：" + e.toString());

                    sendCallback(HandlerEvent.QUERY_CARDINFO,
                            new Response(500, "调用查询卡片信息接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 小米钱包充值
     */
    public void recharge(String businessId, String cardNo) {
        // Recharges the card numbered cardNo under the given businessId. As in deleteCard, the
        // card number travels nested in extraData while businessId sits at the top level.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {

            @Override
            public void run() {
                try {
                    Map<String, Object> params = new HashMap<>(3);
                    params.put("cardType", cardType);
                    params.put("spId", spId);
                    params.put("businessId", businessId);
                    Map<String, Object> cardnoEntity = new HashMap<>(1);
                    cardnoEntity.put("cardNo", cardNo);
                    params.put("extraData", cardnoEntity);

                    String rechargeResult = mOpenService.recharge(params);

                    Response response = JsonParser.parse(rechargeResult);
                    sendCallback(HandlerEvent.RECHARGE, response);
                    LogUtils.logDebug(TAG, "充值结果：" + rechargeResult);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "小米调用充值出错：" + e.toString());

                    sendCallback(HandlerEvent.RECHARGE,
                            new Response(500, "调用小米充值服务出错，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Must be called before any operation, on a thread with a Looper. Each call replaces mHandler,
     * so callbacks passed to earlier calls stop receiving new events.
     */
    public void init(Context application, OnResultCallback onResultCallback) {
        mHandler = new MyHandler(onResultCallback);
        // PRE_START carries a null obj, which handleMessage handles without reading the Response.
        // Both messages go through the same handler in order, so the callback sees PRE_START
        // before any bind result from this call.
        sendCallback(HandlerEvent.PRE_START, null);
        LogUtils.logDebug(TAG, "init");
        // A still-set mOpenService from an earlier bind is reused: the caller gets code 100
        // without a new bind, and isBindServiceResult keeps its earlier value.
        if (mOpenService == null) {
            bindWalletService(application);
        } else {
            LogUtils.logDebug(TAG, "已绑定成功");
            sendCallback(HandlerEvent.BIND_SERVICE, new Response(100, "绑定小米钱包服务成功"));
        }
    }

    public void unbindWalletService(Context appContext) {
        // unbindService does not trigger onServiceDisconnected, so mOpenService and serviceConn
        // are cleared here. A later init then binds again, and a second call does nothing.
        if (serviceConn != null) {
            appContext.unbindService(serviceConn);
            serviceConn = null;
            mOpenService = null;
        }
    }


    /**
     * Codes that sendCallback puts in Message.what and handleMessage matches on. Each operation
     * has its own code, so the values must stay distinct.
     */
    public  interface HandlerEvent {
        int PRE_START = 1001;
        int BIND_SERVICE = 1002;
        int CHECK_CONDITIONS = 1003;
        int PREISSUE_CARD = 1004;
        int ISSUE_CARD = 1005;
        int DELETE_CARD = 1006;
        int QUERY_CARDINFO = 1007;
        int QUERY_CPLC = 1008;
        int RECHARGE = 1009;
        int QUERY_CARD_NO = 1010;
    }
}
