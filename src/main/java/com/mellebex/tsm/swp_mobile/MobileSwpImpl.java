/*
 * Implements TftSwpDevices over a wallet SDK reached through CardUtils. Most operations call
 * CardUtils, and their answers come back later through mobileWalletResponseCallback. That callback
 * maps each commandId to an operation code and hands it to sendResult, which posts to myHandler on
 * the main looper. The handler rewrites the code and calls the registered AppletOperationCallback.
 * registerAppletOperationCallback must run before any result is expected, because it both stores
 * the callback and registers the response listener with CardUtils.
 */
package com.mellebex.tsm.swp_mobile;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cmcc.wallet.nfc.api.core.CardUtils;
import com.cmcc.wallet.nfc.api.core.ResponseCallback;
import com.selnedor.ese.EseDevice;
import com.selnedor.swp.SwpDevice;
import com.google.gson.Gson;
import com.dranomex.devices.TftSwpDevices;
import com.dranomex.utils.apkManage.ApkManage;
import com.dranomex.utils.apkManage.DownloadProgressBean;
import com.dranomex.utils.log.LogUtil;

import java.util.List;

import unnamed.HistoricalBytesHelper;

/**
 * 移动的sim,wallet方式
 */
public class MobileSwpImpl implements TftSwpDevices {
    /**
     * The single shared instance, created once by getInstance and kept in a static field.
     */
    private static MobileSwpImpl mobileSwp;
    /**
     * Set only from getInstance, which passes the application context, so the singleton holds no
     * Activity.
     */
    private Context context;
    private final String mobileWalletPackageName = "com.cmcc.hebao";
    /**
     * Null until registerAppletOperationCallback runs; results that arrive before then reach
     * handleMessage and are dropped.
     */
    private EseDevice.AppletOperationCallback appletOperationCallback;
    /**
     * Static and reassigned on every getInstance call. The operation methods use it directly,
     * which works because the private constructor makes getInstance the only way to obtain an
     * instance.
     */
    private static CardUtils cardUtils;
    private String aidStarFlag = "00A404";
    private String tag = MobileSwpImpl.class.getSimpleName();
    /**
     * handleMessage puts this in front of every wallet code except "0"; for example, code 5
     * becomes "02-5".
     */
    private String mobileErrcodeStartWith = "02-";

    private MobileSwpImpl(Context context) {
        this.context = context;
    }

    public ResponseCallback mobileWalletResponseCallback = new ResponseCallback() {
        @Override
        public void onResponse(int code, String msg, int commandId, String data) {
            LogUtil.d(tag, "====mobileSwpImpl==+code:" + code + ",msg:" + msg + ",commandId:" + commandId + ",data:" + data);
            // Command ids 100 and 140 are reported as operation 0, 110 as operation 2 and 190 as
            // operation 9. Any other id is only logged.
            if (commandId == 100) {
                sendResult(0, "" + code, data);
            } else if (commandId == 110) {
                sendResult(2, "" + code, data);
            } else if (commandId == 140) {
                sendResult(0, "" + code, data);
            } else if (commandId == 190) {
                // The data string is JSON parsed into SeInfo, and only its SEID is passed on.
                SeInfo seInfo = new Gson().fromJson(data, SeInfo.class);
                LogUtil.d("====" + seInfo.toString());
                sendResult(9, "" + code, seInfo.getSEID());
            }
        }
    };

