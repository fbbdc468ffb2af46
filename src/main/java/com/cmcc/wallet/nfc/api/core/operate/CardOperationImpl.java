package com.cmcc.wallet.nfc.api.core.operate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.cmcc.wallet.remote.aidl.RemoteSdkService;
import com.cmcc.wallet.nfc.api.core.ResponseCallback;
import com.cmcc.wallet.nfc.api.core.utils.AppMangerUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CardOperationImpl implements CardOperation {
    private ResponseCallback callback;
    private RemoteSdkService remoteService;
    private long sessionId;

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void doChangeDefaultCard(Context ctx, String cardNo, boolean forceSet) {
        Map<String, Object> obj = new HashMap();
        obj.put("appletId", cardNo);
        obj.put("command", Integer.valueOf(120));
        obj.put("forceSet", Boolean.valueOf(forceSet));
        sendRequestToMocam(ctx, new JSONObject(obj).toString());
    }

    @Override
    public void doInitSE(Context ctx, String packageName) {
        Map<String, Object> obj = new HashMap();
        obj.put("appletId", packageName);
        obj.put("command", Integer.valueOf(200));
        sendRequestToMocam(ctx, new JSONObject(obj).toString());
    }

    @Override
    public void doInstallCard(Context ctx, String applet, boolean isUpdate) {
        Map<String, Object> obj = new HashMap();
        obj.put("appletId", applet);
        obj.put("command", Integer.valueOf(100));
        obj.put("isUpdate", Boolean.valueOf(isUpdate));
        sendRequestToMocam(ctx, new JSONObject(obj).toString());
    }

    @Override
    public int doTransmit(String to, String data) {
        if (this.remoteService == null || this.sessionId <= 0) {
            ResponseCallback responseCallback = this.callback;
            if (responseCallback != null) {
                responseCallback.onResponse(10000, "认证错误", 140, "未安装和包");
            }
            return 10000;
        }
        try {
            return this.remoteService.sendCommand(this.sessionId, 130, 0, data);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 10001;
        }
    }

    @Override
    public void doUninstallCard(Context ctx, String applet) {
        Map<String, Object> obj = new HashMap();
        obj.put("appletId", applet);
        obj.put("command", Integer.valueOf(110));
        sendRequestToMocam(ctx, new JSONObject(obj).toString());
    }

    @Override
    public void sendRequestToMocam(Context ctx, String data) {
        ResponseCallback responseCallback;
        JSONObject obj;
        if (AppMangerUtils.isMocamInstalled(ctx)) {
            try {
                obj = new JSONObject(data);
                obj.put("session", this.sessionId);
                Intent intent = new Intent();
                intent.putExtra("request", obj.toString());
                intent.setPackage(ctx.getPackageName());
                intent.setComponent(new ComponentName(AppMangerUtils.getMocamPackageName(ctx), "com.cmcc.wallet.mocam.activity.SDKEntryActivity"));
                if (!(ctx instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                }
                ctx.startActivity(intent);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                responseCallback = this.callback;
                if (responseCallback != null) {
                    responseCallback.onResponse(10004, "请求参数格式错误", 0, null);
                    return;
                }
                return;
            }
        }
        responseCallback = this.callback;
        if (responseCallback != null) {
            responseCallback.onResponse(10002, "和包未安装", 0, null);
        }
    }

    public void setRemoteService(RemoteSdkService remoteService) {
        this.remoteService = remoteService;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void handleResponse(Intent intent, ResultListener2 target) {
        if (intent != null && intent.hasExtra("response")) {
            String response = intent.getStringExtra("response");
            target.onFinish(response);
            int code = 10003;
            String msg = "和包未正确响应";
            int command = 0;
            String data = "";
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.has("code")) {
                    code = obj.getInt("code");
                }
                if (obj.has("msg")) {
                    msg = obj.getString("msg");
                }
                if (obj.has("command")) {
                    command = obj.getInt("command");
                }
                if (obj.has("data")) {
                    data = obj.getString("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (this.callback != null) {
                this.callback.onResponse(code, msg, command, data);
            }
        }
    }
}
