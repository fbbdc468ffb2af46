/*
 * Turns a wallet-service Response into a user-facing Chinese message. getErrorMessage maps known
 * result codes to fixed texts and builds a generic text from the code and resultMsg for unknown
 * codes. It then logs the response and returns the text. The class keeps no state, so calls need
 * no particular order.
 */
package com.mellebex.tft.oppopay.util;

import android.text.TextUtils;

import com.mellebex.tft.oppopay.bean.Response;
import com.dranomex.commonsdk.utils.LogUtils;

public class ResponseHandler {
    /**
     * 获取错误码对应的错误消息
     */
    public static String getErrorMessage(Response response) {
        // Starts as the account-mismatch text because two cases below leave it untouched; every
        // other branch, default included, replaces it.
        String sTips = "当前登录的账号不是开卡时的账号，请在OPPO钱包中更换为原开卡账号后再重试";

        // A null response fails here with a NullPointerException before any text is chosen; each
        // case assigns at most one text, so messages never combine.
        switch (response.resultCode) {
        // Success and binding results (0 and 100 to 103) are mapped here too, so the method covers
        // any result code, not only failures.
        case 0:
            sTips = "调用成功";
            break;
        case 100:
            sTips = "绑定OPPO钱包服务成功";
            break;
        case 101:
            sTips = "已解绑OPPO钱包服务";
            break;
        case 102:
            sTips = "绑定OPPO钱包服务失败，请检查OPPO钱包状态后重试";
            break;
        case 103:
            sTips = "开卡成功，请重新查询卡信息";
            break;
        case 500:
            sTips = "请检查OPPO钱包状态后重试";
            break;
        case 10001:
            sTips = "参数错误";
            break;
        case 10002:
            sTips = "网络不可用，请检查网络状态";
            break;
        case 10003:
            sTips = "NFC未开启，请在系统设置中开启NFC";
            break;
        case 10004:
            sTips = "示例应用签名未加入OPPO白名单";
            break;
        case 10005:
            sTips = "OPPO钱包没有读取设备状态权限，请开启钱包的“电话”权限";
            break;
        case 10006:
            sTips = "OPPO钱包账号未登录，请先在OPPO钱包中登录";
            break;
        case 10007:
            sTips = "机型不支持eSE芯片，请更换设备后重试";
            break;
        case 10008:
            sTips = "app没有权限调用本接口";
            break;
        case 10009:
            sTips = "目标卡片不是本app支持的卡片";
            break;
        case 10010:
            sTips = "钱包不是默认付款应用，请在系统设置中将NFC默认付款应用修改为钱包后重试";
            break;
        case 10011:
            sTips = "钱包未授权成功，请打开OPPO钱包应用再重试";
            break;
        case 10013:
            sTips = "手机没有NFC能力，请更换设备后重试";
            break;
        case 10081:
            sTips = "与OPPO钱包通信超时，请稍后重试";
            break;
        case 10083:
            sTips = "OPPO服务器异常，请稍后重试";
            break;
        case 10084:
            sTips = "OPPO服务器维护中，请稍后重试";
            break;
        case 10099:
            sTips = "OPPO钱包系统内部错误，请稍后重试";
            break;
        case 10101:
            sTips = "查询cplc失败，请重启手机后再试试";
            break;
        case 10201:
            sTips = "卡片未开通";
            break;
        case 10202:
            sTips = "卡片在开通中、迁出中、迁入中或删除中";
            break;
        case 10203:
            sTips = "卡片信息查询类型不合法";
            break;
        case 10204:
            sTips = "当前系统登录的OPPO账号不是开卡时的账号，请在OPPO钱包中更换为原开卡账号后再重试";
            break;
        case 10299:
            sTips = "卡片信息查询失败，重试或重启钱包或者手机再操作";
            break;
        case 10301:
            sTips = "开卡服务不可用，OPPO服务器维护中，请稍后再试";
            break;
        case 10302:
            sTips = "充值服务不可用，OPPO服务器维护中，请稍后再试";
            break;
        case 10303:
            sTips = "删卡服务不可用，OPPO服务器维护中，请稍后再试";
            break;
        case 10304:
            sTips = "卡片处于进站状态，删卡服务不可用";
            break;
        case 10305:
            sTips = "卡片进站状态查询异常，删卡服务不可用";
            break;
        case 10401:
            sTips = "请先系统版本过低，请先升级后再试";
            break;
        case 10402:
            sTips = "OPPO钱包版本过低，请先升级钱包后再试";
            break;
        case 10403:
            sTips = "卡片不支持开通（支持的issuer列表中没有目标issuer）";
            break;
        case 10404:
            sTips = "当前设备已开卡数量达上限，不支持再开新卡";
            break;
        case 10405:
            sTips = "当前设备已开通的交通部规范的卡片数量已达上限";
            break;
        case 10406:
            sTips = "目标卡片已存在";
            break;
        case 10407:
            sTips = "目标卡片已在开通中，请不要重复进行开卡";
            break;
        case 10408:
            sTips = "目标卡对应的旧卡已在本设备开通";
            break;
        case 10501:
            sTips = "卡片开通失败";
            break;
        case 10502:
            sTips = "目标卡片已在开通中（开卡渠道A开卡未完成，开卡渠道B又使用新的订单来开卡）";
            break;
        case 10503:
            sTips = "开卡订单已使用";
            break;
        case 10601:
            sTips = "充值失败，请重试或稍后再试";
            break;
        case 10602:
            // keeps the initial account-mismatch message
            break;
        case 10603:
            sTips = "充值订单已使用";
            break;
        case 10701:
            sTips = "删卡失败，请重试或稍后再试";
            break;
        case 10702:
            // keeps the initial account-mismatch message
            break;
        default:
            // Unknown codes get an error-code prefix followed by the number, e.g. resultCode 12345
            // yields the prefix then 12345.
            sTips = "错误码：" + response.resultCode;

            // resultMsg is appended on a new line only when it is non-null and non-empty. For
            // example, code 20000 with resultMsg "timeout" yields two lines, while an empty
            // resultMsg leaves only the code line. Known codes ignore resultMsg entirely.
            if (!TextUtils.isEmpty(response.resultMsg)) {
                sTips += "\n" + response.resultMsg;
            }
            break;
        }

        // Runs after the switch on every path and logs the whole response's string form rather
        // than the chosen text; it does not alter the return value.
        LogUtils.logDebug("OppoPay", "调用接口返回code：" + response);
        // Never null: every branch leaves sTips holding either a literal or a concatenated text.
        return sTips;
    }
}
