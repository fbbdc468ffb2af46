/*
 * Holds an ad error's code, message and error type; the message-only constructor leaves code and
 * errorType at 0. getMsg returns "" in place of a null or empty message, while toString prints the
 * raw field, which can be null.
 */
package com.yd.saas.s2s.sdk.helper;

import android.text.TextUtils;

public class S2SYdError {
    private int code;
    private String msg;
    private int errorType;

    public S2SYdError(int code, String message){
        this.code = code;
        this.msg = message;
    }

    public S2SYdError(String errorMessage) {
        this.msg = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public int getErrorType() {
        return errorType;
    }


    public String getMsg(){
        return TextUtils.isEmpty(msg)? "" : msg;
    }

    public void setCode(int code){
        this.code = code;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setMsg(String msg){
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "{" +
                "code=" + code +
                ", message='" + msg + '\'' +
                ", errorType=" + errorType +
                '}';
    }

}
