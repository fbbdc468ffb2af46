package com.yd.saas.config.exception;

/**
 * An ad request or show failure: a code (0 when none is known) and a message.
 */
public class YdError extends Exception {

    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public YdError(String msg) {
        this(0, msg);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "YdError{code=" + code + ", msg='" + msg + "'}";
    }
}
