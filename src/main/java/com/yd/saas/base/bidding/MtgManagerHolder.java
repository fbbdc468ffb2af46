/*
 * Initializes the Mtg SDK with an app id and key. It also offers helpers for a fixed version
 * string, the bidding buyer id, and pixel sizes derived from the screen width for self-rendered
 * ads. Init success is recorded in the static isInit flag from the SDK callback.
 */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.Map;

/**
 * Mtg 管理
 */
public class MtgManagerHolder {
    public static boolean isInit;

   public static boolean init(Context context,
                              String appId,
                              String appKey) {
        try {
            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            Map<String, String> map = sdk.getMBConfigurationMap(
                    appId,//app id:填写Mtg分配的appid
                    appKey);//app key:填写Mtg分配的appKey

            // isInit is set only inside onInitSuccess, so init returns true only if that callback
            // has already run. A failure is logged and leaves the flag unchanged.
            sdk.init(map, context, new SDKInitStatusListener() {
                @Override
                public void onInitSuccess() {
                    LogcatUtil.d("YdSDK-MTG-Init", "onInitSuccess");
                    isInit = true;

                }

                @Override
                public void onInitFail(String errorMsg) {
                    LogcatUtil.d("YdSDK-MTG-Init", "onInitFail:" + errorMsg);
                }
            });
            LogcatUtil.d("YdSDK-MTG", "init");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isInit;
    }

    //获取版本号
    public static String getSDKVersion() {
        try {

            // A constant, not read from the SDK.
            return "MAL_16.1.57";
        } catch (Throwable e) {

        }
        return null;
    }

    public static String getBuyerId(Context context) {
        String BuyerId = "";
        try {
            // Returns the empty string if the SDK call throws.
            BuyerId = BidManager.getBuyerUid(context);
        } catch (Throwable ignored) {
        }
        return BuyerId;
    }

    //获取广告尺寸 宽（单位：px）  自渲染
    public static int getAdSizeW(int type) {
        if (type == 1 || type == 3 || type == 10) {//广告宽度，单位：px
            return DeviceUtil.getMobileWidth();//返回具体尺寸
        }
        return 0;
    }

    //获取广告尺寸 高（单位：px）  自渲染
    public static int getAdSizeH(int type) {
        if (type == 1) {//广告高度，单位：px  横幅
            // Banner height is the width divided by 6.4, truncated: a screen 1080 px wide gives
            // 168 px.
            return (int) (DeviceUtil.getMobileWidth()/6.4f);//返回具体尺寸
        } else if (type == 3 || type == 10) {
            // Types 3 and 10 use a 16:9 portrait ratio: 1080 px wide gives 1920 px. Other types
            // get 0.
            return DeviceUtil.getMobileWidth() * 16 / 9;//返回具体尺寸
        }
        return 0;
    }
}
