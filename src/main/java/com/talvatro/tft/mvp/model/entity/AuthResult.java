package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果. The "result" entry is a list of key=value pairs joined by '&'; tradePwd is the
 * trade_pwd pair of it ("0": 未设置交易密码). With removeBrackets the values lose their
 * surrounding quotes or braces.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String tradePwd;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                if (pair.startsWith("trade_pwd=")) {
                    tradePwd = value(pair.substring("trade_pwd=".length()), removeBrackets);
                }
            }
        }
    }

    private static String value(String value, boolean removeBrackets) {
        if (removeBrackets && value.length() >= 2) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            if ((first == '"' && last == '"') || (first == '{' && last == '}')) {
                return value.substring(1, value.length() - 1);
            }
        }
        return value;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