    /**
     * Bound to the main looper, so AppletOperationCallback.result runs on the UI thread whatever
     * thread the wallet answers on.
     */
    public Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String code = data.getString("code");
            String des = data.getString("des");
            //返回码0表示成功，转换为成功码1000，其余加上错误码前缀
            String finalCode = "0".equals(code) ? "1000" : mobileErrcodeStartWith + code;
            if (appletOperationCallback != null) {
                appletOperationCallback.result(msg.what, finalCode, des);
            }
        }
    };


    public static synchronized MobileSwpImpl getInstance(Context context) {
        if (mobileSwp == null) {
            // Only the first caller's context is kept; later calls ignore the context they pass.
            mobileSwp = new MobileSwpImpl(context.getApplicationContext());
        }
        cardUtils = CardUtils.getInstance();
        return mobileSwp;
    }

    private void sendResult(int what, String code, String des) {
        // handleMessage reads back the bundle keys "code" and "des", and msg.what carries the
        // operation code the listener receives.
        Message message = new Message();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("des", des);
        message.setData(bundle);
        myHandler.sendMessage(message);
    }


    @Override
    public void deleteSsd(String spid) {
        // Reported at once as operation 4 with code 9999, so the listener sees "02-9999".
        this.sendResult(4, "9999", "不支持");
    }

    @Override
    public void deleteSsdAndApplet(String aid) {
        // Returns nothing itself; the outcome arrives asynchronously through
        // mobileWalletResponseCallback.
        cardUtils.doUninstallCard(context, aid);
    }

    //获取seid
    @Override
    public void getSEID(String spid) {
        // The answer comes back through mobileWalletResponseCallback, where command 190 is
        // delivered as operation 9 carrying the SEID from its SeInfo JSON.
        cardUtils.doGetSimInfo(spid);
    }

    @Override
    public void initPlug(String spid) {
        LogUtil.d(tag, "===moblie initPlug spid===" + spid);
        cardUtils.doVerify(context, spid);
    }

    @Override
    public void installPlug(String downloadDirPath, String downloadFileName, Uri fileProviderPath, int urlType, SwpDevice.InstallPlugCallback installPlugCallback) {
        // urlType 0 is refused straight away through onEnd(false, ...), and no download starts.
        if (urlType == 0) {
            installPlugCallback.onEnd(false, "移动不支持测试环境组件包的下载");
            return;
        }
        String downloadUrl = "http://tsm.cmpay.com/html/commons/?m=getmocam&os=Android";
        //key
        String srectKey = "";
        // The wrapper passes onEnd and onProgress unchanged to the caller's callback.
        ApkManage.downloadFile(downloadUrl, srectKey, downloadDirPath, downloadFileName, new SwpDevice.InstallPlugCallback() {
            @Override
            public void onEnd(boolean isInstalled, String des) {
                installPlugCallback.onEnd(isInstalled, des);
            }

            @Override
            public void onProgress(DownloadProgressBean downloadProgressBean) {
                installPlugCallback.onProgress(downloadProgressBean);
            }
        });
    }

    @Override
    public void installSsd(String spid) {
        // Works like deleteSsd but is reported as operation 3, again ending up as "02-9999".
        this.sendResult(3, "9999", "不支持");
    }

    @Override
    public void installSsdAndApplet(String aid) {
        cardUtils.doInstallCard(context, aid, false);
    }


    @Override
    public boolean isInstallPlug() {
        // The same package name is held in mobileWalletPackageName.
        String packageName = "com.cmcc.hebao";
        return ApkManage.isPkgInstalled(context, packageName);
    }

    @Override
    public void registerAppletOperationCallback(EseDevice.AppletOperationCallback appletOperationCallback) {
        //注册回调
        this.appletOperationCallback = appletOperationCallback;
        // Registering here rather than in the constructor means wallet responses are not listened
        // for until a callback exists to receive them.
        cardUtils.registerResponseCallback(mobileWalletResponseCallback);
    }

    @Override
    public void closeSmartCard() {

    }

    @Override
    public String getHistoricalBytes() {
        // Hands this device to HistoricalBytesHelper and returns whatever it produces.
        return HistoricalBytesHelper.getHistoricalBytes(this);
    }

    @Override
    public String getTSMId() {
        return "100003";
    }


    @Override
    public void syncApplet(String aid) {

    }

    @Override
    public void updateAc(String aid, String acAid) {

    }

    @Override
    public String transmitAPDU(String apdu) {
        return null;
    }

    @Override
    public List<String> transmitAPDUList(List<String> apduList) {
        return null;
    }
}
