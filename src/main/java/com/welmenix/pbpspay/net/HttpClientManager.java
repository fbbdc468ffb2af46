package com.welmenix.pbpspay.net;

import android.content.Context;

/**
 * Start-up of the SDK's HTTP layer: keeps the application context and the name of the engine the
 * requests go through (only OkHttp, named "OkGo" by the host, is there).
 */
public class HttpClientManager {
    private static HttpClientManager instance;
    private final Context context;
    private String engine = "OkGo";

    private HttpClientManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void init(Context context) {
        instance = new HttpClientManager(context);
    }

    /**
     * Null before init.
     */
    public static HttpClientManager getInstance() {
        return instance;
    }

    public void config(String engine) {
        this.engine = engine;
    }

    public Context getContext() {
        return context;
    }
}
