package com.selnedor.base.callback;

/**
 * Reports an operation's outcome as a code string plus a result string.
 */
public interface BaseCallback {
    /**
     * 执行结果回调监听
     * @param resultCode
     * @param result
     */
    void result(String resultCode, String result);
}
