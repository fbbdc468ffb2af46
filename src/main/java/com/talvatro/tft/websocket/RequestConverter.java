/*
 * Turns an outgoing websocket message into the string sent on the wire. The object is serialised
 * to JSON with a Gson adapter, and that JSON is then encrypted by the gateway instance of the HTTP
 * encryption helper.
 */
package com.talvatro.tft.websocket;

import com.talvatro.tft.http.HttpEncDecUtil;
import com.google.gson.TypeAdapter;
import com.dranomex.commonsdk.utils.LogUtils;

public class RequestConverter<T> implements WebSocketConverter<T, String> {

    private final TypeAdapter<T> mAdapter;

    public RequestConverter(TypeAdapter<T> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public String convert(T object) {
        String jsonStr = mAdapter.toJson(object);
        LogUtils.logDebug("[请求]原始数据:", jsonStr);
        String encryptData = HttpEncDecUtil.getGateWayInstance().getEncryptData(jsonStr);
        LogUtils.logDebug("[请求]加密数据:", encryptData);
        return encryptData;
    }
}
