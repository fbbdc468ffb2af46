package com.jalbenex.pay.network;

import android.content.Context;

import com.jalbenex.pay.network.callback.RequestModelCallBack;

import java.util.Map;

/**
 * The presenters' door to the network: posts the parameters with the given headers to the url and
 * delivers the answer, parsed into cls, on the main thread.
 */
public class RequestPlugin {
    private static RequestPlugin instance;

    private final RequestApi api = ThreadPoolRequest.getInstance();

    public static synchronized RequestPlugin getInstance() {
        if (instance == null) {
            instance = new RequestPlugin();
        }
        return instance;
    }

    private RequestPlugin() {
    }

    /**
     * Without a loading dialog.
     */
    public <T> void doRequest(Context context, String url, Map<String, ?> params, Map<String, ?> headers,
                              RequestModelCallBack<T> callback, Class<T> cls) {
        doRequest(context, url, params, headers, callback, cls, false);
    }

    public <T> void doRequest(Context context, String url, Map<String, ?> params, Map<String, ?> headers,
                              RequestModelCallBack<T> callback, Class<T> cls, boolean showLoading) {
        api.doRequest(context, url, headers, params, callback, cls, showLoading);
    }
}
