package com.jalbenex.pay.network;

import android.content.Context;

import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.network.callback.RequestStringCallBack;

import java.util.Map;

/**
 * The three kinds of call the cashier makes: a request whose answer is passed on as text, the
 * handshake, and a request whose answer is parsed into a model class.
 */
public interface RequestApi {

    void doRequest(Context context, String url, Map headMap, Map params, RequestStringCallBack callback,
                   boolean showLoading);

    void shakeHands(Context context, Map headMap, RequestStringCallBack callback);

    <T> void doRequest(Context context, String url, Map headMap, Map params, RequestModelCallBack callback,
                       Class<T> cls, boolean showLoading);
}
