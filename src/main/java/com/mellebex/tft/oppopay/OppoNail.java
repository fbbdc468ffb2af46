/*
 * Wraps a bound wallet smartcard AIDL service so callers can check device conditions, pre-issue
 * and issue a transit card, recharge, delete it, and query its card info, card number and CPLC.
 * init must run first, because it installs the MyHandler that every result passes through and
 * starts the bind whose proxy is kept in the static mOpenService. Each card operation runs its
 * blocking AIDL call on a newly created cached thread pool. The JSON reply is parsed into a
 * Response and posted as a Message whose what is a HandlerEvent code. MyHandler then hands it to
 * the matching OnResultCallback method on the thread that called init. Call failures become code
 * 500; binding outcomes are 100, 101 and 102.
 */
package com.mellebex.tft.oppopay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Base64;

import com.mellebex.tft.oppopay.bean.OppoCardInfo;
import com.mellebex.tft.oppopay.bean.OppoCplc;
import com.mellebex.tft.oppopay.bean.Response;
import com.mellebex.tft.oppopay.listener.OnResultCallback;
import com.mellebex.tft.oppopay.util.ByteUtil;
import com.mellebex.tft.oppopay.util.JsonParser;
import com.mellebex.tft.oppopay.util.ServiceHelp;
import com.mellebex.tft.oppopay.util.SortUtils;
import com.finshell.wallet.nfc.transit.ISmartcardOpenService2;
import com.google.gson.reflect.TypeToken;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.commonsdk.utils.RSAUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * OPPO 钱包服务单例。
 */
public class OppoNail {

    //发卡方ID，固定值
    private final String issuerID = "tft_chengdu";
    // SP ID，固定值
    private final String spID = "YOUR_SP_ID";
    private final String TAG = "oppopay";

    //服务是否绑定成功
    private static boolean isBindServiceResult;

    /**
     * Null until onServiceConnected runs, and null again after a disconnect or unbind. An
     * operation started while it is null throws a NullPointerException inside its try block, and
     * that is reported as code 500.
     */
    private static ISmartcardOpenService2 mOpenService;
    /**
     * Replaced on every init, and read only when a result is posted, so a call still running when
     * init runs again reports to the newest callback.
     */
    private MyHandler mHandler;
    /**
     * Set by the first bind attempt and kept until unbindWalletService, which only unbinds while
     * it is non-null.
     */
    private ServiceConnection serviceConn;

    /**
     * The holder class is loaded, and the one instance built, on the first call; JVM class
     * initialization makes that creation happen once, even when several threads call at the same
     * time.
     */
    public static OppoNail getInstance() {
        return OppoNailHolder.OPPO_NAIL;
    }

    private OppoNail() {

    }

    public static class OppoNailHolder {
        private final static OppoNail OPPO_NAIL = new OppoNail();

        private OppoNailHolder() {
        }
    }

    /**
     * 事件类型
     */
    public interface HandlerEvent {
        //准备开始
        int PRE_START = 1001;
        //绑定服务
        int BIND_SERVICE = 1002;
        //检查环境
        int CHECK_CONDITIONS = 1003;
        //预开卡
        int PREISSUE_CARD = 1004;
        //正式开卡
        int ISSUE_CARD = 1005;
        //删卡
        int DELETE_CARD = 1006;
        //查询卡信息
        int QUERY_CARDINFO = 1007;
        //查询CPLC
        int QUERY_CPLC = 1008;
        //充值
        int RECHARGE = 1009;
        //查询卡号
        int QUERY_CARD_NO = 1010;
    }

    /**
     * Must run before any other operation, since sendCallback dereferences mHandler. The handler
     * takes the Looper of the calling thread, so that thread needs one, and every callback later
     * runs on it.
     */
    public void init(Context context, OnResultCallback mOnResultCallback) {
        mHandler = new MyHandler(mOnResultCallback);
        sendCallback(HandlerEvent.PRE_START, null);
        LogUtils.logDebug(TAG, "init");
        // When a proxy survives from an earlier init, no new bind is made and success code 100 is
        // reported at once through the new handler.
        if (mOpenService == null) {
            bindWalletService(context);
        } else {
            LogUtils.logDebug(TAG, "已绑定成功");
            Response<String> callbackData = new Response<>(100, "绑定OPPO钱包服务成功");
            sendCallback(HandlerEvent.BIND_SERVICE, callbackData);
        }
    }

