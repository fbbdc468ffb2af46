/*
 * Queues string, typed and handshake requests on one static thread pool, wrapping each in a
 * Runnable task that calls back into this object to send it. Each public entry point first calls
 * attachContext and then hands a new task to the executor. Both doRequest methods also call the
 * callback's onBefore, either directly on the main thread or, for strings with loading shown,
 * through a main-looper Handler.
 */
package com.jalbenex.pay.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.network.callback.RequestStringCallBack;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolRequest extends BaseRequest implements RequestApi {

    private ThreadPoolRequest() {
    }

    private static ThreadPoolRequest instance;
    private RequestStringCallBack stringCallBack = null;

    public static ThreadPoolRequest getInstance() {
        if (null == instance) {
            instance = new ThreadPoolRequest();
        }
        return instance;
    }

    /**
     * Pool threads are daemon threads named from the pool-%d pattern, numbered from 0.
     */
    private static ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("pool-%d").setDaemon(true)
            .build();
    /**
     * Five core threads run tasks while up to 1024 more wait in the deque; extra threads, up to
     * 200 in all, start only once the deque is full and end as soon as they idle. With 200 running
     * and 1024 waiting, the next execute throws RejectedExecutionException.
     */
    private static ExecutorService executor =
            new ThreadPoolExecutor(4 + 1,
                    200, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingDeque<>(1024),
                    threadFactory, new ThreadPoolExecutor.AbortPolicy());


    @Override
    public void doRequest(Context context, String url, Map headMap, Map params, RequestStringCallBack callback,
                          final boolean showLoading) {
        attachContext(context);
        // On the main thread onBefore runs at once, which lets the callback create and show its
        // dialog there.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.onBefore(showLoading);
        } else {
            Log.d("ThreadPoolRequest", Thread.currentThread().getName());
            if (showLoading) {
                // show the loading dialog on the main thread
                Looper mainLooper = context.getMainLooper();
                // A new Handler is made for each call and only handles what == 1, matching the
                // message built below, so onBefore(true) may run after the task queued below has
                // started.
                Handler handler = new Handler(mainLooper) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                ((RequestStringCallBack) msg.obj).onBefore(true);
                                break;
                        }
                    }
                };
                // The message carries its own callback, so handleMessage does not read this field.
                stringCallBack = callback;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = callback;
                handler.sendMessage(message);
            }
        }

        executor.execute(new StringRequestTask(this, headMap, url, params, context, callback));
    }

    @Override
    public void shakeHands(Context context, Map headMap, RequestStringCallBack callback) {
        attachContext(context);
        executor.execute(new HandShakeTask(this, headMap, context, callback));
    }

    @Override
    public <T> void doRequest(Context context, String url, Map headMap, Map params, RequestModelCallBack callback, Class<T> cls, boolean showLoading) {
        attachContext(context);
        // Unlike the string variant, this one never calls onBefore off the main thread; it only
        // logs the thread name.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.onBefore(showLoading);
        } else {
            Log.d("ThreadPoolRequest", Thread.currentThread().getName());
        }
        executor.execute(new ModelRequestTask(this, headMap, url, params, context, callback, cls));
    }

    /**
     * Returns the callback stored by the last off-main-thread string request with loading shown,
     * or null if there has been none.
     */
    public static RequestStringCallBack getStringCallBack(ThreadPoolRequest instance) {
        return instance.stringCallBack;
    }
}
