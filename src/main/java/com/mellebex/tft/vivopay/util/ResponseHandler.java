/*
 * Turns a Response's resultCode into a Chinese message for the user. Local codes from ErrorCode
 * and the SDK codes that ErrorCode inherits from VivoErrorCode each get a fixed text. Any other
 * code gets a text built from the number and the server's own message. JsonParser stores the
 * returned text into resultMsg after parsing.
 */
package com.mellebex.tft.vivopay.util;

import android.text.TextUtils;

import com.mellebex.tft.vivopay.bean.ErrorCode;
import com.mellebex.tft.vivopay.bean.Response;
import com.dranomex.commonsdk.utils.LogUtils;

public class ResponseHandler {

    /**
     * Needs a non-null response, since resultCode is read at once; the response is only read,
     * never changed, so the caller decides whether to store the returned text.
     */
    public static String getErrorMessage(Response response) {
        String msg;
        // Case labels must be distinct constants, so a new code sharing a value with an existing
        // one across ErrorCode and VivoErrorCode will not compile here.
        switch (response.resultCode) {
            case ErrorCode.RESPONSE_OK:
                msg = "调用成功";
                break;
            case ErrorCode.SERVER_ERROR:
                msg = "请检查Vivo钱包状态后重试";
                break;
            case ErrorCode.BIND_VIVO_OPEN_SERVICE_SUCCESS:
                msg="绑定Vivo钱包服务成功";
                break;
            case ErrorCode.BIND_VIVO_OPEN_SERVICE_END:
                msg="已解绑Vivo钱包服务";
                break;
            case ErrorCode.BIND_VIVO_OPEN_SERVICE_FAILED:
                msg="绑定Vivo钱包服务失败，请检查Vivo钱包状态后重试";
                break;
            case ErrorCode.APPLY_CARD_SUCCESS_QUERY_CARD_FAIL:
                msg="开卡成功，请重新查询卡信息";
                break;
            // ERROR_UNKNOWN is -1, so other negative codes reach the default branch.
            case ErrorCode.ERROR_UNKNOWN:
                msg="未知错误";
                break;
            case ErrorCode.ERROR_CLIENT_INVALID_PARAM:
                msg="参数错误";
                break;
            case ErrorCode.ERROR_NETWORK:
                msg="网络错误";
                break;
            case ErrorCode.ERROR_NFC_NOT_OPEN:
                msg="NFC未开启";
                break;
            case ErrorCode.ERROR_THE_CALLER_NOT_AUTHORIZED:
                msg="调用方没用被授权";
                break;
            case ErrorCode.ERROR_NOT_ALLOWED_TO_USE_WALLT:
                msg="用户没有同意用户协议,不允许使用钱包功能";
                break;
            case ErrorCode.ERROR_UNLOGGED_ACCOUNT:
                msg="用户未登录账号";
                break;
            case ErrorCode.ERROR_DEVICE_NOT_SUPPORT_BUS_CARDS:
                msg="设备不支持公交卡";
                break;
            case ErrorCode.ERROR_NO_ACCESS_PERMISSION:
                msg="无访问权限";
                break;
            case ErrorCode.ERROR_WALLET_SYSTEM_HAS_AN_INTERNAL_ERROR:
                msg="钱包系统内部错误";
                break;
            case ErrorCode.ERROR_CARD_IS_OPEN_AND_CANNOT_BE_DELETED:
                msg="卡片为开通，不能删卡";
                break;
            case ErrorCode.ERROR_CARD_IS_NOT_OPENED_BY_THE_CURRENT_ACCOUNT:
                msg="卡片不是当前账号所开，不允许删卡";
                break;
            case ErrorCode.ERROR_DELETE_CARD_IN_DOUBT_DO_NOT_DELETE_CARD:
                msg="删卡接口返回有存疑订单，不能执行删卡";
                break;
            case ErrorCode.ERROR_DIFFERENT_ACCOUNTS:
                msg="查询卡信息接口返回当前登陆vivo账号非开卡时账号";
                break;
            case ErrorCode.ERROR_CARD_OPENING_SERVICE_IS_UNAVAILABLE:
                msg="开卡服务目前属于不可用状态";
                break;
            case ErrorCode.ERROR_TOPUP_SERVICE_IS_CURRENTLY_UNAVAILABLE:
                msg="充值服务目前处于不可用状态";
                break;
            case ErrorCode.ERROR_A_RECHARGE_ORDER_IN_DOUBT_CAN_NOT_PAY_THE_RECHARGE_AGAIN:
                msg="存在一个从钱包内发起的充值存疑订单，不能再次支付充值";
                break;
            case ErrorCode.ERROR_THREE_PARTY_TOPUP_ORDER_IN_DOUBT_CAN_NOT_TOPUP:
                msg="存在一个从第三方内发起的充值存疑订单，不能再次支付充值，应发起重试";
                break;
            case ErrorCode.ERROR_CURRENT_VERSION_AND_DEVICE_DO_NOT_SUPPORT_THE_CARD:
                msg="当前的 vivo 钱包版本和设备不支持该通卡，无法开卡";
                break;
            case ErrorCode.ERROR_MAXIMUM_CARD_OPENING_NO_CARD_OPEN:
                msg="已达到最大开卡数量，不再支持开卡";
                break;
            case ErrorCode.ERROR_THE_CARD_HAS_BEEN_OPENED:
                msg="卡片已开通";
                break;
            case ErrorCode.ERROR_OUBTFUL_ORDERS_IN_CARD_NO_SUPPORT_CARD_OPEN:
                msg="卡片有存疑订单， 不再支持开卡";
                break;
            default:
                // Example: code 1402 with resultMsg "busy" yields 错误码：1402, a newline, then busy;
                // with a null or empty resultMsg the result is only 错误码：1402.
                msg="错误码：" + response.resultCode;
                // TextUtils.isEmpty treats null and empty alike, so no trailing newline is added
                // when the server sent no message.
                if (!TextUtils.isEmpty(response.resultMsg)) {
                    msg += "\n" + response.resultMsg;
                }
                break;
        }
        // Logs the whole response through its toString, so the logged resultMsg is still the
        // received one, because JsonParser overwrites it only after this method returns.
        LogUtils.logDebug("vivopay","调用接口返回code："+response);
        return msg;
    }

}
