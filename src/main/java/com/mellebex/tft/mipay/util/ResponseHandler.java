/*
 * Maps a Response's numeric resultCode to a Chinese message and logs the whole response on every
 * call. Codes it does not list fall back to a generic text that keeps the server's own message.
 */
package com.mellebex.tft.mipay.util;

import android.text.TextUtils;

import com.mellebex.tft.mipay.bean.Response;
import com.dranomex.commonsdk.utils.LogUtils;

/**
 * 返回消息处理类
 */
public class ResponseHandler {


    /**
     * Runs before JsonParser overwrites resultMsg, so both the log line and the fallback text see
     * the message exactly as parsed from the JSON.
     */
    public static String getErrorMessage(Response response) {
        String msg;

        // Codes -2 through 17 are handled here. Gaps such as 4, 6 and 9 drop to the default branch
        // below.
        switch (response.resultCode) {
            case -2:
                // The trailing newline is part of the returned text.
                msg = "服务器异常，请稍后再试。\n";
                break;

            case -1:
                msg = "默认错误";
                break;

            case 0:
                msg = "调用成功";
                break;

            case 1:
                msg = "参数错误";
                break;

            case 2:
                msg = "网络错误";
                break;

            case 3:
                msg = "无法获取服务";
                break;

            case 5:
                msg = "登录失败";
                break;

            case 7:
                msg = "小米 api 授权错误";
                break;

            case 8:
                msg = "APDU 指令执行错误";
                break;

            case 10:
                msg = "nfc 错误";
                break;

            case 11:
                msg = "执行线程被中断";
                break;

            case 12:
                msg = "IO 异常";
                break;

            case 13:
                msg = "获取 cplc 失败";
                break;

            case 14:
                msg = "获取账号信息失败";
                break;

            case 15:
                msg = "获取设备信息时失败";
                break;

            case 16:
                msg = "服务器应答错误";
                break;

            case 17:
                msg = "操作不支持";
                break;

            default:

                // Second switch over the same code, for values 20 and above. Cases 100 to 103 and
                // 500 match the ErrorCode constants.
                switch (response.resultCode) {
                    case 20:
                        msg = "没有权限";
                        break;

                    case 31:
                        msg = "nfc 关闭";
                        break;

                    case 32:
                        msg = "se 受限";
                        break;

                    case 33:
                        msg = "ese route 关闭";
                        break;

                    case 100:
                        msg = "绑定小米钱包服务成功";
                        break;

                    case 101:
                        msg = "已解绑小米钱包服务";
                        break;

                    case 102:
                        msg = "绑定小米钱包服务失败，请检查小米钱包状态后重试";
                        break;

                    case 103:
                        msg = "开卡成功，请重新查询卡信息";
                        break;

                    case 500:
                        msg = "请检查小米钱包状态后重试";
                        break;

                    case 3007:
                        msg = "数据尚未准备好";
                        break;

                    case 2003:
                        msg = "卡不存在";
                        break;

                    // Example: code 42 with resultMsg 网络超时 gives 错误码：42, a newline, then 网络超时. An
                    // empty or null resultMsg leaves just 错误码：42.
                    default:
                        msg = "错误码：" + response.resultCode;
                        if (!TextUtils.isEmpty(response.resultMsg)) {
                            msg += ("\n" + response.resultMsg);
                        }
                        break;
                }
                break;
        }

        // Logged at debug level through Response.toString, which includes the code, the message
        // and the payload.
        LogUtils.logDebug("mipay", "调用接口返回code：" + response);

        return msg;
    }

}
