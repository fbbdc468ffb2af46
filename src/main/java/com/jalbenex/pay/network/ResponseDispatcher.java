package com.jalbenex.pay.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalbenex.pay.network.callback.RequestModelCallBack;
import com.jalbenex.pay.network.callback.RequestStringCallBack;

/**
 * Hands an answer from a pool thread to the caller's callback on the main thread: first onFinish
 * (which closes the loading dialog), then onSuccess or onFailure. Nothing is delivered to a screen
 * that is already destroyed.
 */
public class ResponseDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final RequestModelCallBack modelCallBack;
    private final RequestStringCallBack stringCallBack;

    public ResponseDispatcher(Context context, RequestModelCallBack callBack) {
        this.context = context;
        this.modelCallBack = callBack;
        this.stringCallBack = null;
    }

    public ResponseDispatcher(Context context, RequestStringCallBack callBack) {
        this.context = context;
        this.modelCallBack = null;
        this.stringCallBack = callBack;
    }

    @SuppressWarnings("unchecked")
    public void deliverSuccess(Object result) {
        MAIN.post(() -> {
            if (isGone()) {
                return;
            }
            if (modelCallBack != null) {
                modelCallBack.onFinish();
                modelCallBack.onSuccess(result);
            } else if (stringCallBack != null) {
                stringCallBack.onFinish();
                stringCallBack.onSuccess(result == null ? null : String.valueOf(result));
            }
        });
    }

    public void deliverFailure(String result) {
        MAIN.post(() -> {
            if (isGone()) {
                return;
            }
            if (modelCallBack != null) {
                modelCallBack.onFinish();
                modelCallBack.onFailure(result);
            } else if (stringCallBack != null) {
                stringCallBack.onFinish();
                stringCallBack.onFailure(result);
            }
        });
    }

    private boolean isGone() {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
