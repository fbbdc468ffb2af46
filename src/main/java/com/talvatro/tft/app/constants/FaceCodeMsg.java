/*
 * Maps numeric result codes to user-facing Chinese messages for face capture, ID card scanning and
 * backend face services. Each constant pairs one int code with one message. getMessage turns a raw
 * code taken from a result into text, and getCode and getMsg expose a single constant's pair.
 */
package com.talvatro.tft.app.constants;

public enum FaceCodeMsg {
    SUCCESS(1000, "成功"),
    ERROR_1001(1001, "网络似乎出了点问题，请稍后重试！"),
    ERROR_1100(1100, "appkey已过期，请联系客服帮助解决！"),
    ERROR_1101(1101, "请在设置中允许使用存储权限！"),
    ERROR_1102(1102, "请在设置中允许使用相机权限！"),
    ERROR_1103(1103, "接口参数异常，请联系反馈客服！"),
    ERROR_1200(1200, "人脸采集失败，请正对手机，去除脸部遮挡！"),
    ERROR_1300(1300, "身份证扫描存在异常，请重试！"),
    /**
     * The success code carries an empty message, so getMessage(200) returns "" rather than null. A
     * caller that checks only for null will treat this as a message to show.
     */
    SERVICE_SUCCESS(200, ""),
    SERVICE_ERROR_500(500, "系统好像在开小差，请稍后重试！"),
    SERVICE_ERROR_501(501, "系统存在异常，请稍后重试！"),
    SERVICE_ERROR_2000(2000, "系统存在异常，请稍后重试！"),
    SERVICE_ERROR_2001(2001, "系统存在异常，请稍后重试！"),
    SERVICE_ERROR_2003(2003, "授权已过期，请联系客服帮助解决！"),
    SERVICE_ERROR_2005(2005, "网络似乎出了点问题，请稍后重试！"),
    SERVICE_ERROR_2007(2007, "网络似乎出了点问题，请稍后重试！"),
    SERVICE_ERROR_2009(2009, "人脸核验未通过，请重试！"),
    SERVICE_ERROR_2011(2011, "人脸审核存在异常，请重试！"),
    SERVICE_ERROR_2013(2013, "人脸更新异常，请重试！"),
    SERVICE_ERROR_2015(2015, "人脸关闭异常，请重试！"),
    SERVICE_ERROR_2017(2017, "人脸核验未通过，请重试！"),
    SERVICE_ERROR_2019(2019, "网络似乎出了点问题，请稍后重试！"),
    SERVICE_ERROR_2021(2021, "网络似乎出了点问题，请稍后重试！"),
    SERVICE_ERROR_2023(2023, "人脸核验未通过，请重试！"),
    SERVICE_ERROR_2025(2025, "请勿重复开通人脸！"),
    SERVICE_ERROR_2026(2026, "请勿重复开通人脸！"),
    SERVICE_ERROR_2027(2027, "人脸未收集"),
    SERVICE_ERROR_2028(2028, "请正对手机，去除脸部遮挡！"),
    SERVICE_ERROR_2029(2029, "请勿重复开通人脸！"),
    SERVICE_ERROR_2030(2030, "OCR采集已过期，请重新采集！"),
    SERVICE_ERROR_2031(2031, "身份证扫描未通过，请重试！"),
    SERVICE_ERROR_2032(2032, "身份证扫描未通过，请重试！"),
    SERVICE_ERROR_2033(2033, "人脸采集失败，请正对手机，去除脸部遮挡！"),
    SERVICE_ERROR_2034(2034, "人脸未开通"),
    SERVICE_ERROR_2035(2035, "人脸采集失败，请正对手机，去除脸部遮挡！"),
    SERVICE_ERROR_2036(2036, "人脸采集失败，请正对手机，去除脸部遮挡！"),
    SERVICE_ERROR_2037(2037, "不能重复进站"),

    /**
     * Many codes share the same text (for example 222351, 222352 and 222354), so a message cannot
     * be mapped back to a single code.
     */
    SERVICE_ERROR_222022(222022, "身份证有误，请核实！"),
    SERVICE_ERROR_222350(222350, "未知失败原因，烦请反馈客服！"),
    SERVICE_ERROR_222351(222351, "身份证有误，请核实！"),
    SERVICE_ERROR_222352(222352, "身份证有误，请核实！"),
    SERVICE_ERROR_222354(222354, "身份证有误，请核实！"),
    SERVICE_ERROR_222355(222355, "未知失败原因，烦请反馈客服！"),
    SERVICE_ERROR_216601(216601, "身份证有误，请核实！");
    ;

    private final int code;
    private final String msg;

    FaceCodeMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Scans the constants in declaration order and returns the first message whose code matches.
     * Every code in the table is distinct, so the order does not affect the result. An unknown
     * code such as 9999 yields null, so callers need fallback text.
     */
    public static String getMessage(int code) {
        for (FaceCodeMsg item : FaceCodeMsg.values()) {
            if (item.code == code) {
                return item.msg;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
