/*
 * Starts a WeChat mini program: it creates the API object, returns early when WeChat is missing,
 * and otherwise sends a launch request with the program id, page path and version type.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开微信小程序
 */
public class WXMiniProgramLaunchUtils {

    private WXMiniProgramLaunchUtils() {
    }

    /**
     * @param originalId 小程序原始id
     * @param path       小程序页面路径，空时打开首页
     * @param type       小程序版本：0 正式版，1 开发版，2 体验版
     */
    public static void launch(Context context, String originalId, String path, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // When the app is missing, the user gets a short toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }
}
