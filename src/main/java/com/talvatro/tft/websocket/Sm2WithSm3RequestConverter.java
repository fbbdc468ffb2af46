/*
 * Serialises an outgoing websocket message to JSON and encrypts it, producing the string that goes
 * on the wire. It takes the same steps as RequestConverter, but the cipher comes from
 * HttpCipher.SmComponentEngine instead of the gateway helper.
 */
package com.talvatro.tft.websocket;

import com.talvatro.tft.http.HttpCipher;
import com.google.gson.TypeAdapter;
import com.dranomex.commonsdk.utils.LogUtils;

public class Sm2WithSm3RequestConverter<T> implements WebSocketConverter<T, String> {

    private final TypeAdapter<T> mAdapter;

    public Sm2WithSm3RequestConverter(TypeAdapter<T> adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public String convert(T object) throws Throwable {
        String jsonStr = mAdapter.toJson(object);
        LogUtils.logDebug("RxWebSocket[请求]--------------------Sm2WithS m3--------------------");
        LogUtils.logDebug("RxWebSocket[请求]原始数据:", jsonStr);
        // convert declares throws Throwable, so any failure from the engine passes straight to the
        // caller instead of being caught here.
        String encryptData = HttpCipher.SmComponentEngine.getInstance().getEncryptData(jsonStr);
        LogUtils.logDebug("RxWebSocket[请求]加密数据:", encryptData);
        return encryptData;
    }
}
