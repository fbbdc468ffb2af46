/*
 * Runs a string request on a pool thread. It chooses the aes flag for sendRequest from the headers
 * and attaches a callback that forwards the raw reply text to the caller.
 */
package com.jalbenex.pay.network;

import android.content.Context;

import com.jalbenex.pay.network.callback.RequestStringCallBack;

import java.util.Map;

public class StringRequestTask implements Runnable {
    public final ThreadPoolRequest threadPoolRequest;
    public final Map headers;
    public final String url;
    public final Map params;
    public final Context context;
    public final RequestStringCallBack callBack;

    public StringRequestTask(ThreadPoolRequest threadPoolRequest, Map headers, String url, Map params, Context context, RequestStringCallBack callBack) {
        this.threadPoolRequest = threadPoolRequest;
        this.headers = headers;
        this.url = url;
        this.params = params;
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        boolean aes = false;
        // A null header map throws here, and so does a non-Boolean "aes" value through the cast;
        // an absent key sends the request with false.
        if (headers.get("aes") != null && (boolean) headers.get("aes")) {
            aes = true;
        }
        if (aes) {
            threadPoolRequest.sendRequest(url, headers, params, true, new AesStringCallback(this));
        } else {
            threadPoolRequest.sendRequest(url, headers, params, false, new PlainStringCallback(this));
        }
    }
}
