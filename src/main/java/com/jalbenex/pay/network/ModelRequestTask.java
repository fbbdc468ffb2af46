/*
 * Runs a typed request on a pool thread. It reads the "aes" header to choose the flag passed to
 * sendRequest, and pairs that flag with a callback that parses the JSON reply into modelClass for
 * the caller.
 */
package com.jalbenex.pay.network;

import android.content.Context;

import com.jalbenex.pay.network.callback.RequestModelCallBack;

import java.util.Map;

public class ModelRequestTask implements Runnable {
    public final ThreadPoolRequest threadPoolRequest;
    public final Map headers;
    public final String url;
    public final Map params;
    public final Context context;
    public final RequestModelCallBack callBack;
    public final Class modelClass;

    public ModelRequestTask(ThreadPoolRequest threadPoolRequest, Map headers, String url, Map params, Context context, RequestModelCallBack callBack, Class modelClass) {
        this.threadPoolRequest = threadPoolRequest;
        this.headers = headers;
        this.url = url;
        this.params = params;
        this.context = context;
        this.callBack = callBack;
        this.modelClass = modelClass;
    }

    @Override
    public void run() {
        boolean aes = false;
        // Headers must be non-null here, and an "aes" value, if present, must be a Boolean or the
        // cast throws; a missing key means false.
        if (headers.get("aes") != null && (boolean) headers.get("aes")) {
            aes = true;
        }
        if (aes) {
            // Both branches use callbacks that deliver the same way, so only the boolean passed to
            // sendRequest differs.
            threadPoolRequest.sendRequest(url, headers, params, true, new AesModelCallback(this));
        } else {
            threadPoolRequest.sendRequest(url, headers, params, false, new PlainModelCallback(this));
        }
    }
}
