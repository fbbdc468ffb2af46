package com.yd.saas.s2s.sdk.comm;

/**
 * A rewarded-video failure of the S2S SDK: code and message.
 */
public class S2SADError {

    private final int code;
    private final String msg;

    public S2SADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "S2SADError{code=" + code + ", msg='" + msg + "'}";
    }
}
