package com.talvatro.tft.websocket.message.body;

import java.io.Serializable;

/**
 * Common part of every socket reply body: a result code and its message. "1" is success, "0" a
 * plain failure with a message to show; any other code names a specific error. Codes of the
 * A (user/account) and C (message) families are errors the page handles by code; a B code
 * (system side) or a missing code asks for a retry.
 */
public class RespBody implements RespCode, Serializable {

    private String code;
    private String msg;

    @Override
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    @Override
    public boolean isFailure() {
        return FAILURE.equals(code);
    }

    @Override
    public boolean isError() {
        return code != null && (code.startsWith("A") || code.startsWith("C"));
    }

    @Override
    public boolean isNeedShowRetry() {
        return code == null || code.startsWith("B");
    }
}
