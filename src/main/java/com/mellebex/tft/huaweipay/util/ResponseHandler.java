/*
 * Turns an integer result code from Huawei Pay calls into a Chinese message for display, logging
 * the code at debug level first. The class holds no state and has one static method, so callers
 * can use it from anywhere, in any order, without creating an instance.
 */
package com.mellebex.tft.huaweipay.util;

import com.dranomex.commonsdk.utils.LogUtils;

/**
 * Only a static lookup lives here; nothing is cached or shared between calls, so concurrent
 * callers cannot affect each other.
 */
public class ResponseHandler {

    /**
     * Maps a Huawei Pay result code to a user-facing message and logs the code.
     */
    public static String getErrorMessage(int resultCode) {
        // Logging comes before the switch so that every code is recorded, including codes that map
        // to fixed text which does not repeat the number.
        LogUtils.logDebug("huaweipay", "调用接口返回code：" + resultCode);
        // Many codes reach the same message through case fall-through, often as a four-digit and
        // five-digit pair: for example, 1001 and 10001 both return the parameter-error text. Codes
        // 0, 100, 101 and 103 return success or status wording, so the result is not always an
        // error despite the method name.
        switch (resultCode) {
            case 1001:
            case 10001:
                return "参数错误，请稍后重试";
            case 1004:
            case 10004:
                return "未授权，请稍后重试";
            case 1005:
            case 10005:
                return "请在设置中打开华为钱包的读取设备状态权限";
            case 10204:
            case 10602:
            case 10702:
            case 10803:
                return "当前登录的华为账号不是开卡时的账号，卡片无法访问，请重新登录原华为账号";
            case 1010:
            case 10101:
                return "查询cplc失败";
            case 1030:
            case 10202:
                return "卡片信息查询失败，请在华为钱包中确认是否已开通";
            case 1013:
            case 10299:
                return "卡片信息查询失败";
            case 10099:
                return "华为钱包系统内部错误";
            case 100:
                return "绑定华为钱包服务成功";
            case 101:
                return "已解绑华为钱包服务";
            case 102:
                return "绑定华为钱包失败，请检查华为钱包状态后重试";
            case 500:
                return "请检查华为钱包状态后重试";
            case 1002:
            case 10002:
                return "网络不可用，请检查网络后重试";
            case 1003:
            case 10003:
                return "NFC未开启，请去设置中打开NFC";
            case 1006:
            case 10006:
                return "华为钱包账号未登录，请在华为钱包中登录后重试";
            case 103:
                return "开卡成功，请重新查询卡信息";
            case 10009:
                return "不支持开通目标卡片";
            case 10403:
                return "卡片不支持开通";
            case 10008:
                return "App无接口调用权限";
            case 1009:
            case 10404:
                return "当前设备已开卡数量达上限，不支持再开新卡";
            case 1018:
            case 10007:
                return "当前机型不支持eSE芯片，不支持开通卡片";
            case 1015:
            case 10405:
                return "当前设备已开通的交通部规范的卡片数量已达上限，不支持再开通新的交通部规范的交通卡";
            case 1019:
            case 10406:
                return "您已开通天府通卡";
            case 10407:
                return "天府通卡已在开通中，不能再次开通";
            case 10010:
                return "华为钱包不是默认付款应用，请在“系统设置-NFC”中将默认付款应用切换为华为钱包";
            case 10011:
                return "当前服务依赖华为钱包应用，请授权后再进行操作";
            case 10201:
                return "卡片未开通（ta中不存在对应记录）";
            case 10203:
                return "卡片信息查询失败，查询类型出错";
            case 1021:
            case 10503:
                return "开卡订单已使用";
            case 10801:
                return "天府通卡未开通成功，不支持设置默认卡";
            case 10802:
                return "天府通卡已经是默认卡";
            case 0:
                return "调用成功";
            case 1022:
            case 10603:
                return "充值订单已使用";
            case 1012:
            case 10601:
                return "充值失败，请稍后再试";
            case 1011:
            case 10501:
                return "卡片开通失败，请稍后再试";
            case 1020:
            case 10502:
                return "卡片已在开通中，请勿重复开卡";
            case 1016:
            case 10301:
                return "开卡服务不可用";
            case 1017:
            case 10302:
                return "充值服务不可用";
            case 1014:
            case 10701:
                return "删卡失败";
            case 1007:
            case 10401:
                return "当前系统版本不支持HuaweiPay功能，请先升级最新系统";
            case 1008:
            case 10402:
                return "钱包版本过低，请先升级华为钱包";
            // Any code without a case, for example 99999, gives generic server-error text followed
            // by a newline and the raw code, so an unknown value stays visible to the user.
            default:
                return "服务器异常，请稍后再试。\n错误码：" + resultCode;
        }
    }

}
