/*
 * Saves and reads the default ride-code channel as Gson JSON in SPUtils' default store under
 * "defualt_native_ride_code_channel". The is...RideCode checks compare the saved channel's
 * functionId with fixed ids. With no saved channel, only isTftRideCode returns true, and the name
 * falls back to "城市乘车码".
 */
package com.talvatro.tft.app.utils;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.mvp.model.RideCodeChannel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dranomex.commonsdk.utils.LogUtils;

public final class RideCodeChannelUtils {
    private RideCodeChannelUtils() {

    }

    /**
     * 是否是JTB乘车码
     *
     * @return false 模棱两可 true 确定是
     */
    public static boolean isJtbRideCode() {
        RideCodeChannel channel = RideCodeChannelUtils.readDefaultRideCodeChannel();
        if (channel == null) {
            return false;
        }

        // Without a saved channel the answer is false, meaning unknown rather than confirmed not
        // JTB.
        return "JTB_QRCODE".equals(channel.getFunctionId());
    }

    public static boolean isTftRideCode() {
        RideCodeChannel channel = RideCodeChannelUtils.readDefaultRideCodeChannel();
        if (channel == null) {
            // No saved channel counts as the TFT code, making it the default channel.
            return true;
        }

        return "TFT_QRCODE".equals(channel.getFunctionId());
    }

    public static boolean isSytlRideCode() {
        RideCodeChannel channel = RideCodeChannelUtils.readDefaultRideCodeChannel();
        if (channel == null) {
            return false;
        }

        return "SYTL_QRCODE".equals(channel.getFunctionId());
    }

    public static String readDefaultRideCodeChannelName() {
        RideCodeChannel channel = RideCodeChannelUtils.readDefaultRideCodeChannel();
        // Fallback display name, used when nothing is saved or the saved JSON cannot be read.
        if (channel == null) {
            return "城市乘车码";
        }

        return channel.getName();
    }

    public static void saveDefaultRideCodeChannel(RideCodeChannel channel) {
        if (channel == null) {
            // Saving null stores "", which readDefaultRideCodeChannel turns back into null.
            SPUtils.getInstance().put("defualt_native_ride_code_channel", "");
            return;
        }
        SPUtils.getInstance().put("defualt_native_ride_code_channel", new Gson().toJson(channel));
    }

    public static RideCodeChannel readDefaultRideCodeChannel() {
        // The same key is used on the write side; the spelling of the key must match there for
        // data already stored to be read.
        String channelJson = SPUtils.getInstance().getString("defualt_native_ride_code_channel", "");
        if (StringUtil.isEmpty(channelJson)) {
            return null;
        }
        try {
            return new Gson().fromJson(channelJson, RideCodeChannel.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is logged and treated the same as no saved channel.
            LogUtils.logError("Gson", e.getMessage());
            return null;
        }
    }
}
