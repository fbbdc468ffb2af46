package com.jalbenex.pay.utils.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens the WeChat mini program a payment continues in. The target is set in the static fields
 * just before each launch.
 */
public class WeChatUtils {
    public static String APP_ID;
    public static String PATH;
    public static String USER_NAME;
    /**
     * 0 release, 1 test, 2 preview.
     */
    public static int MINI_PROGRAM_TYPE;

    public static WeChatUtils newInstance() {
        return new WeChatUtils();
    }

    /**
     * False when WeChat is missing or did not take the request.
     */
    public boolean launchMiniProgram(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = USER_NAME;
        req.path = PATH;
        req.miniprogramType = MINI_PROGRAM_TYPE;
        return api.sendReq(req);
    }
}
