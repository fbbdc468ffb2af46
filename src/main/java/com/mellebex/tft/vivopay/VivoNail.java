/*
 * A singleton client that binds to the wallet app's remote bus-card service and passes card
 * operations to it: the condition check, issuing, top-up, CPLC and card queries, and deletion.
 * Each public operation runs its blocking remote call on a thread from a newly created cached
 * pool. It parses the JSON reply into a Response and hands it to sendCallback, which posts it to
 * MyHandler; MyHandler then calls the matching OnResultCallback method for that event code. init
 * must run first, because it creates the handler that every sendCallback uses and starts the
 * binding. The service proxy and the bind result are static, so they are shared across calls.
 */
package com.mellebex.tft.vivopay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mellebex.tft.vivopay.bean.Response;
import com.mellebex.tft.vivopay.bean.VivoCardInfo;
import com.mellebex.tft.vivopay.bean.VivoCplc;
import com.mellebex.tft.vivopay.listener.OnResultCallback;
import com.mellebex.tft.vivopay.util.ByteUtil;
import com.mellebex.tft.vivopay.util.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dranomex.commonsdk.utils.LogUtils;
import com.dranomex.commonsdk.utils.RSAUtil;
import com.vivo.buscard.IRemoteNormalBusCardTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class VivoNail {
    /*************************卡行配置*****************************/
    private final String cardType = "CHENGDU";
    /*************************卡行配置*****************************/
    private final String issuerID = "TFT";
    /*************************开发者配置*****************************/
    private static final String spID = "APP_TFT";
    private final String TAG = "vivopay";
    /**
     * Kept so that a repeat bindWalletService and unbindWalletService can release the earlier
     * binding.
     */
    private ServiceConnection serviceConn;//服务链接
    /**
     * Null until onServiceConnected runs, and null again after a disconnect or
     * unbindWalletService. Only checkIssueCardConditions checks the bind state first; in the other
     * operations a null proxy throws inside the try and is reported as code 500.
     */
    private static IRemoteNormalBusCardTask mOpenService;//远程开案例类
    /**
     * The return value of bindService, which only says the bind request was accepted. The service
     * connects asynchronously after that.
     */
    private static boolean isBindServiceResult;//绑定服务结果
    /**
     * Created in init. sendCallback dereferences it, so any operation called before init fails.
     */
    private MyHandler mHandler;
    private VivoNail() {
    }

    /**
     * Lazy holder idiom: VivoNailHolder is initialised on the first call, and JVM class
     * initialisation creates exactly one instance.
     */
    public static VivoNail getInstance() {
        return VivoNailHolder.VIVO_NAIL;
    }


    /**
     * => 1.0 初始化
     */
    public void init(Context context, OnResultCallback onResultCallback) {
        // Each init replaces the handler, and with it the callback target, for all later results.
        this.mHandler = new MyHandler(onResultCallback);
        // PRE_START carries a null response; MyHandler reads no fields of the response in that
        // case.
        sendCallback(HandlerEvent.PRE_START, null);
        LogUtils.logDebug(TAG, "init");
        // Because mOpenService is static, a second init reports code 100 at once without binding
        // again.
        if (mOpenService == null) {
            bindWalletService(context);
        } else {
            LogUtils.logDebug(TAG, "已绑定成功");
            sendCallback(HandlerEvent.BIND_SERVICE, new Response<>(100, "绑定Vivo钱包服务成功"));
        }

    }

    /**
     * => 2.0 检查Vivo钱包是否允许发卡
     */
    public void checkIssueCardConditions() {
        // False when bindService returned false or was never called. The failure is reported on
        // the BIND_SERVICE event, not on CHECK_CONDITIONS.
        if (!isBindServiceResult) {
            sendCallback(HandlerEvent.BIND_SERVICE, new Response<>(102, "绑定Vivo钱包服务失败"));
            return;
        }
        // Remote calls block, so they run off the caller's thread; a new pool is created for every
        // call.
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> cardParams = new HashMap<>();
                    cardParams.put("issuerID", issuerID);
                    String result = mOpenService.getIssueCardConditions(cardParams);
                    LogUtils.logDebug(TAG, "检查设备状态成功" + result);
                    // Parsed without a type token, so the response carries only the code and
                    // message that the callback reads.
                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.CHECK_CONDITIONS, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug(TAG, "调用检查设备状态失败");
                    // Any failure, whether a remote exception, a parse error or a null proxy,
                    // becomes code 500 with a retry message.
                    sendCallback(HandlerEvent.CHECK_CONDITIONS, new Response<>(500, "调用检查设备状态失败，请重试"));
                }
            }
        });
    }

    /**
     * => 3.0 预开卡，当前直接返回固定的成功结果
     */
    public void preIssueCard() {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fixed success reply, sent through the same parse and callback path as the
                    // real operations so the callback sees the same shape.
                    String result = "{\"resultCd\":\"0\",\"resultCode\":\"0\",\"resultMsg\":\"\"}";
                    LogUtils.logDebug(TAG, "预开卡调用成功：" + result);
                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.PREISSUE_CARD, response);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "预开卡Vivo钱包服务出错：" + e.toString());
                    Response response = new Response<>(500, "调用预开卡接口失败，请重试");
                    sendCallback(HandlerEvent.PREISSUE_CARD, response);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * => 4.0 开卡
     */
    public void issueCard(String orderNo) {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> cardParams = new HashMap<>();
                    cardParams.put("issuerID", issuerID);
                    cardParams.put("orderNo", orderNo);
                    cardParams.put("spId", spID);
                    LogUtils.logDebug(TAG, "开卡参数:" + cardParams.toString());
                    // Blocking call to the service with the issuer, the order number and the SP
                    // identifier.
                    String result = mOpenService.issueCard(cardParams);
                    Response response = JsonParser.parse(result);
                    // The callback is posted before the raw reply is logged.
                    sendCallback(HandlerEvent.ISSUE_CARD, response);
                    LogUtils.logDebug(TAG, "开卡结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "开卡Vivo钱包服务出错：" + e.toString());
                    sendCallback(HandlerEvent.ISSUE_CARD, new Response<>(500, "调用开卡接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * => 9.0 卡充值
     */
    public void recharge(String orderNo, String moneyFen) {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> cardParams = new HashMap<>();
                    cardParams.put("issuerID", issuerID);
                    cardParams.put("orderNo", orderNo);
                    cardParams.put("spID", spID);

                    // Blocking top-up call, keyed by the same order number the caller supplied.
                    String result = mOpenService.topup(cardParams);
                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.RECHARGE, response);
                    LogUtils.logDebug(TAG, "充值结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "Vivo调用充值出错：" + e.toString());
                    sendCallback(HandlerEvent.RECHARGE, new Response<>(500, "调用Vivo充值服务出错，请重试"));

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * => 10.0 查询CPLC码
     */
    public void queryCPLC() {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = mOpenService.getCplc();
                    // The TypeToken keeps the generic VivoCplc type so that Gson fills
                    // response.data with the right class.
                    Response<VivoCplc> response = JsonParser.parse(result, new TypeToken<Response<VivoCplc>>() {
                    }.getType());
                    // An empty or missing cplc is reported as code 500 even if the service
                    // returned a reply. A null data field throws here and also ends in the 500
                    // path.
                    if (TextUtils.isEmpty(response.data.cplc)) {
                        sendCallback(HandlerEvent.QUERY_CPLC, new Response<>(500, "调用查询cplc接口失败，请重试"));
                    } else {
                        sendCallback(HandlerEvent.QUERY_CPLC, response);
                    }
                    LogUtils.logDebug(TAG, "查询CPLC结果：" + result);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "cplcVivo钱包服务出错：" + e.toString());
                    sendCallback(HandlerEvent.QUERY_CPLC, new Response<>(500, "调用查询cplc接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * => 11.0 查询卡号（查询类型 1）
     */
    public void queryCardNo() {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Query type 1 is passed to getCardInfo; queryTrafficCardInfo passes 15 to the
                    // same call.
                    int cardType = 1;
                    LogUtils.logDebug(TAG, "准备调用queryCardNo");
                    String result = mOpenService.getCardInfo(issuerID, cardType);
                    Response<VivoCardInfo> response = JsonParser.parse(result, new TypeToken<Response<VivoCardInfo>>() {
                    }.getType());
                    LogUtils.logDebug(TAG, "查询卡片卡号成功：" + result);
                    sendCallback(HandlerEvent.QUERY_CARD_NO, response);
                    LogUtils.logDebug(TAG, "查询卡片卡号成功：" + response.toString());
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "查询卡片卡号Vivo钱包服务出错：" + e.toString());
                    sendCallback(HandlerEvent.QUERY_CARD_NO, new Response<>(500, "调用查询卡片卡号接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * => 12.0 查询卡片信息（查询类型 15）
     */
    public void queryTrafficCardInfo() {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    int cardType = 15;
                    LogUtils.logDebug(TAG, "准备调用queryTrafficCardInfo");
                    String result = mOpenService.getCardInfo(issuerID, cardType);
                    LogUtils.logDebug(TAG, "查询卡片信息成功：" + result);
                    // Parsed after logging, so the raw reply is logged even when parsing fails.
                    Response<VivoCardInfo> response = JsonParser.parse(result, new TypeToken<Response<VivoCardInfo>>() {
                    }.getType());
                    sendCallback(HandlerEvent.QUERY_CARDINFO, response);
                } catch (Exception e) {
                    LogUtils.logDebug(TAG, "查询卡片信息Vivo钱包服务出错：" + e.toString());
                    sendCallback(HandlerEvent.QUERY_CARDINFO, new Response<>(500, "调用查询卡片信息接口失败，请重试"));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * => 13.0 删除卡
     */
    public void deleteCard(String cardNo) {
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Builds a signed request: the issuer, SP, timestamp and CPLC fields are
                    // collected, signed as one sorted string, and then signData is added.
                    Map<String, String> cardParams = new HashMap<>();
                    //issuer String 是 发卡方唯一标示
                    cardParams.put("issuerID", issuerID);
                    // spId
                    cardParams.put("spID", spID);
                    // 毫秒时间戳字符串
                    cardParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    // Fetches the CPLC itself instead of relying on queryCPLC. It reads the "data"
                    // string, then "cplc" inside it; a missing key throws JSONException and the
                    // request ends as code 500.
                    String cplc = mOpenService.getCplc();
                    String data = new JSONObject(cplc).getString("data");
                    String realCplc = new JSONObject(data).getString("cplc");
                    Log.i(TAG, "realCplc :" + realCplc);
                    cardParams.put("cplc", realCplc);
                    // Example: the keys sort as cplc, issuerID, spID, timestamp, giving
                    // "cplc=<cplc>&issuerID=TFT&spID=APP_TFT&timestamp=<ms>".
                    final String content = getDataRankStrForSign(cardParams);
                    Log.i(TAG, "content :" + content);
                    String testPrivateKey = "RSA_PRIVATE_KEY_PLACEHOLDER";
                    //测试公钥
                    String testPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoOeI64z/DQS5v/B31Q7s9TZ3IBdLP++kp3B1ZISoFvGwp5hk1SGbgnMJkcznDa6J+KXO4oKxr/E6OaOOWHTJLStPFzo8EqR6C1czx+jbWayZeWUfMAOBQdv3I5xABvX/OPGTT6iJQuyrlAlzsgP9XUOATOcqXWtUVEcF9caWUFixUIuFfCTr6SZEsNbTKK5xEW85joUSKx9A2JdMopGjruYsQRoCxPNroioSN3LJcmyXTHPj2q7Qiy6XAOQC4k+XZi48sVeMI85jNmG8GpmLFrTsF70Qt5XXOKGxF6r5yhvm1sVwQNMWFPJC2pC5H0xT9XZg3qUoa/9SL8xb0sTIXwIDAQAB";
                    // Both keys are Base64 text decoded to raw bytes; NO_WRAP matches strings
                    // without line breaks.
                    final byte[] privateKey = Base64.decode(testPrivateKey, Base64.NO_WRAP);
                    final byte[] publicKey = Base64.decode(testPublicKey, Base64.NO_WRAP);
                    final byte[] signData = RSAUtil.sign(content, privateKey);
                    //要传递的参数（签名数据转成Hex字符串）
                    final String arg0 = ByteUtil.bytesToHexString(signData);
                    /* 对签名进行校验(验签)*/
                    final boolean checkResult = RSAUtil.verify(content, publicKey, signData);
                    LogUtils.logDebug(TAG, "删卡验签：" + checkResult);
                    // Added after the content is built; getDataRankStrForSign would skip this key
                    // anyway.
                    cardParams.put("signData", arg0);
                    String result = mOpenService.deleteApp(cardParams);
                    LogUtils.logDebug(TAG, "Vivo删卡接口结果：" + result);
                    Response response = JsonParser.parse(result);
                    sendCallback(HandlerEvent.DELETE_CARD, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendCallback(HandlerEvent.DELETE_CARD, new Response<>(500, "调用删卡接口失败，请重试"));
                }
            }
        });
    }


    /**
     * 绑定vivo钱包服务
     */
    private void bindWalletService(final Context context) {
        // The explicit action and package make the intent resolve only to the wallet app's
        // service.
        Intent intent = new Intent("com.vivo.buscard.RemoteService");
        intent.setPackage("com.vivo.wallet");
        // Releases any earlier binding before a new connection object replaces the field;
        // otherwise that binding would be left open.
        if (serviceConn != null) {
            context.unbindService(serviceConn);
        }
        serviceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface turns the raw binder into the AIDL proxy that all operations call
                // through.
                mOpenService = IRemoteNormalBusCardTask.Stub.asInterface(service);
                sendCallback(HandlerEvent.BIND_SERVICE, new Response<>(100, "绑定Vivo钱包服务成功"));
                LogUtils.logDebug("vivopay", "绑定Vivo钱包服务成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Called when the service process goes away. Clearing the proxy makes the next
                // init bind again, and code 101 reports the loss.
                mOpenService = null;
                LogUtils.logDebug("vivopay", "取消绑定Vivo钱包服务");
                sendCallback(HandlerEvent.BIND_SERVICE, new Response<>(101, "已取消绑定Vivo钱包服务"));
            }
        };
        // BIND_AUTO_CREATE starts the service if needed. A true result means only that the request
        // was accepted; success arrives later in onServiceConnected.
        isBindServiceResult = context.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);
        if (!isBindServiceResult) {
            LogUtils.logDebug("vivopay", "绑定Vivo钱包服务失败");
            sendCallback(HandlerEvent.BIND_SERVICE, new Response<>(102, "绑定Vivo钱包服务失败"));
        }
    }

    /**
     * 按键名排序拼接待签名字符串，跳过signData与空值
     */
    public static String getDataRankStrForSign(Map<String, String> map) {
        // Keys are sorted by String.compareTo, which is case-sensitive (uppercase before
        // lowercase). Example: {b="2", a="1", signData="x", c=""} gives "a=1&b=2", because
        // signData and the empty c are skipped.
        StringBuffer buffer = new StringBuffer();
        List<String> keySetList = new ArrayList<>(map.keySet());
        Collections.sort(keySetList);
        for (int i = 0; i < keySetList.size(); i++) {
            String key = keySetList.get(i);
            //签名时去掉signData字段
            if ("signData".equals(key)) {
                continue;
            }
            String value = map.get(key);
            if (!TextUtils.isEmpty(value)) {
                // "&" goes only between entries, so the first pair that is appended has no prefix.
                buffer.append((buffer.length() == 0 ? "" : "&") + key + "=" + value);
            }
        }
        return buffer.toString();
    }

    /**
     * => 发消息通知其他线程
     */
    private <T> void sendCallback(int what, Response<T> response) {
        // obtain reuses a pooled Message instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = response;
        // Queues the message on the handler's Looper, so callbacks run on the thread that called
        // init, not on the worker.
        mHandler.sendMessage(msg);
    }


    /**
     * => 1.1 解绑服务
     */
    public void unbindWalletService(Context context) {
        // Guarded because unbindService throws for a connection that is not registered. The fields
        // are then cleared so that the next init binds again.
        if (serviceConn != null)
            context.unbindService(serviceConn);
        serviceConn = null;
        mOpenService = null;
    }


    /**
     * 单例
     */
    public static class VivoNailHolder {
        /**
         * Created when VivoNailHolder is first loaded, that is, on the first getInstance call.
         */
        private static final VivoNail VIVO_NAIL = new VivoNail();

        private VivoNailHolder() {
        }
    }

    /**
     * => 事件处理器
     */
    public interface HandlerEvent {
        /**
         * msg.what codes; each code selects one OnResultCallback method in MyHandler.
         */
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


    /**
     * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * constructs it in init. That thread must have a Looper.
     */
    public static class MyHandler extends Handler {
        public OnResultCallback mOnResultCallback;

        public MyHandler(OnResultCallback onResultCallback) {
            mOnResultCallback = onResultCallback;
        }

        @Override
        public void handleMessage(Message msg) {
            // Raw cast. The response is null only for PRE_START, and that branch does not touch
            // it.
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
                case HandlerEvent.PREISSUE_CARD:
                    mOnResultCallback.onPreissueCard(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.ISSUE_CARD:
                    mOnResultCallback.onIssueCard(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.QUERY_CARDINFO:
                    // The cast matches the Response<VivoCardInfo> TypeToken used by
                    // queryTrafficCardInfo.
                    VivoCardInfo cardInfo = (VivoCardInfo) response.data;
                    mOnResultCallback.onQueryCardInfo(response.resultCode, response.resultMsg, cardInfo);
                    break;
                case HandlerEvent.DELETE_CARD:
                    mOnResultCallback.onDeleteCard(response.resultCode, response.resultMsg);
                    break;
                case HandlerEvent.QUERY_CPLC:
                    // The cast matches the Response<VivoCplc> type parsed in queryCPLC.
                    VivoCplc mCplcInfo = (VivoCplc) response.data;
                    mOnResultCallback.onQueryCplc(response.resultCode, response.resultMsg, mCplcInfo);
                    break;
                case HandlerEvent.QUERY_CARD_NO:
                    // The cast matches the Response<VivoCardInfo> type parsed in queryCardNo.
                    VivoCardInfo mCardNoInfo = (VivoCardInfo) response.data;
                    mOnResultCallback.onQueryCardNo(response.resultCode, response.resultMsg, mCardNoInfo);
                    break;
                case HandlerEvent.RECHARGE:
                    mOnResultCallback.onRecharge(response.resultCode, response.resultMsg);
                    break;
            }
        }
    }
}
