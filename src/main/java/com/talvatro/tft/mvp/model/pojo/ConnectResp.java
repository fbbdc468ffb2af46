/*
 * Generic wrapper for an HTTP response: an error code, a message and a payload of type T, with
 * isSuccess reporting whether the code is zero.
 */
package com.talvatro.tft.mvp.model.pojo;

/**
 * Connect网站HTTP请求响应
 */

public class ConnectResp<T> {
    private static final Integer SUCCESS = 0;//成功

    private Integer errcode;
    private String errmsg;
    private T obj;

    public Integer getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getObj() {
        return obj;
    }

    /**
     * Calls equals on the constant, so a null errcode gives false instead of throwing: 0 gives
     * true, while 1 or null give false.
     */
    public boolean isSuccess(){
        return SUCCESS.equals(errcode);
    }

    public void setErrcode(Integer errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