    /**
     * @param cplc 用户cplc号
     */
    public void deleteCard(OppoCplc cplc) {
        // A new cached pool is made for this single task, so the signing and the AIDL call run off
        // the caller's thread.
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Object> inputMap = new HashMap<>(4);
                    inputMap.put("issuerID", issuerID);
                    inputMap.put("spID", spID);
                    // A null cplc argument throws here, and the catch block turns that into code
                    // 500.
                    inputMap.put("cplc", cplc.cplc);
                    inputMap.put("timestamp", System.currentTimeMillis() + "");
                    // SortUtils.sortMapByKey turns the four entries into one string, and that
                    // string, not the map, is what gets signed and verified below.
                    String message = SortUtils.sortMapByKey(inputMap);
                    String prikey = "YOUR_RSA_PRIVATE_KEY_BASE64";
                    String pubkey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnxMcWFnKUKocxyBheJTbDV0tU8mX8EYuFT4XK6l7C1Jj5slrYg75LjcBNdvrvT7XqTg9+saemJ1JaFXfjj3fgwhT3N2a5PbNymKpTt0nz50b6Ew7+IVI+/HLeYBBYygyc8sAL0ljG2FXH7HtNYKaiKANSRV81tNCKhpYBw27XABwaEFP2mGuiUJ0DbQMme43PM+gyQIsmWruTf4wALX/PNDxLEUqPh0U56ZRNsOs6nAAGtjgkBQlNKwZGetxkdOuau68+TP+cayQRoQzYdCuJVJhZAnCb3R9ed3WVCKq3p6kU9KKfLjPdD9vPTW0Oq7UJ8PHczJYn/yoG4f6hCN/2QIDAQAB";
                    // The private key text is Base64-decoded with NO_WRAP and passed with the
                    // message to RSAUtil.sign; the raw signature bytes are then hex-encoded so
                    // they can travel as a string.
                    byte[] signatrue = RSAUtil.sign(message, Base64.decode(prikey, Base64.NO_WRAP));
                    String signMsg = ByteUtil.bytesToHexString(signatrue);
                    // Verification against the embedded public key only feeds this debug log; its
                    // result never stops the call.
                    LogUtils.logDebug(TAG, "删卡验签：" + RSAUtil.verify(message, Base64.decode(pubkey, Base64.NO_WRAP), signatrue));
                    //签名字段
                    inputMap.put("signData", signMsg);
                    // signData was added after the message string was built, so the signature
                    // covers only issuerID, spID, cplc and timestamp.
                    String result = mOpenService.deleteCard(inputMap);
                    LogUtils.logDebug(TAG, "OPPO删卡接口结果：" + result);
                    // An untyped parse is enough here, because MyHandler reads only the code and
                    // message for DELETE_CARD.
                    Response callbackData = JsonParser.parse(result);
                    sendCallback(HandlerEvent.DELETE_CARD, callbackData);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "OPPO删卡调用失败");
                    Response<String> callbackData = new Response<>(500, "调用删卡接口失败，请重试");
                    sendCallback(HandlerEvent.DELETE_CARD, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    //预开卡
    public void preIssueCard() {
        // Unlike the other operations, this request map is built on the caller's thread and
        // captured by the Runnable.
        final Map<String, Object> map = new HashMap(3);
        map.put("spID", spID);
        map.put("issuerID", issuerID);
        map.put("operation", "1");

        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = mOpenService.preIssueCard(map);
                    LogUtils.logDebug(TAG, "预开卡调用成功：" + result);
                    Response callbackData = JsonParser.parse(result);
                    sendCallback(HandlerEvent.PREISSUE_CARD, callbackData);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "预开卡OPPO钱包服务出错：" + e.toString());
                    Response callbackData = new Response<>(500, "调用预开卡接口失败，请重试");
                    sendCallback(HandlerEvent.PREISSUE_CARD, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    public void queryCardNo() {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.logDebug(TAG, "准备调用queryCardNo");
                    // Calls the same AIDL method as queryTrafficCardInfo, but with 1 instead of 15
                    // as the second argument; both replies are parsed as Response<OppoCardInfo>.
                    String result = mOpenService.queryTrafficCardInfo(issuerID, 1);
                    // The anonymous TypeToken subclass keeps the full generic type at run time, so
                    // the parser can build an OppoCardInfo for data, which MyHandler later casts.
                    Type type = new TypeToken<Response<OppoCardInfo>>() {
                    }.getType();
                    Response<OppoCardInfo> callbackData = JsonParser.parse(result, type);
                    sendCallback(HandlerEvent.QUERY_CARD_NO, callbackData);
                    // This runs after the result is posted, so an exception here would send the
                    // callback a second time, with code 500.
                    LogUtils.logDebug(TAG, "查询卡片卡号成功：" + callbackData.toString());
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "查询卡片卡号OPPO钱包服务出错：" + e.toString());
                    Response<OppoCardInfo> callbackData = new Response<>(500, "调用查询卡片卡号接口失败，请重试");
                    sendCallback(HandlerEvent.QUERY_CARD_NO, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    //查询单个交通卡信息
    public void queryTrafficCardInfo() {
        // The parsed OppoCardInfo reaches onQueryCardInfo along with the code and message.
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtils.logDebug(TAG,"准备调用queryTrafficCardInfo");
                    String result = mOpenService.queryTrafficCardInfo(issuerID, 15);
                    LogUtils.logDebug(TAG, "查询卡片信息成功：" + result);
                    Type type = new TypeToken<Response<OppoCardInfo>>() {}.getType();
                    Response<OppoCardInfo> callbackData = JsonParser.parse(result, type);
                    sendCallback(HandlerEvent.QUERY_CARDINFO, callbackData);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "查询卡片信息OPPO钱包服务出错：" + e.toString());
                    Response<OppoCardInfo> callbackData = new Response<>(500, "调用查询卡片信息接口失败，请重试");
                    sendCallback(HandlerEvent.QUERY_CARDINFO, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    //查询cplc码
    public void queryCPLC() {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // queryCplc takes no arguments. Its reply is parsed into Response<OppoCplc>,
                    // whose cplc field is the value deleteCard puts into its signed request.
                    String result = mOpenService.queryCplc();
                    Type type = new TypeToken<Response<OppoCplc>>() {
                    }.getType();
                    Response<OppoCplc> callbackData = JsonParser.parse(result, type);
                    sendCallback(HandlerEvent.QUERY_CPLC, callbackData);
                    LogUtils.logDebug(TAG, "查询CPLC结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "cplcOPPO钱包服务出错：" + e.toString());
                    Response<String> callbackData = new Response<>(500, "调用查询cplc接口失败，请重试");
                    sendCallback(HandlerEvent.QUERY_CPLC, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    //正式开卡
    public void issueCard(final String orderNo) {
        // orderNo goes into the request map unchanged; here the map is built inside the worker.
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Map<String, Object> map = new HashMap(4);
                    map.put("issuerID", issuerID);
                    map.put("spID", spID);
                    map.put("orderNo", orderNo);
                    map.put("operation", "1");
                    String result = mOpenService.issueCard(map);
                    Response callbackData = JsonParser.parse(result);
                    sendCallback(HandlerEvent.ISSUE_CARD, callbackData);
                    LogUtils.logDebug(TAG, "开卡结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "开卡OPPO钱包服务出错：" + e.toString());
                    Response<String> callbackData = new Response<>(500, "调用开卡接口失败，请重试");
                    sendCallback(HandlerEvent.ISSUE_CARD, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    //充值
    public void recharge(final String orderNo, String amount) {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Map<String, Object> map = new HashMap(4);
                    map.put("issuerID", issuerID);
                    map.put("spID", spID);
                    map.put("orderNo", orderNo);
                    map.put("operation", 1);
                    // Parsed untyped, like issueCard, so only the code and message reach
                    // onRecharge.
                    String rechargeResult = mOpenService.recharge(map);//调用充值接口
                    Response callbackData = JsonParser.parse(rechargeResult);
                    sendCallback(HandlerEvent.RECHARGE, callbackData);
                    LogUtils.logDebug(TAG, "充值结果：" + rechargeResult);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "OPPO调用充值出错：" + e.toString());
                    Response<String> callbackData = new Response<>(500, "调用OPPO充值服务出错，请重试");
                    sendCallback(HandlerEvent.RECHARGE, callbackData);
                    e.printStackTrace();
                }
            }
        });
    }

    //检查环境
    public void checkIssueCardConditions() {
        // isBindServiceResult records only whether bindService accepted the request, not whether
        // the service has connected. A failed or never-made bind reports 102 under BIND_SERVICE
        // rather than CHECK_CONDITIONS and starts no worker. After unbindWalletService the flag is
        // still true, so the call goes ahead and the null proxy yields code 500.
        if (!isBindServiceResult) {
            Response<String> callbackData = new Response<>(102, "绑定OPPO钱包服务失败");
            sendCallback(HandlerEvent.BIND_SERVICE, callbackData);
            return;
        }
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, Object> paramMap = new HashMap<String, Object>(1);
                    // Same value as the issuerID field.
                    paramMap.put("issuerID", "tft_chengdu");
                    String checkResult = mOpenService.checkIssueConditions(paramMap);
                    LogUtils.logDebug(TAG, "检查设备状态成功");
                    Response callbackData = JsonParser.parse(checkResult);
                    sendCallback(HandlerEvent.CHECK_CONDITIONS, callbackData);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug(TAG, "调用检查设备状态失败");
                    Response<String> callbackData = new Response<>(500, "调用检查设备状态失败，请重试");
                    sendCallback(HandlerEvent.CHECK_CONDITIONS, callbackData);
                }
            }
        });

    }

    /**
     * 绑定OPPO钱包服务,建议提前绑定
     */
    private void bindWalletService(Context context) {
        // An accepted bind stays in place until unbindWalletService; its connection reports to
        // the newest handler once the service connects again.
        if (serviceConn != null && isBindServiceResult) {
            return;
        }
        // The action the wallet service listens for. setPackage makes the intent explicit, which
        // Android requires when binding to a service.
        Intent intent = new Intent("com.finshell.wallet.nfc.transit.action.SMTCRD_OPEN_SERVICE");
        //必须显示指定
        intent.setPackage(ServiceHelp.getPackageName(context));
        // Each attempt creates a new connection that replaces any earlier one. Its callbacks go
        // through sendCallback, so they report to whatever mHandler is current when they fire.
        serviceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Static, so the binding outlives any single init call; init skips binding while
                // it is non-null. It is set before the message is queued, so it is already set by
                // the time the caller sees code 100, whatever thread the handler runs on.
                mOpenService = ISmartcardOpenService2.Stub.asInterface(service);//AIDL接口
                Response<String> callbackData = new Response(100, "绑定OPPO钱包服务成功");
                sendCallback(HandlerEvent.BIND_SERVICE, callbackData);
                LogUtils.logDebug(TAG, "绑定OPPO钱包服务成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Cleared so the next init waits for the reconnection instead of reporting success at once.
                mOpenService = null;
                LogUtils.logDebug(TAG, "取消绑定OPPO钱包服务");
                Response<String> callbackData = new Response<>(101, "已取消绑定OPPO钱包服务");
                sendCallback(HandlerEvent.BIND_SERVICE, callbackData);
            }
        };
        //Context.BIND_AUTO_CREATE代表自动后台创建服务
        boolean bindResult = context.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);
        // This static flag holds only bindService's return value, and it is what
        // checkIssueCardConditions tests.
        isBindServiceResult = bindResult;
        // On refusal serviceConn stays set but the flag is false, so the early return above is
        // skipped and the next init binds again with a fresh connection.
        if (!bindResult) {
            LogUtils.logDebug(TAG, "绑定OPPO钱包服务失败");
            Response<String> callbackData = new Response<String>(102, "绑定OPPO钱包服务失败");
            sendCallback(HandlerEvent.BIND_SERVICE, callbackData);
        }
    }

    /**
     * Clearing the proxy makes the next init bind again; isBindServiceResult keeps its old value.
     * Does nothing if no bind was ever attempted.
     */
    public void unbindWalletService(Context context) {
        if (serviceConn != null) {
            context.unbindService(serviceConn);
            serviceConn = null;
            mOpenService = null;
        }
    }

    /**
     * 发回调事件
     */
    private <T> void sendCallback(final int event, final Response<T> callbackData) {
        // Message.obtain reuses a pooled Message. what selects the branch in handleMessage, and
        // obj carries the Response, which is null for PRE_START.
        Message message = Message.obtain();
        message.what = event;
        message.obj = callbackData;
        // Posting makes every callback run on the handler's Looper thread, whether sendCallback
        // was called from a pool worker or from the main thread.
        mHandler.sendMessage(message);
    }

    /***
     * 静态内部类，防止内存泄漏
     * */
    public static class MyHandler extends Handler {

        public OnResultCallback mOnResultCallback;

        /**
         * Uses Handler's no-argument constructor, so it is tied to the Looper of the constructing
         * thread, which is init's caller.
         */
        public MyHandler(OnResultCallback mOnResultCallback) {
            this.mOnResultCallback = mOnResultCallback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Null for PRE_START; that branch does not read it.
            Response callbackData = (Response) msg.obj;
            switch (msg.what) {
                case HandlerEvent.PRE_START:
                    mOnResultCallback.onPreStart();
                    break;
                case HandlerEvent.BIND_SERVICE:
                    mOnResultCallback.onBindService(callbackData.resultCode, callbackData.resultMsg);
                    break;
                case HandlerEvent.CHECK_CONDITIONS:
                    mOnResultCallback.onCheckConditions(callbackData.resultCode, callbackData.resultMsg);
                    break;
                case HandlerEvent.ISSUE_CARD:
                    mOnResultCallback.onIssueCard(callbackData.resultCode, callbackData.resultMsg);
                    break;
                case HandlerEvent.PREISSUE_CARD:
                    mOnResultCallback.onPreissueCard(callbackData.resultCode, callbackData.resultMsg);
                    break;
                case HandlerEvent.DELETE_CARD:
                    mOnResultCallback.onDeleteCard(callbackData.resultCode, callbackData.resultMsg);
                    break;
                case HandlerEvent.QUERY_CARDINFO:
                    // The cast relies on queryTrafficCardInfo having parsed with a TypeToken that
                    // produces an OppoCardInfo.
                    OppoCardInfo oppoCardInfo = (OppoCardInfo) callbackData.data;
                    mOnResultCallback.onQueryCardInfo(callbackData.resultCode, callbackData.resultMsg, oppoCardInfo);
                    break;
                case HandlerEvent.QUERY_CPLC:
                    OppoCplc oppoCplc = (OppoCplc) callbackData.data;
                    mOnResultCallback.onQueryCplc(callbackData.resultCode, callbackData.resultMsg, oppoCplc);
                    break;
                case HandlerEvent.RECHARGE:
                    mOnResultCallback.onRecharge(callbackData.resultCode, callbackData.resultMsg);
                    break;
                case HandlerEvent.QUERY_CARD_NO:
                    // Reuses the variable declared in the QUERY_CARDINFO case. A switch block is a
                    // single scope, so that declaration is visible here even though its case did
                    // not run.
                    oppoCardInfo = (OppoCardInfo) callbackData.data;
                    mOnResultCallback.onQueryCardNo(callbackData.resultCode, callbackData.resultMsg, oppoCardInfo);
                    break;
                // Any other what value is dropped without a callback.
                default:
                    break;
            }
        }
    }

}
