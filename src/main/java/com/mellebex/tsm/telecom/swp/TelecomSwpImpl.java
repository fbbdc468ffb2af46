/*
 * Adapts a bound AIDL wallet plug-in service to the TftSwpDevices interface. initPlug stores the
 * SP id and binds the service, or reuses an existing binding. Once connected, the callback is
 * registered and abilityInit runs on a pool thread: init, then register if needed, then login,
 * with the outcome reported on task 0. Applet operations set the shared taskId, call the service
 * on a new thread and return at once. Replies come back through telecomCallback.notify, which maps
 * codes and posts them via sendResult to a main-thread handler. That handler prefixes any non-1000
 * code and calls the registered AppletOperationCallback with the task id.
 */
package com.mellebex.tsm.telecom.swp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import chinatelecom.mwallet.open.service.INFCOpenAbility;
import chinatelecom.mwallet.open.service.IProgressCallback;

import com.selnedor.ese.EseDevice;
import com.selnedor.swp.SwpDevice;
import com.dranomex.devices.TftSwpDevices;
import com.dranomex.utils.SeManage.SimCardUtil;
import com.dranomex.utils.apkManage.ApkManage;
import com.dranomex.utils.apkManage.DownloadProgressBean;
import com.dranomex.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HistoricalBytesHelper;

public class TelecomSwpImpl implements TftSwpDevices {

    private String TAG = "TelecomSwpImpl";
    /**
     * Static and overwritten on every getInstance call, so the last context passed is the one used
     * for binding, package name and ICCID lookups.
     */
    private static Context mContext;
    /**
     * Null until onServiceConnected and again after a disconnect; bindTelecomPlugServie checks for
     * null to decide whether to bind or just re-run init.
     */
    private static INFCOpenAbility infcOpenAbility;
    private EseDevice.AppletOperationCallback appletOperCallback;
    private String spId;//电信提供的SP_id
    /**
     * Written by updateAc and read by notify on code 1600 to make the second updateAC call; a
     * later updateAc replaces the pair.
     */
    private String upDataAcOperType = "";//暂时全局保存ac更新操作的类型，在ac更新结果回调的时候进行进一步操作
    private String upDataAcAppletAid = "";//暂时全局保存ac更新操作的appletAid，在ac更新结果回调的时候进行进一步操作
    /**
     * Used as the handler message what: 0 init, 1 install, 2 delete, 6/7 AC update, 8 sync. A new
     * operation overwrites it before the previous reply arrives.
     */
    private int taskId;//存储当前任务的id

