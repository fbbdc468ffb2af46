/*
 * Runs a handshake on a pool thread by passing the stored headers to
 * ThreadPoolRequest.sendHandShake, and lets a HandShakeTaskCallback report the outcome through the
 * stored context and callback.
 */
package com.jalbenex.pay.network;

import android.content.Context;

import com.jalbenex.pay.network.callback.RequestStringCallBack;

import java.util.HashMap;
import java.util.Map;

public class HandShakeTask implements Runnable {
    public final ThreadPoolRequest threadPoolRequest;
    public final Map headers;
    public final Context context;
    public final RequestStringCallBack callBack;

    public HandShakeTask(ThreadPoolRequest threadPoolRequest, Map headers, Context context, RequestStringCallBack callBack) {
        this.threadPoolRequest = threadPoolRequest;
        this.headers = headers;
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // A null header map becomes an empty HashMap, so sendHandShake never receives null from
        // here.
        threadPoolRequest.sendHandShake(headers != null ? headers : new HashMap(), new HandShakeTaskCallback(this));
    }
}