    /**
     * 用于插件服务绑定
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            infcOpenAbility = INFCOpenAbility.Stub.asInterface(service);
            // Registers the callback stored earlier, because registerAppletOperationCallback can
            // run before the service is bound and then skips the service call.
            registerAppletOperationCallback(appletOperCallback);
            //电信插件服务连接成功后，初始化环境

            initplug();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            infcOpenAbility = null;
            // Reported on task 0 with 9001, so the caller sees it through the init result channel
            // as "01-9001".
            sendResult(0, "9001", "连接电信aidl服务失败");
        }
    };

    /**
     * 电信擦插件回调接口
     */
    public IProgressCallback telecomCallback = new IProgressCallback.Stub() {

        /**
         * 电信插件发来消息回调
         * @param resDes
         * @param resCode
         * @throws RemoteException
         */
        @Override
        public void notify(String resCode, String resDes) throws RemoteException {
            LogUtil.d(TAG, "===telecomCallback===resDes:" + resDes + ",resCode:" + resCode);
            // Example: notify("1200", ...) posts "1000" on the current taskId, which the handler
            // passes unprefixed. Codes 0700 and 0501 fall into an empty branch and post nothing.
            if (resCode.equals("1200")) {
                sendResult(taskId, "1000", "应用操作成功");
            } else if (resCode.equals("0700") || resCode.equals("0501")) {

            } else if (resCode.equals("1600")) {
                LogUtil.d(TAG, "===gpac 上传成功，开始更新ac");
                // 1600 is the reply to sendCardGPACMsg from updateAc. The second step, updateAC
                // with the stored type and AID, runs on a new thread instead of the binder
                // callback thread. Its success later arrives as 1100.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            infcOpenAbility.updateAC(upDataAcOperType, upDataAcAppletAid, mContext.getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                            sendResult(taskId, "9998", "更新ac异常：" + e.toString());
                        }
                    }
                }).start();
            }
            else if (resCode.equals("1100")) {
                sendResult(taskId, "1000", "AC更新成功");
            } else if ("0900".equals(resCode)) {
                sendResult(taskId, "1000", "信息同步成功");
            } else {
                // Unmapped codes pass through, and the handler prefixes them. For example, "2001"
                // reaches the caller as "01-2001" with the service description.
                sendResult(taskId, resCode, resDes);
            }
        }

        /**
         * 应用下载进度回调
         * @param state
         * @param stateDes
         * @param progress
         * @throws RemoteException
         */
        @Override
        public void progress(String state, String stateDes, int progress) throws RemoteException {
            // Progress is only logged and never forwarded to the caller.
            LogUtil.d(TAG, "===telecomCallback:应用下载进度：progress:" + progress + ",des:" + stateDes);
        }
    };

    /**
     * 解析Ability类返回数据，获取BaseResponInfo对象
     *
     * @param result
     * @return BaseResponInfo
     */
    private BaseResponInfo getResponInfo(String result) {
        // Null input gives null. Malformed JSON gives an object whose fields stay null. If only
        // resultDes is missing, resultCode is still set, because getString throws after the first
        // key is stored.
        if (result == null) return null;

        BaseResponInfo baseResponInfo = new BaseResponInfo();
        try {
            JSONObject jsonObject = new JSONObject(result);

            baseResponInfo.setResultCode(jsonObject.getString("resultCode"));
            baseResponInfo.setResultDes(jsonObject.getString("resultDes"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseResponInfo;
    }

    /**
     * 电信OpenNFC的初始化操作
     */
    private void abilityInit() {
        try {
            String packageName = mContext.getPackageName();
            LogUtil.d(TAG, "===packageName:" + packageName);
            BaseResponInfo baseResponInfo;
            // Blocking service call, so this runs on the pool thread from initplug. Any exception
            // from here down ends in a 9002 result on task 0.
            String initResult = infcOpenAbility.init(spId, packageName);
            if ((baseResponInfo = getResponInfo(initResult)) == null) {
                sendInitFailResult("OpenNFC初始化失败");
                return;
            }
            LogUtil.d(TAG, "===电信组件初始化结果：" + initResult.toString());
            switch (baseResponInfo.getResultCode()) {
                //初始化成功，登录
                case "1000":
                    login();
                    break;
                //未注册，注册
                case "0501":
                    String registResultCode;
                    // Only a register reply of 0400 proceeds to login; anything else reports 9002.
                    registResultCode = infcOpenAbility.regist();
                    if ((getResponInfo(registResultCode)).getResultCode().equals("0400")) {
                        login();
                    } else {
                        sendInitFailResult("OpenNFC注册号码失败");
                    }
                    break;
                default:
                    sendInitFailResult("OpenNFC初始化失败,错误码：" + baseResponInfo.getResultCode());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendInitFailResult("OpenNFC初始化发生异常");
        }
    }

    /**
     * 绑定电信插件服务
     */
    private void bindTelecomPlugServie() {
        // With a live binding the bind step is skipped and init re-runs directly.
        if (infcOpenAbility == null) {
            Intent intent = new Intent("chinatelecom.mwallet.open.service.SeOprService");
            intent.setPackage("chinatelecom.mwallet.open");

            // A false return means no connection will come, so 9997 is reported on task 0. On
            // success, init continues in onServiceConnected.
            if (!mContext.getApplicationContext().bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
                sendResult(0, "9997", "绑定电信服务失败");
            }
        } else {
            initplug();
        }
    }

    /**
     * Prefixed by the handler onto every code except "1000" before it reaches the caller.
     */
    private String telecomCodeStartWith = "01-";
    /**
     * 非成功的电信结果码增加前缀
     * 当前时候用于组装消息结果
     */
    public Handler myHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so results posted via sendResult reach the callback on the main
        // thread. They are dropped if no callback is registered. Example: sendResult(1, "9998", d)
        // leads to result(1, "01-9998", d).
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Bundle data = message.getData();
            String code = data.getString("code");
            String des = data.getString("des");
            if (!code.equals("1000")) {
                code = telecomCodeStartWith + code;
            }
            if (appletOperCallback != null) {
                appletOperCallback.result(message.what, code, des);
            }
        }
    };

    private TelecomSwpImpl() {

    }

    /**
     * The instance is created when this holder class first initialises, on the first getInstance
     * call, and JVM class-initialisation rules give one instance across threads.
     */
    public static class TelecomSwpHolder {
        private static final TelecomSwpImpl unicomSwpApi = new TelecomSwpImpl();

        private TelecomSwpHolder() {
        }
    }

    /**
     * 获取此接口单例
     */
    public static TelecomSwpImpl getInstance(Context context) {
        // Replaces the static context even though the singleton already exists.
        mContext = context;
        return TelecomSwpHolder.unicomSwpApi;
    }

    @Override
    public void initPlug(String spId) {
        // Kept for abilityInit, which passes it with the package name to the service init call.
        this.spId = spId;
        bindTelecomPlugServie();
    }

    @Override
    public String getTSMId() {
        return "100001";
    }

    @Override
    public String getHistoricalBytes() {
        return HistoricalBytesHelper.getHistoricalBytes(this);
    }

    @Override
    public void closeSmartCard() {
        // Sends an empty command string through transmitAPDU and discards the result.
        transmitAPDU("");
    }

    @Override
    public boolean isInstallPlug() {
        return ApkManage.isPkgInstalled(mContext, "chinatelecom.mwallet.open");
    }

    @Override
    public void registerAppletOperationCallback(EseDevice.AppletOperationCallback callback) {
        // The callback is stored even when the service is not bound yet; onServiceConnected
        // registers the service callback later.
        this.appletOperCallback = callback;
        try {
            if (infcOpenAbility != null) {
                infcOpenAbility.registCallback(telecomCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSEID(String appID) {
        // Answers synchronously through the handler on task 9 with code 1000 and the ICCID as the
        // description; appID is not used.
        sendResult(9, "1000", SimCardUtil.getICCID(mContext));
    }

    @Override
    public void installSsdAndApplet(String appletAid) {
        // Operation type "01" with task 1. Success arrives later as notify code 1200; an exception
        // from the call posts 9998 on task 1.
        taskId = 1;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    infcOpenAbility.appletOpr("01", appletAid);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendResult(1, "9998", "操作异常：" + e.toString());
                }
            }
        }).start();
    }

    @Override
    public void deleteSsdAndApplet(String appletAid) {
        // Same flow as install but with type "04" and task 2.
        taskId = 2;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    infcOpenAbility.appletOpr("04", appletAid);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendResult(2, "9998", "操作异常：" + e.toString());
                }
            }
        }).start();
    }

    @Override
    public void installSsd(String ssdAid) {
        // Calls the callback directly on the caller's thread, bypassing the handler, so the code
        // stays "9999" without the prefix. The callback must already be registered.
        appletOperCallback.result(3, "9999", "不支持ssd操作");
    }

    @Override
    public void deleteSsd(String ssdAid) {
        appletOperCallback.result(4, "9999", "不支持ssd操作");
    }

    @Override
    public void updateAc(final String operType, final String appletAid) {
        // Saved before the thread starts so notify can use them when the 1600 reply arrives.
        upDataAcOperType = operType;
        upDataAcAppletAid = appletAid;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only "01" maps to task 6; every other type, null included, maps to 7.
                    if ("01".equals(operType)) {
                        taskId = 6;//安装
                    } else {
                        taskId = 7;//删除
                    }
                    // First step of the AC update. The service answers with 1600, which triggers
                    // updateAC, and then 1100 for success.
                    infcOpenAbility.sendCardGPACMsg();
                } catch (Exception e) {
                    e.printStackTrace();
                    sendResult(taskId, "9998", "更新ac-sendCardGpacMsg异常：" + e.toString());
                }
            }
        }).start();
    }

    @Override
    public void syncApplet(final String appletAid) {
        // Success arrives as notify code 0900, which is reported as 1000 on task 8.
        taskId = 8;
        new Thread(new Runnable() {
            @Override
            public void run() {
                //进行信息同步操作
                try {
                    infcOpenAbility.syncApplet(appletAid);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendResult(8, "9998", "信息同步异常：" + e.toString());
                }
            }
        }).start();
    }

    @Override
    public String transmitAPDU(String apdu) {
        try {
            LogUtil.d(TAG, "====telecom plug apdu =====>" + apdu);
            // Synchronous on the caller's thread. On any exception the exception text is returned
            // in place of a response.
            String result = infcOpenAbility.transmitApdu(apdu);
            LogUtil.d(TAG, "<=====telecom plug apdu====" + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    @Override
    public List<String> transmitAPDUList(List<String> apdu) {
        List<String> resultList = new ArrayList<>();
        // One transmitAPDU call per entry, in order, so the result list matches the input in size
        // and order, including exception-text entries.
        for (int i = 0; i < apdu.size(); i++) {
            resultList.add(transmitAPDU(apdu.get(i)));
        }

        return resultList;
    }

    @Override
    public void installPlug(String packageName, String apkPath, Uri iconName, int product, final SwpDevice.InstallPlugCallback installPlugCallback) {
        String downUrl;
        String picUrl;
        // Product 1 selects one download server and picture id; every other value selects the
        // other pair.
        if (product == 1) {
            downUrl = "https://tsmapp.example/apkp_new/obtainFile/";
            picUrl = "pic?obid=5a5eb3b6f0f3817bafc4edb3";
        } else {
            downUrl = "http://203.0.113.43:55901/apkp_new/obtainFile/";
            picUrl = "pic?obid=5a30915baef8b8283bd506f1";
        }
        // The caller's callback is wrapped and each end and progress event is forwarded unchanged.
        ApkManage.downloadFile(
                downUrl,
                picUrl,
                packageName,
                apkPath,
                new SwpDevice.InstallPlugCallback() {
                    @Override
                    public void onEnd(boolean deviceConnected, String message) {
                        installPlugCallback.onEnd(deviceConnected, message);
                    }

                    @Override
                    public void onProgress(DownloadProgressBean progressBean) {
                        installPlugCallback.onProgress(progressBean);
                    }
                });
    }

    //===========================内部接口方法================================//

    /**
     * 电信组件初始化
     */
    private void initplug() {
        // A new pool is created per call. Its only job is to keep the blocking init, register and
        // login calls off the caller's thread.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                abilityInit();
            }
        });
    }

    /**
     * 电信组件登录
     */
    private void login() {
        String loginResultCode;
        try {
            // Any exception here reports 9002 and stops. Only a parsed reply of 0500 counts as
            // success, reported as 1000 on task 0.
            loginResultCode = infcOpenAbility.doUserLogin();
        } catch (Exception e) {
            sendInitFailResult("OpenNFC登录出现异常");
            e.printStackTrace();
            return;
        }
        LogUtil.d(TAG, "===登录结果：" + loginResultCode);
        //0500状态码返回登陆成功，开始进行其他操作
        BaseResponInfo baseResponInfo = getResponInfo(loginResultCode);
        if (baseResponInfo != null && "0500".equals(baseResponInfo.getResultCode())) {
            sendResult(0, "1000", "初始化成功");
        } else {
            sendInitFailResult("OpenNFC登录失败，错误码：" + (baseResponInfo == null ? "null" : baseResponInfo.getResultCode()));
        }
    }

    /**
     * 发送初始化失败结果
     *
     * @param errDes
     */
    private void sendInitFailResult(String errDes) {
        // Init failures always use task 0 and code 9002, which the caller receives as "01-9002".
        sendResult(0, "9002", errDes);
    }

    /**
     * 发送结果通知
     *
     * @param resultCode
     * @param errDes
     */
    private void sendResult(int what, String resultCode, String errDes) {
        // The what field carries the task id, and the bundle keys "code" and "des" are the ones
        // handleMessage reads back.
        Message message = new Message();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("code", resultCode);
        bundle.putString("des", errDes);
        message.setData(bundle);
        myHandler.sendMessage(message);
    }
}
